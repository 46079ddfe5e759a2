/*
 * Shows one transport card's label, number and image, and requests that card's products each time
 * the screen resumes. setTransportCard must be called before the view is built, because
 * onCreateView and onResume both read the card. onViewCreated wraps the card in selectedCard,
 * which CardListCallback later passes to wallet details. The loader shown in onResume is hidden by
 * onStop, so leaving the screen clears it whether or not a reply came.
 */
package br.com.jalrolix.abt.transport.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.data.model.card.CardApplication;
import br.com.jalrolix.abt.data.model.card.ApplicationResponse;
import br.com.jalrolix.abt.data.model.card.CardNumber;
import br.com.jalrolix.abt.data.model.card.TransportCard;
import br.com.jalrolix.abt.network.recharge.GetProductsClient;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.transport.ui.adapter.ProductsAdapter;
import br.com.jalrolix.abt.util.AccountFragment;

public class TransportCardDetailsFragment extends AccountFragment {
    public Context context;
    private CardNumber cardRequest;
    /**
     * Holds transportCard from onViewCreated onward and is passed along with the first returned
     * credit card.
     */
    ApplicationResponse selectedCard;
    /*UI Components*/
    private TextView labelText;
    private TextView numberText;
    private ProgressBar progressBar;
    private ImageView cardImage;
    private SwipeRefreshLayout refreshLayout;
    public RecyclerView productsList;
    public ProductsAdapter cardHeader;

    AccountInfo cardPresenter;
    public FragmentManager fragmentManager;
    public ErrorDialog cardNavigator;

    public TransportCard transportCard;

    public List<CardApplication> cardProducts;
        protected GetProductsClient cardRepository;
        SharedPreferences preferences;

    public TransportCardDetailsFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_transport_card_details, container, false);

        cardProducts = new ArrayList<>();
        /*Mapping View Components*/
        refreshLayout = (SwipeRefreshLayout)rootView.findViewById(ViewIds.swipeRefresh_transporCard_products);
        // Swipe-to-refresh is disabled, so the products reload only in onResume.
        refreshLayout.setEnabled(false);
        productsList = (RecyclerView)rootView.findViewById(ViewIds.transport_cards_products_list);
        cardImage = (ImageView)rootView.findViewById(ViewIds.imageView_transport_card_image_details);
        labelText = (TextView)rootView.findViewById(ViewIds.textView_transport_card_label_name_detail);
        numberText = (TextView)rootView.findViewById(ViewIds.textView_transpor_card_number_detail);
        progressBar = (ProgressBar)rootView.findViewById(ViewIds.progress_transport_card_products);
        /*Configuring views*/
        progressBar.setIndeterminate(true);
        labelText.setText(transportCard.getTc_desc());
        numberText.setText(transportCard.getTc_number());
        cardImage.setImageResource(transportCard.getCardImage());
        cardPresenter = getAccount();

        fragmentManager = getFragmentManager();
        // A fresh dialog for each view; CardListCallback sets its arguments and dismiss listener
        // before adding it.
        cardNavigator = new ErrorDialog();
        return rootView;
    }


    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance){
        super.onViewCreated(view, savedInstance);
        mainMenuHandler.setTitle(context.getResources().getString(StringResourceIds.recharge_transport_card));
        // Built after onCreateView and before onResume sends the request, so it exists before any
        // reply arrives.
        selectedCard = new ApplicationResponse();
        selectedCard.setTransportCardModelResponse(transportCard);
    }

    public void setTransportCard (TransportCard card){
        this.transportCard = card;
    }

    // Requests the products of the transport card
    @Override
    public void onResume(){
        // Runs on first display and on every return to the foreground, so the products are fetched
        // again each time, for example after coming back from another screen.
        super.onResume();
        mainMenuHandler.showLoading();
        // The request and the client are rebuilt on each resume, and replies go to
        // cardListCallback.
        cardRequest = new CardNumber();
        cardRequest.setTc_number(transportCard.getTc_number());
        this.cardRepository = new GetProductsClient(context);
        cardRepository.setCallback(cardListCallback);
        cardRepository.getProducts(cardRequest, getAccessToken(),getLanguage());

    }

    @Override
    public void onStop(){
        super.onStop();
        mainMenuHandler.hideLoading();
    }

    /**
     * Replies to the products request arrive here.
     */
    private Callback<ApplicationResponse> cardListCallback = new ApplicationsCallback(this);
    public ProductSelectListener productSelectListener = new SelectionListener(this);

    /**
     * Its failure path shows cardNavigator, and its success path passes selectedCard to wallet
     * details.
     */
    Callback<ArrayList<CreditCard>> cardCallback = new CardListCallback(this);

}
