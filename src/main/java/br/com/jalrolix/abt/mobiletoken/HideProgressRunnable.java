/*
 * Posted to the UI thread by SecureTokenSyncRunnable after the secure data is saved; it cancels
 * the fragment's SMS validation dialog.
 */
package br.com.jalrolix.abt.mobiletoken;

class HideProgressRunnable implements Runnable {
    final SecureTokenSyncRunnable outer;

    HideProgressRunnable(SecureTokenSyncRunnable outer) {
        this.outer = outer;
    }

    /**
     * Interromper o prograss quando tudo finalizado.
     */
    @Override
    public void run() {
        outer.owner.outer.smsValidationDialog.cancelDialog();
    }
}
