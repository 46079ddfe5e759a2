/*
 * Screen for adding a bank account to the user or, in alter mode, changing only the nickname of an
 * existing one. The setters for bank, existing account and mode must run before the view is
 * created, because onCreateView reads them to pick the layout. registerBankAccount and
 * alterBankAccount each build an AccountSummary and send it through a merge request, and
 * RegisterCallback and AccountUpdateCallback handle the replies through this fragment's
 * package-visible fields such as context, fragmentManager and errorDialog.
 */
package br.com.jalrolix.abt.bankaccount;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.AccountInsertionState;
import br.com.jalrolix.abt.account2.AccountSummary;
import br.com.jalrolix.abt.account2.Bank;
import br.com.jalrolix.abt.account2.UserAccountDetails;
import br.com.jalrolix.abt.a.bank.MergeUserBankApi;
import br.com.jalrolix.abt.a.bank.MergeUserBankClient;
import br.com.jalrolix.abt.dialogs.ErrorDialog;

public class BankAccountRegisterFragment extends AccountFragment {

    private Button registerButton;
    private TextView description, accountLabel, agencyLabel, bankNameView;
    private EditText agencyField, accountNumberField, nicknameField;

    //bank to be added to the user account
    private Bank bank;
    /**
     * Existing account edited in alter mode: alterBankAccount reads its id and setupAlterLayout
     * shows its bank description.
     */
    private UserAccountDetails bankAccount;

    //Parameters
    private AccountSummary account;
    /**
     * Set through setEnabled; when true, onCreateView switches to the alter layout and title.
     */
    boolean alterMode;

    /**
     * fragmentManager and errorDialog stay null until onCreateView runs, and RegisterCallback uses
     * them to pop the back stack and to show failures.
     */
    android.support.v4.app.FragmentManager fragmentManager;
    ErrorDialog errorDialog;

    //Layout
    private ConstraintLayout container;
    private android.support.constraint.ConstraintSet constraintSet;

    //requests
    private MergeUserBankApi createRequest;
    private MergeUserBankClient updateRequest;
    Context context;
    private Activity activity;

    /**
     * Listener and callbacks receive this fragment so they can reach its fields; each is created
     * once per fragment and reused for every request.
     */
    private View.OnClickListener buttonClickListener = new EditToggleClickListener(this);

    private Callback<AccountInsertionState> updateCallback = new AccountUpdateCallback(this);

    private Callback<AccountInsertionState> createCallback = new RegisterCallback(this);

    /**
     * Requires setUserAccount to have been called, since its id is read here without a null check.
     */
    final void alterBankAccount() {
        // A new client is built on each call; the summary carries only the account id, the user id
        // from getAccount() and the nickname, leaving bank code, agency and account number unset.
        updateRequest = new MergeUserBankClient(context);
        account = new AccountSummary();
        account.setUacc_id(bankAccount.getUacc_id());
        account.setUsr_id(getAccount().getUsr_id());
        account.setUacc_desc(nicknameField.getText().toString());
        updateRequest.setCallback(updateCallback);
        hideKeyboard();
        // An empty nickname skips both the loading indicator and the request and shows a fixed
        // message instead; a nickname made only of spaces passes this check.
        if (!nicknameField.getText().toString().equals("")) {
            mainMenuHandler.showLoading();
            updateRequest.mergeUserBank(account, getAccessToken(), getLanguage());
        } else {
            showMessage("Preencha o campo apelido");
        }
    }

    final void registerBankAccount() {
        createRequest = new MergeUserBankApi(context);
        account = new AccountSummary();
        // When validation fails, validateFields has already shown its message, so nothing else
        // happens here.
        if (validateFields()) {
            hideKeyboard();
            mainMenuHandler.showLoading();
            account.setUacc_id(0); //omit account id, to make it a "create" action
            account.setBnk_code(bank.getBnk_code());
            account.setUsr_id(getAccount().getUsr_id());
            account.setUacc_desc(nicknameField.getText().toString());
            // The account number is parsed as a long because its up to 10 digits, such as
            // 9999999999, exceed the int range, while the agency has at most 4 digits and fits an
            // int.
            account.setUacc_agency(Integer.valueOf(agencyField.getText().toString()));
            account.setUacc_account(Long.valueOf(accountNumberField.getText().toString()));
            createRequest.setCallback(createCallback);
            createRequest.mergeUserBank(account, getAccessToken(), getLanguage());
        }
    }

