/*
 * Posted to the UI thread by TicketQrThread to pass a progress value to the owner's listener; it
 * is skipped when no listener is set at run time.
 */
package br.com.jalrolix.library.securemobiletoken;

class ProgressCallbackRunnable implements Runnable {

    final TicketQrThread owner;
    final float progress;

    ProgressCallbackRunnable(TicketQrThread owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.onProgress(progress);
        }
    }

}
