/*
 * Shows the list of the user's transport cards. onAttach stores the context, and onCreateView
 * binds the views and builds two request beans carrying the account's user id. onResume subscribes
 * to a Firebase Realtime Database node named after the account's card id. Helper listeners and
 * callbacks in this package are constructed with this fragment and work through its
 * package-private fields.
 */
package br.com.jalrolix.abt.transport.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.model.PagingInfo;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.data.model.card.CardUserNumber;
import br.com.jalrolix.abt.data.model.card.RemoveCardResponse;
import br.com.jalrolix.abt.data.model.card.TransportCard;
import br.com.jalrolix.abt.data.model.card.UserIdBean;
import br.com.jalrolix.abt.network.recharge.GetCardsClient;
import br.com.jalrolix.abt.network.recharge.RemoveCardClient;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.transport.ui.adapter.TransportCardAdapter;
import br.com.jalrolix.abt.util.AccountFragment;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

/**
 * Display transport card list.
 */
public class TransportCardFragment extends AccountFragment {

    RecyclerView cardsList;
    List<TransportCard> cards;
    TransportCardAdapter cardsAdapter;
    Button addButton;
    Context context;

    /**
     * Taken from getFragmentManager(), not the child fragment manager.
     */
    android.support.v4.app.FragmentManager fragmentManager;
    ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;

    GetCardsClient cardService;
    /**
     * Both request beans, cardRequest and request, carry the account's user id and are set in
     * onCreateView.
     */
    CardUserNumber cardRequest;
    RemoveCardClient paymentService;

    ErrorDialog loader;
    private ImageView instructionImage;
    private TextView instructionText;
    TextView descriptionText;
    TextView waitingText;

    PagingInfo session;

    /**
     * Obtained again in each onResume before the value listener is attached.
     */
    private FirebaseDatabase billingManager;

    private DatabaseReference billingRequest;

    private AccountInfo user;

    UserIdBean request;

    private View.OnClickListener addClickListener = new CancelClickListener(this);
    /**
     * Receives value events from the database node that onResume attaches it to.
     */
    private ValueEventListener billingCallback = new CardStatusListener(this);
    Callback<List<TransportCard>> cardsCallback = new CardListLoadCallback(this);
    CardActionListener historyCallback = new CardItemListener(this);
    Callback<RemoveCardResponse> cardCallback = new CardVerifyCallback(this);

    /**
     * Offers to delete the card at the given position through a long snackbar whose action is a
     * DeleteClickListener for that position. Any exception, such as Snackbar.make finding no
     * suitable parent for the view, is dropped.
     */
    void sendItemPositionAndAddButton(int position, View view) {
        try {
            Snackbar snackbar = Snackbar.make(view, context.getResources().getString(StringResourceIds.message_delete_transport_card), Snackbar.LENGTH_LONG);
            snackbar.setAction(context.getResources().getString(StringResourceIds.button_delete), new DeleteClickListener(this, position));
            snackbar.show();
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Only makes the instructions visible; this method never hides them.
     */
    final void showInstructions() {
        instructionText.setVisibility(View.VISIBLE);
        instructionImage.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view;

        // View lookups, user and requests are all set here. Later callbacks and onResume() depend on
        // them, so this must run before any of them.
        view = inflater.inflate(LayoutIds.fragment_transport_card, container, false);

        instructionImage = (ImageView) view.findViewById(ViewIds.imageView_transport_card_instruction);
        instructionText = (TextView) view.findViewById(ViewIds.textView_transport_card_instruction);
        descriptionText = (TextView) view.findViewById(ViewIds.textView_transport_card_description);
        waitingText = (TextView) view.findViewById(ViewIds.textView_waiting_document_validate);
        fragmentManager = getFragmentManager();
        cards = new ArrayList<>();
        progressBar = (ProgressBar) view.findViewById(ViewIds.progress_transport_card);
        progressBar.setIndeterminate(true);
        addButton = (Button) view.findViewById(ViewIds.button_add_transport_card);
        addButton.setVisibility(View.GONE);
        addButton.setOnClickListener(addClickListener);
        cardsList = (RecyclerView) view.findViewById(ViewIds.transport_cards_list);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(ViewIds.swipeRefresh_transporCard);
        swipeRefresh.setEnabled(false);
        // getAccount() must return an account at this point, since its user id is read right away
        // for both requests.
        user = getAccount();
        request = new UserIdBean();
        request.setUsr_id(user.getUsr_id());
        cardRequest = new CardUserNumber();
        cardRequest.setUsr_id(user.getUsr_id());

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

        mainMenuHandler.setTitle(context.getResources().getString(StringResourceIds.title_transport_cards));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The path is the card id as decimal text; for example, card id 42 refers to child "42" of
        // the database root.
        billingManager = FirebaseDatabase.getInstance();
        billingRequest = billingManager.getReference(Integer.toString(user.getCrd_id()));
        // Balance updates reach CardStatusListener, which holds this fragment.
        billingRequest.addValueEventListener(billingCallback);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start shows the indeterminate bar again.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
    }
}
