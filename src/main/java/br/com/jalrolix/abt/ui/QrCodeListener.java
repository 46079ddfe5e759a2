/*
 * Receives callbacks from the token library's ticket generator for WalletFragment. Progress
 * updates feed the fragment's usage calculation together with the last stored usage. Each ticket
 * refreshes the brightness warning, the QR image and the stored usage. When QR logging is enabled
 * by a resource flag, a ticket whose counter is 1 or less builds a DeviceState record and starts
 * the fragment's upload task. Every ticket increments the balance check counter and then runs the
 * threshold check.
 */
package br.com.jalrolix.abt.ui;

import android.graphics.Bitmap;
import android.os.Build;

import br.com.jalrolix.resources.FlagResourceIds;
import br.com.jalrolix.abt.device2.DeviceState;
import br.com.jalrolix.library.securemobiletoken.TicketListener;
import br.com.jalrolix.library.securemobiletoken.clock.ClockOffsetService;

class QrCodeListener implements TicketListener {
    final WalletFragment owner;

    QrCodeListener(WalletFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(float progress) {
        // frpValue still holds the usage from the previous ticket, because onTicket replaces it
        // only when a new ticket arrives.
        this.owner.calculateUsage(progress, this.owner.frpValue);
    }

    @Override
    public void onTicket(Bitmap bitmap, float usage, long screenReadIterations, int qrcodeCounter) {
        owner.updateBrightnessWarning();
        if (owner.tokenRefreshThread.isAlive()) {
            owner.showQrState();
        }
        owner.frpValue = usage;
        owner.qrCodeView.setImageBitmap(bitmap);
        if (owner.context.getResources().getBoolean(FlagResourceIds.qrcode_log_enabled)) {
            if (qrcodeCounter <= 1) {
                owner.qrCodeRequest = new DeviceState();
                owner.qrCodeRequest.setSystem_time(System.currentTimeMillis());
                owner.qrCodeRequest.setDevice_model(Build.MODEL);

                owner.qrCodeRequest.setWlt_id(owner.walletData.getWlt_id());

                ClockOffsetService clockOffsetService = new ClockOffsetService(owner.context);

                owner.qrCodeRequest.setTrunc_offset(clockOffsetService.getOffset());
                owner.qrCodeRequest.setTrunc_time(screenReadIterations);
                owner.qrCodeRequest.setQrcode_counter(qrcodeCounter);

                if (owner.mobileIdInfo != null) {
                    owner.qrCodeRequest.setMob_id(owner.mobileIdInfo.getMob_id());
                }
                owner.startQrCodeTask();
            }
        }
        // The counter is incremented before checkBalanceThreshold, so the check sees the count
        // including this ticket.
        owner.balanceCheckCount++;
        owner.checkBalanceThreshold();
    }
}
