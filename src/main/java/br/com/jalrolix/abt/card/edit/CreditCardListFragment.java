/*
 * Lists the wallet's credit cards and lets the user delete one or, in selection mode, pick one.
 * onViewCreated reads the account, hides the list and calls loadCards, which asks GetCardsClient
 * for the wallet's cards. CreditCardListCallback passes those cards to showCards, which builds a
 * new adapter wired to CardActionListener. Deletions go through dialog listeners and callbacks
 * that reach into this fragment's package-visible fields and end by calling loadCards again.
 * selectable and selectionType come from the setters and must be set before the view is created.
 */
package br.com.jalrolix.abt.card.edit;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.wallet.card.WalletCard;
import br.com.jalrolix.abt.payment.CardPayment;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.api.service.creditcard.GetCardsClient;

import java.util.ArrayList;

public class CreditCardListFragment extends AccountFragment {

    private RecyclerView cardRecyclerView;
    private CardView cardListLayout;
    private TextView noCardText;
    /* package */ Button addCardButton;

    /* package */ Context context;
    private AbtApplication cardListBuilder;
    /* package */ ArrayList<CreditCard> cardList;
    /* package */ CreditCardsAdapter cardAdapter;
    /* package */ ErrorDialog progressDialog;
    /* package */ FragmentManager fragmentManager;
    private CardPayment cardPayment;

    /* package */ AccountInfo userSession;
    /**
     * When true, the add button stays visible, the value is passed to setHideDeleteButtons, and
     * taps select a card. When false, the add button is hidden and a long press offers deletion.
     */
    public boolean selectable;
    /* package */ String accessToken;
    /* package */ int selectionType;

    private final CardListener cardActionListener = new CardActionListener(this);
    private View.OnClickListener addCardClickListener = new AddCardClickListener(this);
    private Callback<ArrayList<CreditCard>> cardListCallback = new CreditCardListCallback(this);

    public CreditCardListFragment() {
    }

    /* package */ void showCards(ArrayList<CreditCard> cards) {
        try {
            // An empty list only reveals the no-card text; the card layout and the previous
            // adapter are left as they are.
            if (cards.size() > 0) {
                cardListLayout.setVisibility(View.VISIBLE);
                cardList = cards;
                // Each load replaces cardList and the adapter, so references held from an earlier
                // load point at objects that are no longer shown.
                cardAdapter = new CreditCardsAdapter(this.context, cardList);
                cardAdapter.setListener(cardActionListener);
                cardAdapter.setHideDeleteButtons(selectable);
                cardRecyclerView.setAdapter(cardAdapter);
            } else {
                noCardText.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Log.d("teste", "ERROR: " + ex.getMessage());
        }
    }

    /* package */ final void loadCards() {
        mainMenuHandler.showLoading();
        GetCardsClient getCardsClient = new GetCardsClient(this.context);
        WalletCard wallet = new WalletCard();
        wallet.setWlt_id(userSession.getWlt_id());
        getCardsClient.setListener(cardListCallback);
        // accessToken is assigned the language here and passed as the third argument of get. The
        // delete listeners also pass this field, so they depend on loadCards having run.
        accessToken = getLanguage();

        getCardsClient.get(wallet, userSession.getAccess_token(),accessToken);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_creditcard_list, container, false);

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

        mainMenuHandler.setTitle(getActivity().getResources().getString(R.string.title_credit_cards));

        cardListBuilder = new AbtApplication(this.context);
        userSession = getAccount();

        cardListLayout = view.findViewById(R.id.cardView_card_list);
        cardListLayout.setVisibility(View.GONE);
        loadCards();

        cardRecyclerView = (RecyclerView) view.findViewById(R.id.creditcard_list);
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));

        addCardButton = (Button) view.findViewById(R.id.credit_card_add_button);
        addCardButton.setOnClickListener(addCardClickListener);

        noCardText = view.findViewById(R.id.textView_no_card_register);
        progressDialog = new ErrorDialog();
        fragmentManager = getFragmentManager();

        if (!selectable) {
            addCardButton.setVisibility(View.GONE);
        }
    }

    public void setCardPayment(CardPayment selectedCard) {
        cardPayment = selectedCard;
    }

    public void setOperationType(int value) {
        selectionType = value;
    }

    public void setEnabled(boolean selectable) {
        this.selectable = selectable;
    }
}
