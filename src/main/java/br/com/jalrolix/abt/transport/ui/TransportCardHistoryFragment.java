/*
 * Shows the user's transport card history. onAttach keeps the context, and onCreateView binds the
 * list, the empty-history text and the fragment manager and creates the ErrorDialog. onViewCreated
 * shows the loading indicator and requests history for the account's user id through
 * GetHistoryClient. TransportCardListCallback receives the result and writes into this fragment's
 * package-private fields: historyCards and historyAdapter on success, and loader and
 * fragmentManager on failure.
 */
package br.com.jalrolix.abt.transport.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.data.model.card.PayrollRecord;
import br.com.jalrolix.abt.data.model.card.UserIdHolder;
import br.com.jalrolix.abt.network.recharge.GetHistoryClient;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.transport.ui.adapter.CardHistoryAdapter;
import br.com.jalrolix.abt.util.AccountFragment;

public class TransportCardHistoryFragment extends AccountFragment {

    /**
     * Null until the callback stores a non-null response.
     */
    List<PayrollRecord> historyCards;
    CardHistoryAdapter historyAdapter;

    RecyclerView historyList;

    android.support.v4.app.FragmentManager fragmentManager;
    Context context;
    TextView noHistoryText;

    /**
     * One instance per view, which TransportCardListCallback shows on failure.
     */
    ErrorDialog loader;

    private UserIdHolder historyRequest;
    private AccountInfo session;

    private GetHistoryClient historyService;

    private Callback<List<PayrollRecord>> historyCallback = new TransportCardListCallback(this);

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view;

        view = inflater.inflate(LayoutIds.fragment_transport_card_history, container, false);
        historyList = (RecyclerView) view.findViewById(ViewIds.transport_card_history_list);
        noHistoryText = (TextView) view.findViewById(ViewIds.textView_no_history_register);
        fragmentManager = getFragmentManager();
        loader = new ErrorDialog();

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
        // Both branches of TransportCardListCallback hide this indicator again.
        mainMenuHandler.showLoading();
        session = getAccount();
        historyRequest = new UserIdHolder();
        historyRequest.setUsr_id(session.getUsr_id());
        historyService = new GetHistoryClient(context);
        // The callback is set before getHistory so the response is delivered to it.
        historyService.setCallback(historyCallback);
        historyService.getHistory(historyRequest, getAccessToken(), getLanguage());
    }
}
