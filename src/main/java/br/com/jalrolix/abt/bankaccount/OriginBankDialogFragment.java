/*
 * Full-screen dialog that lets the user search all banks by name. onAttach keeps the activity,
 * onCreateDialog builds a title-less, full-size dialog, and onCreateView binds the views and runs
 * a first search with a null name. Every text change in the search view starts a new
 * BankListClient request, and OriginBankCallback shows its results. Picking a bank or tapping exit
 * hides the keyboard and dismisses the dialog.
 */
package br.com.jalrolix.abt.bankaccount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import java.util.List;

import br.com.jalrolix.resources.AnimationResourceIds;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.a.bank.BankListClient;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.Bank;
import br.com.jalrolix.abt.account2.BankMainDetails;
import br.com.jalrolix.abt.ui.adapter.RegisterBankListAdapter;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.util.SessionFragment;

public class OriginBankDialogFragment extends SessionFragment {
	//Controls
	RecyclerView recyclerView;
	ProgressBar progressBar;
	private TextView exitView;
	private SearchView searchView;

	//Listener
	View.OnClickListener exitClickListener;
	BankSelectListener bankSelectListener;

	//Request
	private BankMainDetails searchRequest;

	//Tasks
	private BankListClient listTask;

	//Callback
	private Callback<List<Bank>> bankListCallback;

	//Dialog
	ErrorDialog loadingView;
	Dialog dialog;
	FragmentManager fragmentManager;
	
	//Dados
	private Activity activity;
	List<Bank> banks;
	RegisterBankListAdapter adapter;

	/**
	 * The listeners and callback are built once here and shared by every search.
	 */
	public OriginBankDialogFragment() {
		exitClickListener = new CloseDialogClickListener(this);
		bankSelectListener = new BankSelectBridge(this);
		bankListCallback = new OriginBankCallback(this);
	}

	// Entry point for the search listener, which cannot call the private search directly.
	static void runSearch(OriginBankDialogFragment fragment, String query){
		fragment.searchBanks(query);
	}

	/**
	 * Each call builds a new request and client without cancelling earlier ones, so whichever
	 * response arrives last sets the list.
	 */
	private void searchBanks(String s){
		this.searchRequest = new BankMainDetails();
		searchRequest.setBnk_desc(s);

		// This uses the context field inherited from SessionFragment; this class's onAttach stores
		// only the activity.
		listTask = new BankListClient(context);
		listTask.setCallback(bankListCallback);
		listTask.getAllBanks(searchRequest,getAccessToken(),getLanguage());
	}

	@Override
	public void onStop(){
		super.onStop();
		hideKeyboard();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(LayoutIds.dialog_origin_bank_list, container, false);

		this.exitView = (TextView)rootView.findViewById(ViewIds.textView_exit_dialogBankList);
		this.exitView.setOnClickListener(exitClickListener);

		this.recyclerView = (RecyclerView)rootView.findViewById(ViewIds.recycler_all_originBank_list);
		this.progressBar = (ProgressBar)rootView.findViewById(ViewIds.progressBar_dialogOriginBank);
		this.searchView = (SearchView)rootView.findViewById(ViewIds.dialog_originBankList_searchView);
		// The hint needs the context, so the fragment must already be attached.
		searchView.setQueryHint(context.getResources().getString(StringResourceIds.dialog_bank_list_search));
		searchView.setOnQueryTextListener(new SearchQueryListener(this));

		progressBar.setIndeterminate(true);
		
		fragmentManager = getFragmentManager();
		loadingView = new ErrorDialog();

		// A null name makes the first request before the user types anything.
		searchBanks(null);

		return rootView;
	}

	@Override    
    public void onAttach(Context ctx) {    
        super.onAttach(ctx);
        // The cast expects the host context to be an Activity. If this field is still null,
        // onCreateDialog falls back to getActivity().
        activity = ((Activity)ctx);    
    }  
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if(activity==null){
			activity = getActivity();
		}

		if (activity != null) {
			// Theme_Light_NoTitleBar together with the MATCH_PARENT layout below makes the dialog
			// fill the screen.
			dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
		}

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
		wmlp.windowAnimations = AnimationResourceIds.slide_in_left;

		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

		return dialog;
	}

	/**
	 * Called by the close and bank-select listeners and on stop. It asks the input manager to hide
	 * the keyboard only when an input method is active and accepting text, using the search view's
	 * window token.
	 */
	public void hideKeyboard(){
		InputMethodManager inputManager = (InputMethodManager)context.
                getSystemService(Context.INPUT_METHOD_SERVICE);
		if(inputManager.isActive()){
            if(inputManager.isAcceptingText()) {
                inputManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }
        }
	}
}
