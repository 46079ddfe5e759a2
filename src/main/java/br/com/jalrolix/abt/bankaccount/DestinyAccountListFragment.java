/*
 * Screen that lists destination company accounts for a purchase. onAttach stores the context, and
 * onCreateView sets the title, binds the views, shows loading and starts the request.
 * DestinyAccountCallback then fills the list, and DestinyAccountSelectBridge opens the purchase
 * confirmation with whichever payment object matches the operation type. Callers set the payment,
 * user account and operation type through the setters before an account is tapped.
 */
package br.com.jalrolix.abt.bankaccount;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.a.bank.CustomerBanksClient;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.CompanyAccount;
import br.com.jalrolix.abt.account2.UserAccountDetails;
import br.com.jalrolix.abt.payment.AppCardInfo;
import br.com.jalrolix.abt.payment.WalletCardPayment;
import br.com.jalrolix.abt.ui.adapter.DestinyAccountAdapter;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.util.AccountFragment;

public class DestinyAccountListFragment extends AccountFragment {
    //CONTROLES
    RecyclerView recyclerView;
    TextView messageView;

    //LISTENERS
    AccountSelectListener selectListener;


    //TASKS
    private CustomerBanksClient listTask;

    //CALLBACK
    private Callback<CompanyAccount> callback;

    //DADOS
    UserAccountDetails selectedAccount;
    /**
     * The select bridge compares this against PurchaseType codes; a value matching neither code
     * makes a tap do nothing.
     */
    int purchaseType;
    List<CompanyAccount> accounts;
    DestinyAccountAdapter adapter;

    //LISTENERS
    WalletCardPayment accountListener;
    /**
     * Each selection uses only one of bankListener and accountListener, chosen by purchaseType,
     * and the other may stay null.
     */
    AppCardInfo bankListener;

    //Context
    Context context;

    //Dialogs
    ErrorDialog loadingView;
    FragmentManager fragmentManager;

    /**
     * The listener objects are created here so they exist before onCreateView's request hands them
     * to the callback and adapter.
     */
    public DestinyAccountListFragment() {
        callback = new DestinyAccountCallback(this);
        selectListener = new DestinyAccountSelectBridge(this);
    }

    private void loadDestinyAccounts(){
        // A new client is built for each load, using the context stored in onAttach.
        listTask = new CustomerBanksClient(context);
        listTask.setCallback(callback);
        listTask.getCustomerBanks(getAccessToken(),getLanguage());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title needs context, which onAttach sets before onCreateView runs.
        mainMenuHandler.setTitle(context.getResources().getString(StringResourceIds.destiny_bankAccount_toolbar));
        View rootView = inflater.inflate(LayoutIds.fragment_destiny_account_list, container, false);

        messageView = (TextView)rootView.findViewById(ViewIds.textView_destinyBank_message_description);
        recyclerView = (RecyclerView)rootView.findViewById(ViewIds.recycler_destiny_bankAccount);

        // The error dialog and fragment manager are set before the request starts, because the
        // failure callback uses both.
        loadingView = new ErrorDialog();
        fragmentManager = getFragmentManager();

        mainMenuHandler.showLoading();

        loadDestinyAccounts();

        return rootView;
    }

    public void setPayment(AppCardInfo bankListener) {
        this.bankListener = bankListener;
    }

    public void setPayment(WalletCardPayment accountListener){
        this.accountListener = accountListener;
    }

    public void setUserAccount(UserAccountDetails selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    public void setOperationType(int purchaseType) {
        this.purchaseType = purchaseType;
    }


}
