/*
 * Full-screen error fragment: onCreate reads the message under "errorWalletButton" rather than
 * "error", plus the status code, and onCreateView shows them in the dialog_error layout with an
 * icon. Its confirm button goes through DismissClickListener, and it has no dismiss listeners.
 */
package br.com.jalrolix.abt.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.jalrolix.resources.AnimationResourceIds;
import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.util.SessionFragment;

public class WalletErrorDialog extends SessionFragment {
    private ImageView iconView;
    private String errorMessage;
    private TextView messageView;
    private Button confirmButton;
    /**
     * Package-level so that DismissClickListener can dismiss it; set in onCreateDialog.
     */
    Dialog dialog;
    private Activity activity;
    private int statusCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        view = inflater.inflate(LayoutIds.dialog_error, container, false);

        confirmButton = (Button) view.findViewById(ViewIds.button_confirm);

        messageView = (TextView) view.findViewById(ViewIds.textView_error);

        iconView = (ImageView) view.findViewById(ViewIds.image_view_dialog_error);
        // The attention icon is the default; it is swapped for the no-connection icon only when
        // statusCode is 0.
        iconView.setBackgroundResource(DrawableRes.ic_error_attention);

        // a status code of 0 means there was no connection
        if(statusCode == 0)
            iconView.setBackgroundResource(DrawableRes.ic_no_connection);

        messageView.setText(errorMessage);

        confirmButton.setOnClickListener(new DismissClickListener(this));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        errorMessage = extras.getString("errorWalletButton");
        // A missing "statusCode" key gives 0 and so the no-connection icon; getArguments() must
        // not return null here.
        statusCode = extras.getInt("statusCode");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to getActivity() only if onAttach has not already set activity.
        if(activity == null)
            activity = getActivity();

        if(activity != null) {
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = AnimationResourceIds.slide_in_left;
        dialog.getWindow().setContentView(LayoutIds.dialog_success);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return dialog;
    }

}
