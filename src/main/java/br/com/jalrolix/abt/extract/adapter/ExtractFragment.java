/*
 * Shows the card's wallet statement as a paged, swipe-refreshable list. onAttach keeps the
 * context. onCreateView builds the list, adapter and refresh handler. onViewCreated fetches the
 * account and prepares a first-page request of ten items. While the fragment is started, a
 * Firebase value listener watches the node named by the card id. reloadItems posts the current
 * page through WalletReportClient, and ExtractReportCallback receives the transactions. The
 * separate listener classes read and change this fragment's package-private state, such as
 * pagination, the adapter and the refresh layout.
 */
package br.com.jalrolix.abt.extract.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.wallet.transaction.PaginatedResult;
import br.com.jalrolix.abt.wallet.transaction.Pagination;
import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;
import br.com.jalrolix.abt.a.wallet.ReportCallback;
import br.com.jalrolix.abt.a.wallet.WalletReportClient;
import br.com.jalrolix.abt.util.AccountFragment;

import java.util.ArrayList;

/**
 * Paged wallet statement list. valueListener is registered on the per-card reference in onStart() and
 * removed again in onStop() and onDestroy().
 */
public class ExtractFragment extends AccountFragment {

    protected Context context;
    protected RecyclerView recyclerView;
    protected ExtractAdapter adapter;
    /**
     * Carries the wallet id and the current pagination sent with each report request.
     */
    PaginatedResult request;
    SwipeRefreshLayout refreshLayout;
    protected ArrayList<WalletTransaction> items;
    private WalletReportClient loader;
    private AccountInfo account;
    private com.google.firebase.database.FirebaseDatabase database;
    private com.google.firebase.database.DatabaseReference reference;
    /**
     * No shown code reads this flag.
     */
    private boolean loading = false;
    Pagination pagination;
    /**
     * Reset to 0 on each stop, so scroll tracking starts over when the fragment returns.
     */
    float scrollOffset = 0;
    TextView emptyView;

    com.google.firebase.database.ValueEventListener valueListener = new ExtractBalanceListener(this);
    protected ExtractListener itemClickListener = new ExtractItemListener(this);
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new ExtractRefreshListener(this);
    private ReportCallback<ArrayList<WalletTransaction>> loadCallback = new ExtractReportCallback(this);

    /**
     * Needs both context and account, so it runs from onViewCreated after onAttach. It creates a
     * new client and request each time it is called.
     */
    final void initRequest() {
        AccountInfo info = getAccount();
        pagination = new Pagination();
        // Requests start at page 1 with ten items per page, the same values reloadItems restores
        // on reset.
        pagination.setItemsPerPage(10);
        pagination.setPage(1);

        request = new PaginatedResult();
        request.setId(info.getWlt_id());

        loader = new WalletReportClient(context);
        loader.setCallback(loadCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because reference stays null until onStart() assigns it.
        if (reference!= null && valueListener != null) {
           reference.removeEventListener(valueListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.fragment_extract, container, false);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.recyclerview_extract);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given this list, which the package's listener classes can reach through
        // the `items` field.
        items = new ArrayList<WalletTransaction>();

        refreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.swipe_refresh_extract);
        refreshLayout.setOnRefreshListener(refreshListener);
        adapter = new ExtractAdapter(context, items);
        adapter.setListener(itemClickListener);
        recyclerView.setAdapter(adapter);

        emptyView = (TextView) view.findViewById(ViewIds.textView_extract_empty);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onStart() reads account.getCrd_id(), so account has to be set before that runs.
        account = getAccount();
        mainMenuHandler.setTitle(context.getResources().getString(StringResourceIds.extract_title));
        mainMenuHandler.showLoading();
        initRequest();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("FIREBASE2", "Firebase Extract onStart()");
        database = com.google.firebase.database.FirebaseDatabase.getInstance();
        // The card id is turned into a decimal string path, so card 42 listens on node "42".
        reference = database.getReference(Integer.toString(account.getCrd_id()));
        reference.addValueEventListener(valueListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        mainMenuHandler.hideLoading();
        scrollOffset = 0;
        Log.d("FIREBASE2", "Firebase Extract onStop()");
        if (reference != null && valueListener != null) {
            reference.removeEventListener(valueListener);
        }
    }

    /**
     * With reset true, the page returns to 1 and the adapter empties before the request goes out.
     * With false, the page already stored in pagination is requested, so callers advance it first.
     * Either way the request's pagination is refreshed just before posting.
     */
    public void reloadItems(boolean reset) {
        if (reset) {
            pagination.setPage(1);
            pagination.setItemsPerPage(10);

            if (adapter.getItemCount() > 0) {
                adapter.clearItems();
            }
        }
        request.setPagination(pagination);
        loader.postWalletReport(request, getAccessToken(), getLanguage());
    }
}