    private boolean validateFields() {
        String agency = agencyField.getText().toString();
        String accountNumber = accountNumberField.getText().toString();
        String nick = nicknameField.getText().toString();

        // Checks stop at the first failure, so only one message appears: all three empty gives the
        // general message, otherwise the first empty field is named, in the order agency, account
        // number, nickname.
        if (agency.equals("") && accountNumber.equals("") && nick.equals("")) {
            hideKeyboard();
            showMessage(context.getResources().getString(StringResourceIds.register_bank_account_fillUp_fields));
            return false;
        }
        if (agency.equals("")) {
            hideKeyboard();
            showMessage(context.getResources().getString(StringResourceIds.register_bank_account_fillUp_agency));
            return false;
        }
        if (accountNumber.equals("")) {
            hideKeyboard();
            showMessage(context.getResources().getString(StringResourceIds.register_bank_account_fillUp_accountNumber));
            return false;
        }
        if (nick.equals("")) {
            hideKeyboard();
            showMessage(context.getResources().getString(StringResourceIds.register_bank_account_fillUp_nick));
            return false;
        }
        // Together with the length filter of 4, this makes the agency exactly four characters;
        // "123" is rejected here. The account number has no minimum length.
        if (agency.length() < 4) {
            hideKeyboard();
            showMessage(context.getResources().getString(StringResourceIds.register_bank_account_Agency_incomplete));
            return false;
        }


        return true;
    }

    void showMessage(String message) {
        // The snackbar is anchored on agencyField, which is also used in alter mode where that
        // field is hidden.
        Snackbar.make(agencyField, message, Snackbar.LENGTH_SHORT).show();
    }

    private void setupAlterLayout() {
        // Only texts and visibility change; the nickname field stays visible as the sole editable
        // input.
        if (bankAccount != null) {
            bankNameView.setText(bankAccount.getBnk_desc());
        }

        registerButton.setText(context.getResources().getString(StringResourceIds.alter_bankUser_button));
        description.setText(context.getResources().getString(StringResourceIds.alter_bankUser_description));
        accountLabel.setVisibility(View.GONE);
        agencyLabel.setVisibility(View.GONE);
        agencyField.setVisibility(View.GONE);
        accountNumberField.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_register_bank_account, container, false);

        //Locate views
        registerButton = (Button) view.findViewById(ViewIds.button_register_bankAccount);
        registerButton.setOnClickListener(buttonClickListener);
        bankNameView = (TextView) view.findViewById(ViewIds.textView_register_bankAccount_name);
        description = (TextView) view.findViewById(ViewIds.textView_nickname);
        accountLabel = (TextView) view.findViewById(ViewIds.textView_register_bankAccount);
        agencyLabel = (TextView) view.findViewById(ViewIds.textView_register_agency);

        // In register mode the bank name comes from bank; in alter mode setupAlterLayout below
        // overwrites it from bankAccount when that is set.
        if (bank != null)
            bankNameView.setText(bank.getBnk_desc());

        agencyField = (EditText) view.findViewById(ViewIds.editText_register_bankAccount_agency);
        // Maximum lengths: agency 4, account number 10, nickname 50 characters; they limit typing,
        // while validateFields checks emptiness and the agency minimum.
        agencyField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        accountNumberField = (EditText) view.findViewById(ViewIds.editText_register_bankAccount_number);
        accountNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        nicknameField = (EditText) view.findViewById(ViewIds.editText_register_bankAccount_nickname);
        nicknameField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});

        // context is already set here because onAttach runs before onCreateView.
        if (alterMode) {
            mainMenuHandler.setTitle(context.getResources().getString(StringResourceIds.alter_bankUser_nickname));
            setupAlterLayout();
        }
        this.container = (ConstraintLayout) view.findViewById(ViewIds.constraint_layout_register_account_container);
        constraintSet = new android.support.constraint.ConstraintSet();

        //Dialog manager
        fragmentManager = getFragmentManager();
        errorDialog = new ErrorDialog();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the hosting context to be an Activity; any other context makes
        // onAttach throw ClassCastException.
        this.activity = (Activity) context;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setUserAccount(UserAccountDetails bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * Stores alterMode; it only affects the layout if called before onCreateView.
     */
    public void setEnabled(boolean alterMode) {
        this.alterMode = alterMode;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
