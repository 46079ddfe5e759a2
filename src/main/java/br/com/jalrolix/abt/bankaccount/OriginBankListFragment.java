/*
 * Shows a filtered bank list with a link that opens a search over all banks. onCreateView binds
 * the views, creates the error dialog and fragment manager, then loads, and onActivityCreated sets
 * the title. OriginBankListCallback fills the list, OriginBankSelectBridge passes a tapped bank to
 * the main menu handler, and ShowAllBanksClickListener opens OriginBankDialogFragment.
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
import br.com.jalrolix.abt.a.bank.BankListClient;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.Bank;
import br.com.jalrolix.abt.account2.BankMainDetails;
import br.com.jalrolix.abt.ui.adapter.RegisterBankAdapter;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.util.AccountFragment;

public class OriginBankListFragment extends AccountFragment{
    //Controls
    RecyclerView recyclerView;
    private TextView showAllView;

    //Listener
    View.OnClickListener showAllClickListener;
    BankSelectListener bankSelectListener;

    //Request
    private BankMainDetails searchRequest;

    //Tasks
    private BankListClient listTask;

    //Callback
    private Callback<List<Bank>> bankCallback;

    //Dialogs
    ErrorDialog loadingView;
    /**
     * ShowAllBanksClickListener sets this each time it opens the full-search dialog.
     */
    OriginBankDialogFragment dialog;

    //Dados
    List<Bank> banks;
    RegisterBankAdapter adapter;

    Context context;

    FragmentManager fragmentManager;

    public OriginBankListFragment() {
        showAllClickListener = new ShowAllBanksClickListener(this);
        bankCallback = new OriginBankListCallback(this);
        bankSelectListener = new OriginBankSelectBridge(this);
    }

    /**
     * The filter sets bnk_main to 1 and an empty description, unlike the dialog's search, which
     * sends only a name. Loading is shown here and hidden by the callback on either outcome.
     */
    private void loadBanks(){
        mainMenuHandler.showLoading();

        this.searchRequest = new BankMainDetails();
        searchRequest.setBnk_main(1);
        searchRequest.setBnk_desc("");

        // A new client is made for each load, using the context stored in onAttach.
        listTask = new BankListClient(context);
        listTask.setCallback(bankCallback);
        listTask.getAllBanks(searchRequest,getAccessToken(),getLanguage());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_origin_bank_list, container, false);

        recyclerView = (RecyclerView)rootView.findViewById(ViewIds.recycler_bank_list);
        showAllView = (TextView)rootView.findViewById(ViewIds.textView_show_allBanks);
        showAllView.setOnClickListener(showAllClickListener);

        // These are created before loadBanks so that a failure callback finds the dialog and
        // fragment manager already set.
        loadingView = new ErrorDialog();
        fragmentManager = getFragmentManager();

        loadBanks();

        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The title is set once the activity exists, using the context from onAttach.
        mainMenuHandler.setTitle(context.getResources().getString(StringResourceIds.register_bank_account));
    }

    @Override
    public void onResume(){
        super.onResume();

    }

}
