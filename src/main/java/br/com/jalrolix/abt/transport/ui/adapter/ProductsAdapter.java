/*
 * Binds card applications into product rows that show a description, a balance, a passenger type
 * icon and a hotlist notice. Rows that are not hotlisted report taps to a ProductSelectListener
 * through ProductClickListener. Binding also writes back into each product, setting the selected
 * card's image and the chosen icon resource on it. setSelectedCard must be called before any row
 * is bound, because binding reads that card's image. setListener must run before a tap arrives.
 */
package br.com.jalrolix.abt.transport.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.data.model.card.CardApplication;
import br.com.jalrolix.abt.data.model.card.TransportCard;
import br.com.jalrolix.abt.transport.ui.ProductSelectListener;
import br.com.jalrolix.abt.ui.holder2.TransportCardViewHolder;
import br.com.jalrolix.abt.types.CardState;
import br.com.jalrolix.abt.types.PassengerType;
import br.com.jalrolix.abt.util.FormatUtils;

import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CardApplication> products;
    private TransportCard selectedCard;
    ProductSelectListener listener;
    /**
     * Holds only the product from the most recent bind, not the user's choice, and is overwritten
     * on every bind.
     */
    private CardApplication selectedProduct;

    public ProductsAdapter(List<CardApplication> products, Context context) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * The value is in cents and the division is done in floating point, so 350 becomes 3.5 before
     * currency formatting.
     */
    protected String formatPrice(double value){
        String price = FormatUtils.formatCurrency(value/100);
        return price;
    }

    public void setSelectedCard(TransportCard card){
        this.selectedCard = card;
    }

    public void setListener(ProductSelectListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.transport_card_products_item,parent,false);
        return new TransportCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransportCardViewHolder cardHolder = (TransportCardViewHolder) holder;
        selectedProduct = products.get(position);
        cardHolder.transportTypeText.setText(selectedProduct.getApp_desc());
        cardHolder.balanceText.setText(formatPrice(selectedProduct.getApp_balance()));
        // A null selected card throws here, so the card must be set before the list is shown.
        selectedProduct.setCardImage(selectedCard.getCardImage());
        // Any positive balance is shown in green; zero or negative balances are grey.
        if (selectedProduct.getApp_balance() > 0.0) {
            cardHolder.balanceText.setTextColor(context.getResources().getColor(R.color.green_color));
        } else {
            cardHolder.balanceText.setTextColor(context.getResources().getColor(R.color.grey_font));
        }
        // The icon is chosen by passenger type code. Any code other than the two checked ones
        // falls back to the common icon, and the chosen drawable is also stored on the product.
        if(selectedProduct.getIconId() == PassengerType.STUDANT.getCode()) {
            cardHolder.transportTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_estudante, 0, 0, 0);
            cardHolder.transportTypeText.setCompoundDrawablePadding(5);
            selectedProduct.setIconImage(R.drawable.icon_estudante);
        }else if(selectedProduct.getIconId() == PassengerType.VT.getCode()) {
            cardHolder.transportTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vt, 0, 0, 0);
            cardHolder.transportTypeText.setCompoundDrawablePadding(5);
            selectedProduct.setIconImage(R.drawable.icon_vt);
        }else{
            cardHolder.transportTypeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_comum, 0, 0, 0);
            cardHolder.transportTypeText.setCompoundDrawablePadding(5);
            selectedProduct.setIconImage(R.drawable.icon_comum);
        }
        // A hotlisted product shows the notice and its card view is set non-clickable. Every other
        // product gets a new click handler bound to this position.
        if(selectedProduct.getApp_status() == CardState.HOTLIST.getCode()) {
            cardHolder.hotListText.setVisibility(View.VISIBLE);
            cardHolder.cardView.setClickable(false);
        }else{
            cardHolder.hotListText.setVisibility(View.GONE);
            cardHolder.cardView.setOnClickListener(new ProductClickListener(this,position));
        }
    }
    /**
     * ProductClickListener uses this method, and it throws IndexOutOfBoundsException for a
     * position outside the list.
     */
    public CardApplication getProduct(int position){
        return products.get(position);
    }
}
