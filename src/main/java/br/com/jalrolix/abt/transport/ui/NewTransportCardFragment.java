/*
 * Form that registers a transport card from a label and a number, or in edit mode changes an
 * existing card's label. onAttach keeps the context, and onCreateView binds the views and builds
 * the request objects. onViewCreated sets the title and then applies edit mode, which retitles the
 * screen, hides the number field and swaps the submit listener. The click listeners check the form
 * through validateFields and send the request. The callbacks hide the loader, report through
 * showSnackbar and pop the back stack on success, and they read this fragment's package-private
 * fields directly.
 */
package br.com.jalrolix.abt.transport.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.santalu.maskedittext.MaskEditText;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.data.model.card.AlterCardDescResponse;
import br.com.jalrolix.abt.data.model.card.CardDescription;
import br.com.jalrolix.abt.data.model.card.EmptyModel;
import br.com.jalrolix.abt.data.model.card.TransportCard;
import br.com.jalrolix.abt.data.model.card.TransportCardDetail;
import br.com.jalrolix.abt.network.recharge.CardDescRechargeClient;
import br.com.jalrolix.abt.util.AccountFragment;

/**
 * Form for adding a transport card. After setEnabled(true), it changes a card's description
 * instead.
 */
public class NewTransportCardFragment extends AccountFragment {
    /**
     * Set in onAttach and read by validateFields, onViewCreated and the callbacks, so none of them
     * may run before the fragment is attached.
     */
    Context context;
    /*Main Components*/
    private ImageView cardImage;
    private TextView titleText;
    EditText labelInput;
    MaskEditText numberInput;
    Button submitButton;

    FragmentManager fragmentManager;
    /**
     * Card being edited, given through setTransportCard; only the edit path reads it.
     */
    TransportCard transportCard;
    /**
     * Request body for registering a card, created once per view and filled by SaveClickListener.
     */
    CardDescription cardRequest;
    CardDescRechargeClient cardPresenter;
    TransportCardDetail cardModel;
    AccountInfo cardRepository;

    /**
     * Read on every validateFields call but applied to the views only once, in onViewCreated.
     */
    private boolean editMode;
    public NewTransportCardFragment(){

    }

    /**
     * Called after a successful registration, so the form is empty before the back stack is
     * popped.
     */
    final void clearFields(){
        labelInput.setText("");
        numberInput.setText("");
    }

    private void setupEditMode(){
        if (editMode){
            mainMenuHandler.setTitle(context.getResources().getString(StringResourceIds.toolbar_edit_transport_card));
            submitButton.setText(context.getResources().getString(StringResourceIds.button_edit_transport_card));
            // Hidden because only the label can be changed; validateFields ignores the number in
            // this mode.
            numberInput.setVisibility(View.GONE);
            titleText.setText(context.getResources().getString(StringResourceIds.edit_transport_card_description));
            submitButton.setOnClickListener(editListener);
        }
    }

    /**
     * Exceptions from Snackbar.make, such as a button with no suitable parent, are swallowed, so
     * the message may not appear.
     */
    void showSnackbar(String message){
        try{
            Snackbar.make(submitButton, message, Snackbar.LENGTH_SHORT).show();
        }
        catch (Exception ex) {}
    }
    /**
     * Created at construction and bound to this fragment, so each listener and callback reads the
     * fields that onCreateView binds later.
     */
    private View.OnClickListener saveListener = new SaveClickListener(this);
    private View.OnClickListener editListener = new EditClickListener(this);
    Callback<EmptyModel> registerCallback = new RegisterCallback(this);
    Callback<AlterCardDescResponse> editCallback = new EditCallback(this);

    /**
     * Returns true when the form may be sent; otherwise it shows one message for the first failing
     * check and returns false.
     */
    final boolean validateFields(){

        String cardDescLabel = labelInput.getText().toString();
        String cardNumber = numberInput.getText().toString();
        String message;

        if (editMode) {

            // Emptiness and length are both tested on the trimmed text. So "   " counts as
            // empty, and 52 characters ending in two spaces count as 50 and are
            // accepted.
            if (cardDescLabel.trim().isEmpty() || cardDescLabel.trim().length() > 50) {

                // In edit mode only the too-long case hides the keyboard.
                if(cardDescLabel.trim().isEmpty()){
                    message = context.getResources().getString(StringResourceIds.register_transportCard_checkFields);

                }else{
                    hideKeyboard();
                    message = context.getResources().getString(StringResourceIds.register_transportCard_description_size_message);
                }
            }
            else {
                return true;
            }

        }
        else {
            // Add-mode checks run in this order: either field empty, then label over 50
            // characters, then number under 16 characters. A label Work with a 12-character number
            // passes the first two checks and fails the third.
            if (cardDescLabel.trim().isEmpty() || cardNumber.trim().length() <= 0) {
                hideKeyboard();
                message = context.getResources().getString(StringResourceIds.register_transportCard_checkFields);
            } else {
                if (cardDescLabel.trim().length() > 50) {
                    hideKeyboard();
                    message = context.getResources().getString(StringResourceIds.register_transportCard_description_size_message);
                } else {
                    if (cardNumber.trim().length() < 16) {
                        hideKeyboard();
                        message = context.getResources().getString(StringResourceIds.register_transportCard_number_incomplete);
                    }else {
                        return true;
                    }
                }
            }
        }
        showSnackbar(message);
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_new_transport_card, container, false);
        this.labelInput = (EditText)rootView.findViewById(ViewIds.editText_transportCard_label);
        this.numberInput = (MaskEditText)rootView.findViewById(ViewIds.editText_transportCard_number);
        this.titleText = (TextView)rootView.findViewById(ViewIds.textView_transportCard_title);
        this.cardImage = (ImageView)rootView.findViewById(ViewIds.imageView_transport_card);
        this.submitButton = (Button)rootView.findViewById(ViewIds.button_register_transport_card);
        this.submitButton.setOnClickListener(this.saveListener);
        fragmentManager = getFragmentManager();
        cardRequest = new CardDescription();
        cardModel = new TransportCardDetail();
        cardRepository = getAccount();

        return rootView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance){
        super.onViewCreated(view, savedInstance);
        // When edit mode is on, setupEditMode overwrites this add title.
        mainMenuHandler.setTitle(context.getResources().getString(StringResourceIds.add_transport_card));

        setupEditMode();
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        this.context = context;
    }

    public void setTransportCard(TransportCard card){
        this.transportCard = card;
    }

    /**
     * Must be called before onViewCreated for the views to switch to edit mode.
     */
    public void setEnabled (boolean mode){
        this.editMode = mode;
    }
}
