/*
 * Full-screen error fragment: onCreate reads the message and status code from its arguments, and
 * onCreateView shows them with an icon and wires the confirm button to ErrorDismissListener.
 * onDismiss forwards the dismissal to up to seven optional listeners. Each setter fills its own
 * slot and replaces any earlier listener in it; none of them appends. Arguments must be set before
 * onCreate, and the host context must be an Activity.
 */
package br.com.jalrolix.abt.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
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

public class ErrorDialog extends SessionFragment implements DialogInterface.OnDismissListener {
    private ImageView iconView;
    private String errorMessage;
    private TextView messageView;
    private Button confirmButton;
    Dialog dialog;
    private Activity activity;
    /**
     * Slots by setter: setOnDismissListenerA fills A, setOnDismissListener fills B,
     * setDismissListener fills C, addOnDismissListener fills D, and the E, F and G setters fill
     * their own letters.
     */
    private OnDismissListener dismissListenerA, dismissListenerB, dismissListenerC,dismissListenerD, dismissListenerE, dismissListenerF, dismissListenerG;

    private int statusCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        view = inflater.inflate(LayoutIds.dialog_error, container, false);

        confirmButton = (Button) view.findViewById(ViewIds.button_confirm);

        messageView = (TextView) view.findViewById(ViewIds.textView_error);

        iconView = (ImageView) view.findViewById(ViewIds.image_view_dialog_error);
        // The attention icon is the default and is replaced only when statusCode is 0.
        iconView.setBackgroundResource(DrawableRes.ic_error_attention);

        // a status code of 0 means there was no connection
        if(statusCode == 0)
            iconView.setBackgroundResource(DrawableRes.ic_no_connection);

        messageView.setText(errorMessage);

        confirmButton.setOnClickListener(new ErrorDismissListener(this));


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }

    public void setOnDismissListenerA(OnDismissListener listener) {
        this.dismissListenerA = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListenerB = listener;
    }

    public void setDismissListener(OnDismissListener listener) {
        this.dismissListenerC = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        errorMessage = extras.getString("error");
        // Bundle.getInt returns 0 when the key is absent, so arguments without "statusCode" get
        // the no-connection icon.
        statusCode = extras.getInt("statusCode");
    }

    /**
     * This replaces slot D rather than adding to a list; a second call drops the first listener.
     */
    public void addOnDismissListener(OnDismissListener listener) {
        this.dismissListenerD = listener;
    }

    public void setOnDismissListenerE(OnDismissListener listener) {
        this.dismissListenerE = listener;
    }

    public void setOnDismissListenerF(OnDismissListener listener) {
        this.dismissListenerF = listener;
    }

    public void setOnDismissListenerG(OnDismissListener listener) {
        this.dismissListenerG = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // activity is normally already set by onAttach; getActivity() is only a fallback for when
        // it is still null.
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

    /**
     * The dialog parameter shadows the field. super.onDismiss runs first, then each set listener
     * in the fixed order F, B, A, D, G, E, C, all receiving the same DialogInterface; unset slots
     * are skipped.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if(dismissListenerF != null)
            dismissListenerF.onDismiss(dialog);

        if(dismissListenerB != null)
            dismissListenerB.onDismiss(dialog);

        if(dismissListenerA != null)
            dismissListenerA.onDismiss(dialog);

        if(dismissListenerD != null)
            dismissListenerD.onDismiss(dialog);

        if(dismissListenerG != null)
            dismissListenerG.onDismiss(dialog);

        if(dismissListenerE != null)
            dismissListenerE.onDismiss(dialog);

        if(dismissListenerC != null)
        dismissListenerC.onDismiss(dialog);

    }
}
