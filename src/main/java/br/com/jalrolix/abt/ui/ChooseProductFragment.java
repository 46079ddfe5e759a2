/*
 * Screen that offers two product cards, wallet and transport card. onAttach keeps the context, and
 * onCreateView needs it for the title and for the abt_starter_page integer resource that decides
 * which cards are visible. The fragment lifecycle calls onAttach before onCreateView, which this
 * relies on. A tap on a card hands off to the main menu handler: the wallet card opens the wallet,
 * and the transport card refreshes the wallet.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrolix.resources.IntegerRes;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.types.ProductOption;
import br.com.jalrolix.abt.util.AccountFragment;

public class ChooseProductFragment extends AccountFragment
{

    /**
     * Both listeners are created with the fragment, so they exist when onCreateView attaches them
     * to the cards.
     */
    View.OnClickListener walletClickListener = new WalletButtonListener(this);
    View.OnClickListener transportClickListener = new TransportButtonListener(this);

    private CardView walletCard;

    private CardView transportCard;

    private Context context;

    /**
     * Maps the configured starter-page code to card visibility. The both-products code shows both
     * cards, both transport-card codes hide the wallet card, and both wallet codes hide the
     * transport card. For example, a value equal to ONLY_WALLET's code leaves walletCard VISIBLE
     * and transportCard GONE. A code that matches no listed option leaves both cards unchanged.
     */
    private void updateCardVisibility()
    {
        if(context.getResources().getInteger(IntegerRes.abt_starter_page)
                == ProductOption.CHOOSEPRODUCT_AND_BOTHPRODUCTS.getCode())
        {
            walletCard.setVisibility(View.VISIBLE);
            transportCard.setVisibility(View.VISIBLE);
        }
        else if(context.getResources().getInteger(IntegerRes.abt_starter_page)
                == ProductOption.CHOOSEPRODUCT_AND_TRANSPORTCARD.getCode())
        {
            walletCard.setVisibility(View.GONE);
            transportCard.setVisibility(View.VISIBLE);
        }
        else if(context.getResources().getInteger(IntegerRes.abt_starter_page)
                == ProductOption.CHOOSEPRODUCT_AND_WALLET.getCode())
        {
            walletCard.setVisibility(View.VISIBLE);
            transportCard.setVisibility(View.GONE);
        }
        else if(context.getResources().getInteger(IntegerRes.abt_starter_page)
                == ProductOption.ONLY_TRANSPORTCARD.getCode())
        {
            walletCard.setVisibility(View.GONE);
            transportCard.setVisibility(View.VISIBLE);
        }
        else if(context.getResources().getInteger(IntegerRes.abt_starter_page)
                == ProductOption.ONLY_WALLET.getCode())
        {
            walletCard.setVisibility(View.VISIBLE);
            transportCard.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(LayoutIds.fragment_choose_product, container, false);
        mainMenuHandler.setTitle(context.getResources().getString(
                StringResourceIds.choose_product_title));

        walletCard = (CardView) view.findViewById(ViewIds.card_view_wallet);
        walletCard.setOnClickListener(walletClickListener);

        transportCard = (CardView) view.findViewById(ViewIds.card_view_transport_card);
        transportCard.setOnClickListener(transportClickListener);

        // Called only after both cards have been found, because it dereferences both of them.
        updateCardVisibility();
        return view;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

}
