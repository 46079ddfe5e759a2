/*
 * Lists the user's saved bank accounts and lets a row be opened or deleted. onAttach stores the
 * context, and onCreateView binds the views and shows loading. onResume sets the title by editMode
 * and reloads the list each time the screen resumes. Deletion runs from the row's delete action
 * through ItemDeleteBridge to a snackbar whose button runs DeleteConfirmClickListener, which sends
 * the server request. Messages appear as snackbars anchored on the add button.
 */
package br.com.jalrolix.abt.bankaccount;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.a.bank.DeleteUserBankClient;
import br.com.jalrolix.abt.a.bank.GetUserBanksApi;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.AccountDeletionState;
import br.com.jalrolix.abt.account2.UserAccountDetails;
import br.com.jalrolix.abt.account2.UserAccountId;
import br.com.jalrolix.abt.account2.UserRef;
import br.com.jalrolix.abt.payment.AppCardInfo;
import br.com.jalrolix.abt.payment.WalletCardPayment;
import br.com.jalrolix.abt.ui.adapter.UserAccountAdapter;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.util.AccountFragment;

public class UserBankListFragment extends AccountFragment {
    //Controls
    RecyclerView recyclerView;
    private Button addButton;
    TextView descriptionView;
    UserAccountAdapter adapter;
    TextView emptyView;
    List<UserAccountDetails> bankAccounts;

    /**
     * DeleteConfirmClickListener sets this to the id sent in the latest delete request.
     */
    UserAccountId selectedAccount;
    /**
     * Row position of the latest confirmed deletion, written by DeleteConfirmClickListener.
     */
    int deletedPosition;
    int selectedPosition;

    //Request
    private UserRef userBankRequest;

    //Tasks
    DeleteUserBankClient deleteTask;
    private GetUserBanksApi listTask;

    //Callback
    private Callback<List<UserAccountDetails>> bankListCallback;
    Callback<AccountDeletionState> deleteCallback;

    //Listener
    UserBankActionListener accountActionListener;
    ItemDeleteListener deleteListener;
    ItemSelectListener selectListener;
    WalletCardPayment accountListener;
    AppCardInfo bankListener;
    View.OnClickListener addClickListener;

    //Dialogs
    ErrorDialog loadingView;
    Context context;
    FragmentManager fragmentManager;


    //Flags
    boolean editMode;

    /**
     * All listeners and callbacks are created once with this fragment and reused for each load and
     * deletion.
     */
    public UserBankListFragment() {
        addClickListener = new ButtonClickListener(this);
        bankListCallback = new BankAccountListCallback(this);
        deleteCallback = new DeleteBankAccountCallback(this);
        accountActionListener = new BankAccountSelectionListener(this);
        deleteListener = new ItemDeleteBridge(this);
        selectListener = new ItemSelectBridge(this);
    }

    /**
     * Asks for confirmation with a long snackbar anchored on the add button. The request is sent
     * only if the delete action is pressed while the snackbar is showing.
     */
    void showDeleteDialog(UserAccountDetails bankAccount, final int position) {
        try {
            Snackbar snackbar = Snackbar.make(addButton,context.getResources()
                    .getString(StringResourceIds.message_delete_userBank_account),Snackbar.LENGTH_LONG);
            snackbar.setAction(context.getResources().getString(StringResourceIds.button_delete),new DeleteConfirmClickListener(
                    this,bankAccount,position));
            snackbar.show();
        }catch(Exception e){

        }
    }

    // Entry points for the listener classes, which cannot call the private helpers directly.
    static void requestDeletion(UserBankListFragment fragment, UserAccountDetails bankAccount, int position) {
        fragment.showDeleteDialog(bankAccount, position);
    }

    static void showMessage(UserBankListFragment fragment, String message) {
        fragment.showError(message);
    }

    /**
     * Snackbar.make searches up from the given view for a parent, so the add button set in
     * onCreateView serves as the anchor.
     */
    void showError(String message){
        try {
            Snackbar snackbar = Snackbar.make(addButton,message,Snackbar.LENGTH_LONG);
            snackbar.show();
        }catch(Exception e){

        }
    }

    /**
     * Builds the request from getAccount()'s usr_id. A new client is created for every load, so
     * each resume sends a fresh request.
     */
    private void loadBankAccounts(){
        listTask = new GetUserBanksApi(context);
        userBankRequest = new UserRef();
        userBankRequest.setUsr_id(getAccount().getUsr_id());
        listTask.setCallback(bankListCallback);
        listTask.getUserBanks(userBankRequest,getAccessToken(),getLanguage());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_user_bank_list,container,false);

        // Loading is shown here, but the request starts only in onResume, which follows view
        // creation.
        mainMenuHandler.showLoading();

        emptyView = (TextView)rootView.findViewById(ViewIds.textView_noBank_registered);
        addButton = (Button)rootView.findViewById(ViewIds.button_add_bank_account);
        addButton.setOnClickListener(addClickListener);
        descriptionView = (TextView)rootView.findViewById(ViewIds.textView_bankAccount_list_description);

        recyclerView = (RecyclerView)rootView.findViewById(ViewIds.recycler_bank_account_list);

        // These are created in onCreateView, so they exist before onResume's first load.
        loadingView = new ErrorDialog();
        fragmentManager = getFragmentManager();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    public void setPayment(AppCardInfo bankListener){
        this.bankListener = bankListener;
    }

    public void setPayment(WalletCardPayment accountListener) {
        this.accountListener = accountListener;
    }

    @Override
    public void onResume(){
        super.onResume();

        // Outside edit mode the description line is made visible. In edit mode its visibility
        // stays as the layout set it, and a different title is used.
        if(!editMode){
            mainMenuHandler.setTitle(context.getResources().getString(StringResourceIds.account_bank_list_toolbar));
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            mainMenuHandler.setTitle(context.getResources().getString(StringResourceIds.menu_bank_account));
        }

        // Reloading on every resume refreshes the list after returning from another screen.
        loadBankAccounts();
    }

    public void setOperationType(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }

    /**
     * Set the flag before the fragment resumes, because onResume reads it to pick the title and
     * the description's visibility.
     */
    public void setEnabled(boolean editMode) {
        this.editMode = editMode;
    }
}
