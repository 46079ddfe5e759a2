/*
 * Shows one wallet transaction's details with a map, in a fragment that can also back a themed
 * dialog. The host must call setItem (and setTime) before the view is created. onAttach stores the
 * context, and onViewCreated binds the views, shows loading and asks the MapView for its map.
 * MapReadyListener then stores the map, builds the request from the item's id and calls
 * loadDetail. ExtractDetailCallback writes the result back into the package-private fields
 * declared here, so those fields form the state shared across the package's listeners.
 */
package br.com.jalrolix.abt.extract.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.StyleIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;
import br.com.jalrolix.abt.data.model.wallet.transaction.TransactionInfoRequest;
import br.com.jalrolix.abt.wallet.transaction.summary.TransactionSummary;
import br.com.jalrolix.abt.a.wallet.transaction.TransactionInfoClient;
import br.com.jalrolix.abt.util.FormatUtils;
import br.com.jalrolix.abt.util.SessionFragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

public class ExtractDetailFragment extends SessionFragment {

    protected Context context;
    protected MapView mapView;
    public GoogleMap googleMap;
    public WalletTransaction item;
    public TransactionInfoRequest detail;
    protected TransactionInfoClient detailLoader;
    protected TransactionSummary itemDetails;
    private Activity activity;
    /**
     * Set only by onCreateDialog; BackClickListener dismisses it.
     */
    Dialog dialog;
    /**
     * These camera, bounds, marker and counter fields are written by ExtractDetailCallback, not by
     * this class.
     */
    com.google.android.gms.maps.model.PolylineOptions polylineOptions;
    CameraUpdate cameraUpdate;
    LatLngBounds.Builder boundsBuilder;
    MarkerOptions routeOptions;
    ProgressBar progressBar;
    ImageView icon;
    TextView description;
    TextView timeView;
    private TextView priceLabel;
    protected TextView price;
    protected TextView finalBalance;
    TextView finalBalanceLabel;
    protected TextView taxValue;
    TextView taxLabel;
    private TextView integrationTitle;
    private TextView readjustedTitle;
    protected TextView integrationValue;
    private TextView integrationValueTitle;
    private ImageButton backButton;
    private AlertDialog.Builder alertBuilder;
    int detailCount;
    String time;

    /**
     * The zoom level used for a debit's single-marker camera.
     */
    float zoom = 10;

    private OnMapReadyCallback mapReadyListener = new MapReadyListener(this);
    private View.OnClickListener backListener = new BackClickListener(this);

    /**
     * The builder is created once and reused. Each call overwrites its title, message and button
     * and shows a new dialog, whose OK button cancels it.
     */
    void showAlert(String title, String message) {
        if (alertBuilder == null) {
            alertBuilder = new AlertDialog.Builder(context);
        }
        alertBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getResources().getString(StringResourceIds.dialog_ok_button),
                        new DialogCancelListener(this)).show();
    }

    final void showIntegrationFields() {
        readjustedTitle.setVisibility(View.VISIBLE);
        integrationValue.setVisibility(View.VISIBLE);
        integrationValueTitle.setVisibility(View.VISIBLE);
    }

    final void showIntegrationTitle() {
        integrationTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainMenuHandler != null) {
            mainMenuHandler.hideLoading();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_extract_detail, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading stays visible until ExtractDetailCallback or onDestroy hides it.
        mainMenuHandler.showLoading();

        mapView = (MapView) view.findViewById(ViewIds.extract_detail_mapview);
        icon = (ImageView) view.findViewById(ViewIds.extract_item_imageview);
        description = (TextView) view.findViewById(ViewIds.extract_item_textview_description);
        timeView = (TextView) view.findViewById(ViewIds.extract_item_textview_time);
        priceLabel = (TextView) view.findViewById(ViewIds.extract_item_textview_price_lbl);
        price = (TextView) view.findViewById(ViewIds.extract_item_textview_price);
        finalBalanceLabel = (TextView) view.findViewById(ViewIds.extract_item_textview_finalbalance_lbl);
        finalBalance = (TextView) view.findViewById(ViewIds.extract_item_textview_finalbalance);
        taxValue = (TextView) view.findViewById(ViewIds.extract_item_textview_tax);
        taxLabel = (TextView) view.findViewById(ViewIds.extract_item_textview_tax_lbl);
        backButton = (ImageButton) view.findViewById(ViewIds.image_button_back);
        backButton.setOnClickListener(backListener);

        progressBar = (ProgressBar) view.findViewById(ViewIds.progressBar_extractDetail);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);

        // An empty placeholder until the callback replaces it with the fetched summary.
        itemDetails = new TransactionSummary();

        integrationTitle = (TextView) view.findViewById(ViewIds.textView_integration_title);
        readjustedTitle = (TextView) view.findViewById(ViewIds.textView_integration_value_readjusted_title);
        integrationValue = (TextView) view.findViewById(ViewIds.textView_integration_value);
        integrationValueTitle = (TextView) view.findViewById(ViewIds.textView_integration_value_title);

        mainMenuHandler.setTitle(getActivity().getResources().getString(StringResourceIds.extract_title));
        // MapView needs its host's lifecycle forwarded. onCreate and onResume run before
        // getMapAsync so the map can initialise and render.
        mapView.onCreate(savedInstanceState);

        mapView.onResume();

        mapView.getMapAsync(mapReadyListener);
    }

    public void setItem(WalletTransaction item) {
        this.item = item;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Converting to double before dividing keeps the cents: 1250 becomes 12.5, where integer
     * division would give 12.
     */
    protected String formatCurrency(int currency) {
        double c = currency;
        return FormatUtils.formatCurrency(c / 100);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The activity is looked up once and cached for later dialogs.
        if (activity == null) {
            activity = getActivity();
        }
        if (activity != null) {
            dialog = new Dialog(activity, StyleIds.Theme_DialogDetail);
        }

        // The title bar is removed and the same style serves as both theme and window animations.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = StyleIds.Theme_DialogDetail;
        dialog.getWindow().setContentView(LayoutIds.fragment_extract_detail);
        return dialog;
    }

    /**
     * The client and its callback are created on the first call only, so repeated loads reuse one
     * client. This needs `detail` set by MapReadyListener and the context from onAttach.
     */
    protected void loadDetail() {
        if (detailLoader == null) {
            detailLoader = new TransactionInfoClient(context);
            detailLoader.setCallback(createCallback());
        }
        detailLoader.postTransactionInfo(detail, getLanguage(), getAccessToken());
    }

    /**
     * Subclasses can override this to handle the summary differently; it is read only when the
     * client is first created.
     */
    protected Callback<TransactionSummary> createCallback() {
        return new ExtractDetailCallback(this);
    }
}
