/*
 * onCreate reads the message and status code from the arguments, and onCreateView shows them in
 * the dialog_error_logout layout with an icon chosen by status code. LogoutCloseListener closes
 * the fragment. Unlike ErrorDialog, it takes no dismiss listeners.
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

/**
 * Full-screen error whose confirm button calls dismiss(). Arguments must hold
 * "error" and "statusCode".
 */
public class ErrorLogoutDialog extends SessionFragment {
    /**
     * Private and set only in onCreateDialog, so LogoutCloseListener closes through the fragment's
     * dismiss() instead.
     */
    private Dialog dialog;

    private ImageView iconView;
    private String errorMessage;
    private TextView messageView;
    private Button confirmButton;
    private int statusCode;

    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        v = inflater.inflate(LayoutIds.dialog_error_logout, container, false);

        confirmButton = (Button) v.findViewById(ViewIds.button_confirm);
        messageView = (TextView) v.findViewById(ViewIds.textView_error);

        iconView = (ImageView) v.findViewById(ViewIds.image_view_error);
        // The attention icon is the default; it is swapped for the no-connection icon only when
        // statusCode is 0.
        iconView.setBackgroundResource(DrawableRes.ic_error_attention);

        // a status code of 0 means there was no connection
        if(statusCode == 0)
            iconView.setBackgroundResource(DrawableRes.ic_no_connection);

        messageView.setText(errorMessage);

        confirmButton.setOnClickListener( new LogoutCloseListener(this));

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; otherwise it throws
        // ClassCastException.
        activity =(Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; the fragment needs its arguments set before it is
        // created.
        Bundle extras = getArguments();
        errorMessage = extras.getString("error");
        // getInt yields 0 for a missing key, which selects the no-connection icon.
        statusCode = extras.getInt("statusCode");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // activity normally comes from onAttach; getActivity() is used only when it is still null.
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
