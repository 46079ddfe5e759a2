/*
 * Shows a full-screen warning with a caller-supplied image and message and one dismiss button.
 * Callers set the image and message before the view is built, because onCreateView copies each
 * once into its view; later setter calls do not change a dialog already shown. The button uses
 * WarningDismissListener, which dismisses through the package-private dialog field.
 */
package br.com.jalrolix.abt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.jalrolix.resources.AnimationResourceIds;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.util.SessionFragment;

public class WarningDialogFragment extends SessionFragment {
    /**
     * Image to be shown to the user
     */
    private Drawable image;

    /**
     * String with the message to be shown to the user
     */
    private String message;

    /**
     * TextView to show a Message to the user
     */
    private TextView warningMessageTextView;

    /**
     * Dialog to be shown to the user
     */
    Dialog dialog;

    /**
     * Context relative to the current activity
     */
    private Context context;

    /**
     * Reference to the activity
     */
    private FragmentActivity activity;

    /**
     * Warning image Present on the dialog
     */
    private ImageView warningImageView;

    /**
     * Button to dismiss the dialog
     */
    private Button dismissButton;

    /**
     * Listener for the button
     */
    View.OnClickListener dismissClickListener = new WarningDismissListener(this);

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.dialog_warning, null);

        warningMessageTextView = (TextView) view.findViewById(ViewIds.textview_warning_message);

        // A null message leaves the text empty.
        warningMessageTextView.setText(message);

        warningImageView = (ImageView) view.findViewById(ViewIds.imageview_warning);

        // A null image leaves the image view without a drawable.
        warningImageView.setImageDrawable(image);

        dismissButton = (Button) view.findViewById(ViewIds.button_warning_dismiss);

        dismissButton.setOnClickListener(dismissClickListener);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only the context is stored here; the activity field is filled from getActivity in
        // onCreateDialog.
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Creates a light, full-screen, title-less dialog, centered and filling the screen, with
     * slide_in_left as its window animation.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (activity == null)
            activity = getActivity();
        if (activity != null)
            dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_requestcredit_finished);
        Window window = dialog.getWindow();
        // Gravity is applied only when the dialog has a window.
        if (window != null) {

            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.gravity = Gravity.CENTER;

            window.setAttributes(wlp);
        }

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.windowAnimations = AnimationResourceIds.slide_in_left;

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        return dialog;
    }
}
