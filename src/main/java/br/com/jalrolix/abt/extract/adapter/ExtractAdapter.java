/*
 * Binds a list of wallet transactions to RecyclerView rows in three shapes: debit-layout rows
 * (used for debits and credits), integration rows, and a bottom progress row for a placeholder
 * item whose id is -1. getItemViewType picks the shape from each item, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it, drawing timeline connectors by looking at
 * the previous item. The list is changed through addItem, removeItem, clearItems and
 * removeLoadingItem, each of which notifies the RecyclerView. Scroll pagination reads the
 * package-visible loadingMore, paginationEnabled and listener fields, and the row click listeners
 * read and update lastClickTime.
 */
package br.com.jalrolix.abt.extract.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;
import br.com.jalrolix.abt.types.IntegrationMode;
import br.com.jalrolix.abt.types.PaymentMethod;
import br.com.jalrolix.abt.types.RequestStatus;
import br.com.jalrolix.abt.types.TransportType;
import br.com.jalrolix.abt.util.DateHelper;
import br.com.jalrolix.abt.util.FormatUtils;
import br.com.jalrolix.abt.util.RelativeTimeFormatter;
import br.com.jalrolix.library.securemobiletoken.ntp.NtpClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ExtractAdapter extends RecyclerView.Adapter {
    /**
     * Base for the relative time shown on each row; while it is null, Joda's DateTime falls back
     * to the current time.
     */
    private Date referenceDate;
    /**
     * When true, PaginationScrollListener stops requesting pages; the report callback sets it once
     * the last page arrives and a pull-to-refresh clears it.
     */
    Boolean paginationEnabled = false;
    ExtractListener listener;
    private RelativeTimeFormatter dateFormatter;
    private NtpClient tokenHelper;
    /**
     * True while a page request is outstanding, so further scrolling does not fire onLoadMore
     * again; the report callback clears it on success and on failure.
     */
    Boolean loadingMore = false;
    // time of the last accepted click, used to ignore repeated taps
    long lastClickTime = System.currentTimeMillis();
    /**
     * The constructor stores the caller's list without copying it; rows index straight into it, so
     * changes should go through the methods here to keep notifications in step.
     */
    protected ArrayList<WalletTransaction> items;
    private DateHelper formatter;
    private final LayoutInflater inflater;
    protected Context context;

    public ExtractAdapter(Context context, ArrayList<WalletTransaction> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        formatter = new DateHelper(context);
        this.tokenHelper = new NtpClient(this.context);
    }

    public WalletTransaction getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Divides by 100 before formatting, so a stored 450 is passed on as 4.5.
     */
    protected String formatCurrency(double value) {
        return FormatUtils.formatCurrency(value/100);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Registering here lets scrolling near the end of the list reach the listener's
        // onLoadMore.
        super.onAttachedToRecyclerView(recyclerView);

        // set the recyclerview scroll listener
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void addItem(WalletTransaction item) {
        items.add(item);
        // notify the adapter about the new last item
        notifyItemInserted(items.size()-1);
    }

    public void removeItem(WalletTransaction item) {
        // indexOf matches by equals, so only the first equal element is removed; an item not in
        // the list causes no change and no notification.
        int position = items.indexOf(item);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    //set callback
    public void setListener(ExtractListener listener) {
        this.listener = listener;
    }

    public void setLoadingMore(Boolean loadingMore) {

        this.loadingMore = loadingMore;
    }

    public void setPaginationEnabled(Boolean paginationEnabled) {

        this.paginationEnabled = paginationEnabled;
    }

    private boolean loading = false;
    /**
     * Built with this adapter so it can read and set loadingMore, paginationEnabled and listener
     * directly.
     */
    private RecyclerView.OnScrollListener scrollListener = new PaginationScrollListener(this);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new formatter is made for each created holder; onBindViewHolder relies on it being
        // set, which holds because RecyclerView creates a holder before it binds one.
        dateFormatter = new RelativeTimeFormatter(this.context);
        RecyclerView.ViewHolder holder = null;
        View convertView = null;

        // Type 1 is the debit layout and 2 the integration layout; any other value, in practice -1
        // for the placeholder, gets the bottom progress row.
        if (viewType == 1) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(br.com.jalrolix.resources.LayoutIds.fragment_extract_item, parent, false);
            holder = new DebitViewHolder(convertView);

        } else if (viewType == 2) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(br.com.jalrolix.resources.LayoutIds.fragment_extract_item_integration_, parent, false);
            holder = new IntegrationViewHolder(convertView);

        } else {

            convertView = LayoutInflater.from(parent.getContext()).inflate(br.com.jalrolix.resources.LayoutIds.progress_list_bottom, parent, false);
            holder = new ExtractViewHolder(convertView);
        }

        return holder;
    }

    //Add items
    public void addItems(ArrayList<WalletTransaction> list) {
        // Inserts one at a time, so each item gets its own insertion notice at the end of the
        // list.
        for (WalletTransaction wt: list)
            addItem(wt);
    }

    @Override
    public int getItemViewType(int position) {

        // The placeholder check comes first, so an item with id -1 is a loading marker whatever
        // its other fields hold. Integration mode gives 2; every other item, including one with a
        // null type, gives 1.
        if (items.get(position).getTrn_id() == -1)
            return -1;
        else if (items.get(position).getTrn_ut_code() == IntegrationMode.INTEGRATION.getCode())
            return 2;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        View.OnClickListener clickListener = null;

        // Only types 1 and 2 have cases; the placeholder row of type -1 binds nothing.
        switch (getItemViewType(position)) {

            case 1:

                // If a holder of another class reaches this branch, binding is skipped instead of
                // failing the cast.
                if (!(holder instanceof DebitViewHolder))
                    return;

                final DebitViewHolder debitHolder = (DebitViewHolder) holder;
                // Holders are recycled, so the connector is hidden first and shown again below
                // only if the previous row qualifies.
                debitHolder.lineImage.setVisibility(View.INVISIBLE);
                // An item without a type gets blank text and icons and no click listener, so a
                // recycled row shows nothing stale and taps do nothing.
                if (items.get(position).getTrn_type() == null) {
                    debitHolder.busLineView.setText("");
                    debitHolder.priceView.setText("");
                    debitHolder.timeView.setText("");
                    debitHolder.iconView.setImageDrawable(null);
                    debitHolder.circleImage.setImageDrawable(null);
                    holder.itemView.setOnClickListener(null);
                    return;
                }

                // Debit entries show the line description and a blue dot; the label, balance and
                // tax views are hidden and only the price stays visible.
                if (items.get(position).getTrn_type().equals(br.com.jalrolix.abt.types.EntryType.DEBIT.getCode())) {

                    debitHolder.busLineView.setText(items.get(position).getLine_desc());
                    debitHolder.lineImage.setVisibility(View.INVISIBLE);
                    debitHolder.circleImage.setImageResource(br.com.jalrolix.resources.DrawableRes.ic_circle_timeline_blue);
                    debitHolder.priceLabel.setText(context.getResources().getString(br.com.jalrolix.resources.StringResourceIds.extract_item_rate));
                    debitHolder.priceLabel.setVisibility(View.GONE);
                    debitHolder.priceView.setVisibility(View.VISIBLE);
                    debitHolder.balanceLabel.setVisibility(View.GONE);
                    debitHolder.balanceView.setVisibility(View.GONE);
                    debitHolder.taxView.setVisibility(View.GONE);
                    debitHolder.taxLabel.setVisibility(View.GONE);

                    // Subway and train get their own icons; bus and any other vehicle code fall
                    // back to the bus icon.
                    if (items.get(position).getVeh_type() != TransportType.BUS.getCode()) {
                        if (items.get(position).getVeh_type() == TransportType.SUBWAY.getCode()) {
                            debitHolder.iconView.setImageResource(DrawableRes.ic_subway);
                        } else if (items.get(position).getVeh_type() == TransportType.TRAIN.getCode()) {
                            debitHolder.iconView.setImageResource(DrawableRes.ic_train);
                        } else
                            debitHolder.iconView.setImageResource(DrawableRes.ic_bus_extract);
                    } else
                        debitHolder.iconView.setImageResource(DrawableRes.ic_bus_extract);

                } else if (items.get(position).getTrn_type().equals(br.com.jalrolix.abt.types.EntryType.CREDIT.getCode())) {

                    // Credit entries hide the tax, balance and label views, which leaves the price
                    // view to show the recharge value.
                    debitHolder.taxLabel.setVisibility(View.GONE);
                    debitHolder.taxView.setVisibility(View.GONE);
                    debitHolder.balanceLabel.setVisibility(View.GONE);
                    debitHolder.balanceView.setVisibility(View.GONE);
                    debitHolder.taxView.setText(formatCurrency(items.get(position).getPayr_taxvalue()));
                    debitHolder.priceLabel.setText(context.getResources().getString(br.com.jalrolix.resources.StringResourceIds.recharge_value));
                    debitHolder.priceLabel.setVisibility(View.GONE);

                    // A code of 0 or an unknown code leaves the icon empty.
                    debitHolder.iconView.setImageDrawable(null);
                    if (items.get(position).getPaym_code() != 0) {
                        if (items.get(position).getPaym_code() == br.com.jalrolix.abt.types.PaymentMethod.BankSlip.getCode())
                            debitHolder.iconView.setImageResource(br.com.jalrolix.resources.DrawableRes.ic_paymenttype_barcode);
                        else if (items.get(position).getPaym_code() == PaymentMethod.CreditCard.getCode())
                            debitHolder.iconView.setImageResource(br.com.jalrolix.resources.DrawableRes.ic_credit_card);
                        else if (items.get(position).getPaym_code() == PaymentMethod.Transference.getCode())
                            debitHolder.iconView.setImageResource(br.com.jalrolix.resources.DrawableRes.ic_transfer);
                        else if (items.get(position).getPaym_code() == PaymentMethod.ManualTransfer.getCode())
                            debitHolder.iconView.setImageResource(DrawableRes.ic_manual_transfer);
                    }

                    // Dot and title are cleared before the status check, so a null status, or one
                    // matching none of the four codes, leaves them empty instead of showing a
                    // recycled row's values.
                    debitHolder.circleImage.setImageDrawable(null);
                    debitHolder.busLineView.setText("");
                    if (items.get(position).getPayr_status() != null) {

                        // Approved is green with the realized text, waiting and release share the
                        // yellow pending look, and error and inactive are both red with different
                        // texts.
                        if (items.get(position).getPayr_status().equals(RequestStatus.APPROVED.getCode())) {
                            debitHolder.circleImage.setImageResource(br.com.jalrolix.resources.DrawableRes.ic_circle_timeline_green);
                            debitHolder.busLineView.setText(context.getResources().getString(br.com.jalrolix.resources.StringResourceIds.recharge_realized));

                        } else if (items.get(position).getPayr_status().equals(RequestStatus.WAITING.getCode()) ||
                                items.get(position).getPayr_status().equals(RequestStatus.RELEASE.getCode())) {

                            debitHolder.circleImage.setImageResource(br.com.jalrolix.resources.DrawableRes.ic_circle_timeline_yellow);
                            debitHolder.busLineView.setText(context.getResources().getString(br.com.jalrolix.resources.StringResourceIds.recharge_pending));
                            debitHolder.balanceLabel.setVisibility(View.GONE);
                            debitHolder.balanceView.setVisibility(View.GONE);

                        } else if (items.get(position).getPayr_status().equals(RequestStatus.ERROR.getCode())) {
                            debitHolder.circleImage.setImageResource(br.com.jalrolix.resources.DrawableRes.ic_circle_timeline_red);
                            debitHolder.busLineView.setText(context.getResources().getString(br.com.jalrolix.resources.StringResourceIds.recharge_failed));
                            debitHolder.balanceLabel.setVisibility(View.GONE);
                            debitHolder.balanceView.setVisibility(View.GONE);

                        } else if (items.get(position).getPayr_status().equals(RequestStatus.INACTIVE.getCode())) {
                            debitHolder.circleImage.setImageResource(br.com.jalrolix.resources.DrawableRes.ic_circle_timeline_red);
                            debitHolder.busLineView.setText(context.getResources().getString(br.com.jalrolix.resources.StringResourceIds.transference_inactive));
                            debitHolder.balanceLabel.setVisibility(View.GONE);
                            debitHolder.balanceView.setVisibility(View.GONE);
                        }
                    }
                }

                // Value and balance are set for every typed entry, whether debit, credit or
                // another type, after the branch-specific setup.
                debitHolder.priceView.setText(formatCurrency(items.get(position).getTrn_value()));
                debitHolder.balanceView.setText(formatCurrency(items.get(position).getTrn_balance()));

                final long timestamp = items.get(position).getTrn_transactiontimestamp();
                // The relative text is computed against the report's reference date rather than
                // the device clock; a null reference uses the current time.
                final long mRefTime = new org.joda.time.DateTime(referenceDate).getMillis();

                String time = dateFormatter.formatRelative(timestamp, mRefTime);

                debitHolder.timeView.setText(time);

                // Absolute label with a leading space in the default locale and time zone, handed
                // through the click listener to onItemClick.
                final String timeLabel = new SimpleDateFormat(" dd MMM, HH:mm").format(new Date(items.get(position).getTrn_transactiontimestamp()));

                // Position 0 has no predecessor; for later rows the connector is shown only when
                // the previous item is in integration mode.
                if (position > 0) {

                    if (items.get(position - 1) != null && items.get(position - 1).getTrn_ut_code() == IntegrationMode.INTEGRATION.getCode())
                        debitHolder.lineImage.setVisibility(View.VISIBLE);
                }

                // The listener captures this bound position and reads the item from the list at
                // tap time.
                clickListener = new DebitItemClickListener(this, position, timeLabel);
                holder.itemView.setOnClickListener(clickListener);
                return;

            case 2:

                if (!(holder instanceof IntegrationViewHolder))
                    return;

                final IntegrationViewHolder integrationHolder = (IntegrationViewHolder) holder;
                // Holders are recycled, so both connectors and the adjusted value are reset to the
                // default first: full line shown, half line hidden, adjusted value gone.
                integrationHolder.secondLineView.setVisibility(View.VISIBLE);
                integrationHolder.halfLineView.setVisibility(View.INVISIBLE);
                integrationHolder.adjustValueView.setVisibility(View.GONE);
                integrationHolder.busLineView.setText(items.get(position).getLine_desc());
                integrationHolder.valueView.setText(String.valueOf(formatCurrency(items.get(position).getTrn_value())));

                // A non-zero adjustment timestamp makes the struck-through view show the charged
                // value next to the transaction value.
                if (items.get(position).getTrn_adjustdatetimestamp() != 0) {

                    integrationHolder.adjustValueView.setText(String.valueOf(formatCurrency(items.get(position).getTrn_chargedvalue())));
                    integrationHolder.adjustValueView.setVisibility(View.VISIBLE);
                }

                if (items.get(position).getVeh_type() != TransportType.BUS.getCode()) {
                    if (items.get(position).getVeh_type() == TransportType.SUBWAY.getCode()) {
                        integrationHolder.iconView.setImageResource(DrawableRes.ic_subway);
                    } else if (items.get(position).getVeh_type() == TransportType.TRAIN.getCode()) {
                        integrationHolder.iconView.setImageResource(DrawableRes.ic_train);
                    } else
                        integrationHolder.iconView.setImageResource(DrawableRes.ic_bus_extract);
                } else
                    integrationHolder.iconView.setImageResource(DrawableRes.ic_bus_extract);

                final long timestampbuslineorigin = items.get(position).getTrn_transactiontimestamp();
                final long mRefTimebuslineorigin = new org.joda.time.DateTime(referenceDate).getMillis();

                String timebuslineorigin = dateFormatter.formatRelative(timestampbuslineorigin, mRefTimebuslineorigin);

                integrationHolder.timeView.setText(timebuslineorigin);

                final String timeLabelBusline = new SimpleDateFormat(" dd MMM, HH:mm").format(new Date(items.get(position).getTrn_transactiontimestamp()));

                // The first row, or a row that follows a normal-mode row, swaps the full line for
                // the half line; a row after another integration row keeps the full line.
                if (position > 0) {

                    if (items.get(position - 1) != null && items.get(position - 1).getTrn_ut_code() == IntegrationMode.NORMAL.getCode()) {
                        integrationHolder.secondLineView.setVisibility(View.INVISIBLE);
                        integrationHolder.halfLineView.setVisibility(View.VISIBLE);
                    }
                } else {
                    integrationHolder.secondLineView.setVisibility(View.INVISIBLE);
                    integrationHolder.halfLineView.setVisibility(View.VISIBLE);
                }

                clickListener = new IntegrationItemClickListener(this, position, timeLabelBusline);
                holder.itemView.setOnClickListener(clickListener);
        }
    }

    /**
     * The report callback sets this before adding a page's items, so rows bound afterwards use the
     * new base.
     */
    public void setReferenceDate(Date referenceDate) {
        this.referenceDate = referenceDate;
    }

    /**
     * Removes from the front until the list is empty, sending one removal notification per item.
     */
    public void clearItems() {
        this.loading = false;
        while (getItemCount() > 0) {
            removeItem(this.getItem(0));

        }
    }

    /**
     * Expects a non-empty list whose last element is the placeholder, and callers check for trn_id
     * -1 first. With an empty list, getItem(-1) throws IndexOutOfBoundsException.
     */
    public void removeLoadingItem() {
        this.loading = false;
        int last = items.size() - 1;
        WalletTransaction item = getItem(last);

        if(item != null) {
            items.remove(last);
            notifyItemRemoved(last);
        }
    }
}
