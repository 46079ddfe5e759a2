/*
 * Shows a full-screen success message with one button that dismisses it. onAttach stores the
 * context, onCreate reads the message and type from the fragment arguments, and onCreateView
 * displays them. On dismissal, onDismiss forwards the event to up to two optional listeners the
 * caller registers, first then second.
 */
package br.com.jalrolix.abt.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import br.com.jalrolix.resources.AnimationResourceIds;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.util.SessionFragment;

public class SuccessDialogFragment extends SessionFragment {

    /**
     * Button to let the user dismiss the dialog
     */
    private Button confirmButton;

    /**
     * Dialog to be shown to the user
     */
    Dialog dialog;

    /**
     * Activity to show the dialog
     */
    private Activity activity;

    /**
     * Message to be shown to the user
     */
    private String successMessage;

    /**
     * String to indicate whether you want a dialog with a special format or the generic one
     */
    private String successType;

    /**
     * Context relative to the current activity
     */
    private Context context;

    /**
     * Textview to set the message
     */
    private TextView messageTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.dialog_success, container, false);

        confirmButton = (Button) view.findViewById(ViewIds.button_confirm);

        messageTextView = (TextView) view.findViewById(ViewIds.textViewSuccessDialog);
        messageTextView.setText(successMessage);

        // successType comes from the argument key "successChangePassword", so the button switches
        // to the go-to-login label only when that key holds the exact string
        // "successChangePassword"; a missing key gives null and keeps the default label.
        if ("successChangePassword".equals(successType)) {
            confirmButton.setText(context.getResources().getString(StringResourceIds.go_to_login));
        }

        // The listener dismisses owner.dialog, so the button works only once onCreateDialog has
        // set that field.
        confirmButton.setOnClickListener(new SuccessDismissListener(this));


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.context = context;

    }

    private DialogInterface.OnDismissListener firstDismissListener;
    private DialogInterface.OnDismissListener secondDismissListener;

    public void setSecondDismissListener(DialogInterface.OnDismissListener secondDismissListener) {
        this.secondDismissListener = secondDismissListener;
    }

    public void setFirstDismissListener(DialogInterface.OnDismissListener firstDismissListener) {
        this.firstDismissListener = firstDismissListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here. Example: successMessage "Saved" and successChangePassword
        // "successChangePassword" give that message and the login label.
        Bundle bundle = getArguments();
        successMessage = bundle.getString("successMessage");
        successType = bundle.getString("successChangePassword");
    }

    /**
     * Creates a black, full-screen, title-less dialog with the success layout, filling the screen,
     * with slide_in_left as its window animation.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (activity == null)
            activity = getActivity();
        if (activity != null)
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.windowAnimations = AnimationResourceIds.slide_in_left;
        dialog.getWindow().setContentView(LayoutIds.dialog_success);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, then firstDismissListener, then secondDismissListener, each skipped
        // when null; both receive the same DialogInterface.
        super.onDismiss(dialog);

        if (firstDismissListener != null)
            firstDismissListener.onDismiss(dialog);

        if (secondDismissListener != null)
            secondDismissListener.onDismiss(dialog);


    }
}
