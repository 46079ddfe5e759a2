/*
 * Fills the detail screen once the transaction summary request answers. A failure hides the
 * loading indicators and shows the message in an alert. A success branches twice. First, a debit
 * gets one map marker and a vehicle icon, and anything else gets a tax line and a payment icon.
 * Second, an integration transaction gets a marker for each detail row and a camera fitted to them
 * all. Every result is written into fields of the shared ExtractDetailFragment, which must already
 * hold its item, map and bound views.
 */
package br.com.jalrolix.abt.extract.adapter;

import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.transaction.summary.TransactionDetail;
import br.com.jalrolix.abt.wallet.transaction.summary.TransactionSummary;
import br.com.jalrolix.abt.types.EntryType;
import br.com.jalrolix.abt.types.IntegrationMode;
import br.com.jalrolix.abt.types.PaymentMethod;
import br.com.jalrolix.abt.types.TransportType;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.Date;

class ExtractDetailCallback implements Callback<TransactionSummary> {

    final ExtractDetailFragment detail;

    ExtractDetailCallback(ExtractDetailFragment detail) {
        this.detail = detail;
    }

    /**
     * The error code is ignored; only the message reaches the user.
     */
    @Override
    public void OnFailure(String message, int code) {
        detail.progressBar.setVisibility(View.GONE);
        detail.mainMenuHandler.hideLoading();
        detail.showAlert(detail.context.getResources().getString(StringResourceIds.attention_title),
                message);
    }

    @Override
    public void OnSuccess(TransactionSummary object) {
        detail.progressBar.setVisibility(View.GONE);
        detail.itemDetails = object;

        // The pattern gives day, abbreviated month and 24-hour time, with a leading space, and it
        // formats every marker title below.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" dd MMM, HH:mm");
        // Recreated on each success, so it only ever holds the route points added in the
        // integration loop.
        detail.polylineOptions = new com.google.android.gms.maps.model.PolylineOptions();

        // The type is compared as a code value, so a summary whose type is anything but the debit
        // code takes the tax branch.
        if (object.getTrn_type().equals(EntryType.DEBIT.getCode())) {
            LatLng newLocation = new LatLng(object.getTrn_latitude(), object.getTrn_longitude());
            // The marker title uses the list item's timestamp, while its position uses the
            // summary's coordinates.
            detail.googleMap.addMarker(new MarkerOptions().position(newLocation).title(simpleDateFormat.format(new Date(detail.item.getTrn_transactiontimestamp()))));
            // The debit camera zooms to the fragment's zoom value (10 by default) around the
            // single marker.
            detail.cameraUpdate = CameraUpdateFactory.newLatLngZoom(newLocation, detail.zoom);
            detail.description.setText(detail.item.getLine_desc());
            detail.finalBalanceLabel.setVisibility(View.VISIBLE);
            detail.finalBalance.setVisibility(View.VISIBLE);

            // A vehicle type matching none of the three codes leaves the icon unchanged.
            if (detail.item.getVeh_type() == TransportType.BUS.getCode()) {
                detail.icon.setImageResource(DrawableRes.ic_bus_extract);
            }
            else if (detail.item.getVeh_type() == TransportType.SUBWAY.getCode()) {
                detail.icon.setImageResource(DrawableRes.ic_subway);
            }
            else if (detail.item.getVeh_type() == TransportType.TRAIN.getCode()) {
                detail.icon.setImageResource(DrawableRes.ic_train);
            }
        }
        else {
            detail.taxValue.setVisibility(View.VISIBLE);
            detail.taxLabel.setVisibility(View.VISIBLE);
            detail.taxValue.setText(detail.formatCurrency(object.getPayr_taxvalue()));

            // A payment code of 0 skips icon selection entirely, as does an unknown non-zero code.
            if (detail.item.getPaym_code() != 0) {
                if (detail.item.getPaym_code() == PaymentMethod.BankSlip.getCode()) {
                    detail.icon.setImageResource(DrawableRes.ic_paymenttype_barcode);
                }
                else if (detail.item.getPaym_code() == PaymentMethod.CreditCard.getCode()) {
                    detail.icon.setImageResource(DrawableRes.ic_credit_card);
                }
                else if (detail.item.getPaym_code() == PaymentMethod.Transference.getCode()) {
                    detail.icon.setImageResource(DrawableRes.ic_transfer);
                }
                else if (detail.item.getPaym_code() == PaymentMethod.ManualTransfer.getCode()) {
                    detail.icon.setImageResource(DrawableRes.ic_manual_transfer);
                }
            }
        }

        // The integration titles always appear here, but the readjusted fields appear only when an
        // adjustment timestamp is present.
        if (detail.item.getTrn_ut_code() == IntegrationMode.INTEGRATION.getCode()) {
            detail.showIntegrationTitle();

            if (detail.item.getTrn_adjustdatetimestamp() != 0) {
                detail.showIntegrationFields();
            }

            detail.integrationValue.setText(detail.formatCurrency(detail.item.getTrn_chargedvalue()));
            // OR-ing the flag keeps the view's existing paint flags and adds strike-through,
            // marking the charged value as superseded.
            detail.integrationValue.setPaintFlags(detail.integrationValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            detail.boundsBuilder = new LatLngBounds.Builder();
            detail.routeOptions = new MarkerOptions();

            // One MarkerOptions object is repositioned and retitled for each detail before being
            // added. Every point also goes into the bounds and the polyline, so the camera fits
            // the whole route.
            for (TransactionDetail t : object.getDetails()) {
                detail.detailCount++;
                LatLng position = new LatLng(t.getDet_latitude(), t.getDet_longitude());
                String time = simpleDateFormat.format(new Date(t.getDet_transactiondatetimestamp()));

                // detailCount lives on the fragment and is not reset in this method. Only the
                // detail that brings it to 1 gets the default marker; later ones are tinted to hue
                // 240.
                if (detail.detailCount == 1) {
                    detail.routeOptions.position(position);
                    detail.routeOptions.title(time);
                    detail.routeOptions.icon(BitmapDescriptorFactory.defaultMarker());
                }
                else {
                    detail.routeOptions.position(position);
                    detail.routeOptions.title(time);
                    detail.routeOptions.icon(BitmapDescriptorFactory.defaultMarker(240.0f));
                }
                detail.googleMap.addMarker(detail.routeOptions);
                detail.boundsBuilder.include(detail.routeOptions.getPosition());
                detail.polylineOptions.add(position);
            }

            Log.d("ALEX COUNTER", String.valueOf(detail.detailCount));
            // This replaces any debit zoom, fitting all detail points with 100 pixels of padding.
            detail.cameraUpdate = CameraUpdateFactory.newLatLngBounds(detail.boundsBuilder.build(), 100);
        }
        // The update is null when neither branch set it and no earlier call did, and then the
        // camera stays where it is.
        if (detail.cameraUpdate != null) {
            detail.googleMap.moveCamera(detail.cameraUpdate);
            detail.googleMap.animateCamera(detail.cameraUpdate);
        }

        Log.d("ALEX RATE", String.valueOf(object.getTrn_value()));
        // The price comes from the summary, but the balance and time come from the list item and
        // the string the host set.
        detail.price.setText(detail.formatCurrency(object.getTrn_value()));
        detail.finalBalance.setText(detail.formatCurrency(detail.item.getTrn_balance()));
        detail.timeView.setText(detail.time);
        detail.mainMenuHandler.hideLoading();
    }
}
