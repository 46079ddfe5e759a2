/*
 * Copy-button handler for BankSlipDialog: once the dialog exists, it puts the payment's barcode on
 * the clipboard as plain text, labelled with the barcode_copied string, and shows a short toast.
 */
package br.com.jalrolix.abt.dialogs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import br.com.jalrolix.resources.StringResourceIds;

class CopyBarcodeListener implements View.OnClickListener {
    final BankSlipDialog owner;

    CopyBarcodeListener(BankSlipDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        // Does nothing until onCreateDialog has set owner.dialog.
        if (owner.dialog != null) {
            ClipboardManager clipboard = (ClipboardManager) owner.context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(owner.context.getResources().getString(StringResourceIds.barcode_copied), owner.payment.getPayr_barcode()));
            Toast.makeText(owner.context, StringResourceIds.copied_successfully, Toast.LENGTH_SHORT).show();
        }
    }
}
