/*
 * Carries one QR bitmap, with its progress, time and counter, from TicketQrThread's worker thread
 * to the UI thread, where run hands them to the owner's listener.
 */
package br.com.jalrolix.library.securemobiletoken;

import android.graphics.Bitmap;

class BitmapCallbackRunnable implements Runnable {

    final TicketQrThread owner;
    final Bitmap bitmap;
    final float progress;
    final long time;
    final int counter;

    BitmapCallbackRunnable(TicketQrThread owner, Bitmap bitmap, float progress, long time, int counter) {

        this.owner = owner;
        this.bitmap = bitmap;
        this.progress = progress;
        this.time = time;
        this.counter = counter;

    }

    @Override
    public void run() {
        // The listener is read when run executes, not when the runnable is posted.
        if (owner.listener != null) {
            owner.listener.onTicket(bitmap, progress, time, counter);
        }
    }
}
