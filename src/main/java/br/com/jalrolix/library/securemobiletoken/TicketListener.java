/*
 * Receives TicketQrThread's callbacks on the UI thread: either a new QR ticket or a progress
 * update.
 */
package br.com.jalrolix.library.securemobiletoken;

import android.graphics.Bitmap;

public interface TicketListener {
    void onTicket(Bitmap code, float progress, long time, int counter);

    void onProgress(float progress);
}
