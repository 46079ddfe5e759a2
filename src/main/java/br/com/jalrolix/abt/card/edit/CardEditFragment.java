/*
 * Shows the credit card entry screen by placing a CreditCardFragment inside this fragment's
 * layout. onAttach keeps the context. onCreateView inflates the layout and sets the menu title.
 * When the container view exists, it commits a transaction that puts the card view there with the
 * shared card listener and the primary and white colors. setCardPayment and setOperationType only
 * store the values they are given.
 */
package br.com.jalrolix.abt.card.edit;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.jalrolix.resources.ColorResources;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.payment.CardPayment;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.library.creditcardcustomview.creditCard.CreditCardFragment;
import br.com.jalrolix.library.creditcardcustomview.creditCard.CreditCardListener;

/**
 * Holds reference to credit card custom view
 */
public class CardEditFragment extends AccountFragment {

    private View view;
    private CardPayment request;
    private Context context;
    private LinearLayout card_container;
    int position;

    public CardEditFragment(){

    }

    /**
     * Created along with the fragment and bound to it, so every card view this fragment places
     * uses this same listener instance.
     */
    CreditCardListener creditCardListener = new CardInsertListener(this);


    @Override
    public void onAttach (Context context){
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstaceState) {
        this.view = inflater.inflate(LayoutIds.abt_activity_card_edit, container, false);
        // mainMenuHandler and getActivity() are dereferenced here, so the fragment must be
        // attached and its handler non-null before its view is built.
        mainMenuHandler.setTitle(getActivity().getResources().getString(StringResourceIds.credit_card));

        // Every call embeds the card view into the container of the newly inflated layout.
        card_container = (LinearLayout)view.findViewById(ViewIds.linear_credit_card_container);
        if(card_container != null){
            // The activity's manager hosts the card view, not a child manager, and replace removes
            // whatever that manager already holds in the container before adding the new card
            // view.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            CreditCardFragment creditCard = new CreditCardFragment();

            creditCard.setFragmentManager(fragmentManager);
            creditCard.setListener(creditCardListener);
            creditCard.setColors(getResources().getColor(ColorResources.colorPrimary), getResources().getColor(ColorResources.ms_white));
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(card_container.getId(), creditCard, "creditcardview");
            // commit is asynchronous, so the card view is attached only after onCreateView has
            // returned the inflated layout.
            transaction.commit();
        }

        return view;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInsanceState){
        super.onViewCreated(root, savedInsanceState);
    }

    public void setCardPayment(CardPayment request){
        this.request = request;
    }

    public void setOperationType(int positon) {this.position = positon;}

}
