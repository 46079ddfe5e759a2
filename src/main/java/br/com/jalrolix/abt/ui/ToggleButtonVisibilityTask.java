/*
 * Runnable that shows the notification button with the blink animation while the QR generator
 * reports a dimmed screen, and otherwise stops the animation and hides the button.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

class ToggleButtonVisibilityTask implements Runnable {
    final WalletFragment owner;

    ToggleButtonVisibilityTask(WalletFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.qrCodeGenerator.isScreenDim()) {
            owner.notificationButton.startAnimation(owner.blinkAnimation);
            owner.notificationButton.setVisibility(View.VISIBLE);
        } else {
            owner.notificationButton.clearAnimation();
            owner.notificationButton.setVisibility(View.INVISIBLE);
        }
    }
}
