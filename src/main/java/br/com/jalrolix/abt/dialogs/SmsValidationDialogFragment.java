/*
 * Holds an SMS-validation dialog that the user cannot cancel; code closes it through
 * cancelAndNotify or cancelDialog.
 */
package br.com.jalrolix.abt.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import br.com.jalrolix.resources.AnimationResourceIds;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.abt.util.SessionFragment;

public class SmsValidationDialogFragment extends SessionFragment {

    private FragmentActivity activity;
    private Dialog dialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.dialog_validate_sms, null);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (activity == null)
            activity = getActivity();
        if (activity != null)
            dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_validate_sms);
        // The fragment and the dialog are both made non-cancelable and outside touches are
        // ignored, so back presses and outside taps do not close it.
        setCancelable(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {

            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.gravity = Gravity.CENTER;

            window.setAttributes(wlp);
        }

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.windowAnimations = AnimationResourceIds.slide_in_left;
        return dialog;
    }

    /**
     * Tells mainMenuHandler to hide its loading indicator, then cancels; like cancelDialog, it
     * does nothing before onCreateDialog has set dialog.
     */
    public void cancelAndNotify(){
        if (dialog != null) {
            mainMenuHandler.hideLoading();
            dialog.cancel();
        }

    }

    public void cancelDialog(){
        if (dialog != null) {
            dialog.cancel();
        }

    }
}
