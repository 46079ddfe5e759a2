/*
 * Receives the service fee response for TaxTableFragment and writes it straight into the
 * fragment's package-visible views and fields. On success it switches between the tax table and
 * the empty layout, then walks each payment, its fee records and their details, setting payment
 * descriptions and attaching list adapters. On failure, or when the list is null, it shows the
 * fragment's ErrorDialog instead. Both paths hide the progress bar and rely on onCreateView having
 * run first. Any exception in either method is caught and dropped, so the screen stays as far as
 * the code got.
 */
package br.com.jalrolix.abt.tax.table;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.payment.fee.PaymentWithFees;
import br.com.jalrolix.abt.data.model.payment.fee.TaxDetail;
import br.com.jalrolix.abt.data.model.payment.fee.TaxRecord;
import br.com.jalrolix.abt.types.PaymentMethod;

import java.util.ArrayList;

class TaxResponseCallback implements Callback<ArrayList<PaymentWithFees>> {

    final TaxTableFragment fragment;

    TaxResponseCallback(TaxTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnFailure(String message, int code) {
        try {
            fragment.progressBar.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            // The message and code reach the dialog as arguments under the keys "error" and
            // "statusCode".
            bundle.putString("error", message);
            bundle.putInt("statusCode", code);
            fragment.errorDialog.setArguments(bundle);
            // Only this path attaches the dismiss listener, so closing this error dialog also
            // closes the fragment's dialog.
            fragment.errorDialog.setOnDismissListenerA(new TaxDialogDismissListener(this));
            FragmentTransaction ft = fragment.fragmentManager.beginTransaction();
            ft.add(fragment.errorDialog, "errorTaxDialogNull");
            ft.commit();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void OnSuccess(ArrayList<PaymentWithFees> paymentsWithFees) {
        try {
            if (paymentsWithFees != null) {
                // An empty list shows the no-tax layout, and the loop below then does nothing.
                if (paymentsWithFees.size() > 0) {
                    fragment.showTaxTable();
                } else {
                    fragment.showNoTaxLayout();
                }

                fragment.progressBar.setVisibility(View.GONE);
                for (PaymentWithFees feePayment : paymentsWithFees) {
                    // A transfer payment only gets its description here; no transfer list is
                    // filled.
                    if (feePayment.getPaym_code() == PaymentMethod.BankSlip.getCode()) {
                        fragment.bankSlipPaymentView.setText(feePayment.getPaym_desc());
                    } else if (feePayment.getPaym_code() == PaymentMethod.CreditCard.getCode()) {
                        fragment.creditCardPaymentView.setText(feePayment.getPaym_desc());
                    } else if (feePayment.getPaym_code() == PaymentMethod.Transference.getCode()) {
                        fragment.transferPaymentView.setText(feePayment.getPaym_desc());
                    }
                    // Adapters are set inside the per-detail loop, so a record without details
                    // changes nothing, and a record with several details is applied once per
                    // detail with the same result. For bank slip, the last record that has details
                    // is the one left on screen.
                    for (TaxRecord taxRecord : feePayment.getServiceFees()) {
                        for (TaxDetail taxDetail : taxRecord.getTaxDetails()) {
                            if (feePayment.getPaym_code() == PaymentMethod.BankSlip.getCode()) {
                                fragment.bankSlipTaxTypeView.setText(taxRecord.getTx_descbillet());
                                fragment.taxDetails = taxRecord.getTaxDetails();
                                fragment.bankSlipRecycler.setLayoutManager(new LinearLayoutManager(fragment.context));
                                fragment.bankSlipRecycler.setAdapter(new BankSlipTaxAdapter(fragment.context, fragment.taxDetails));
                            } else if (feePayment.getPaym_code() == PaymentMethod.CreditCard.getCode()) {
                                // details whose tax id equals the payment code fill the first credit card list, the rest the second
                                if (feePayment.getPaym_code() == taxDetail.getTx_id()) {
                                    fragment.creditCardTaxTypeView.setText(taxRecord.getTx_descbillet());
                                    // taxDetails is a single fragment field that every branch
                                    // overwrites, while each adapter keeps the list it received
                                    // when it was created.
                                    fragment.taxDetails = taxRecord.getTaxDetails();
                                    fragment.creditCardRecycler.setLayoutManager(new LinearLayoutManager(fragment.context));
                                    fragment.creditCardRecycler.setAdapter(new CreditCardTaxAdapter(fragment.context, fragment.taxDetails));
                                } else {
                                    fragment.creditCardTaxTypeView2.setText(taxRecord.getTx_descbillet());
                                    fragment.taxDetails = taxRecord.getTaxDetails();
                                    fragment.creditCardRecycler2.setLayoutManager(new LinearLayoutManager(fragment.context));
                                    fragment.creditCardRecycler2.setAdapter(new CreditCardTaxAdapter(fragment.context, fragment.taxDetails));
                                }
                            }
                        }
                    }
                }
            } else {
                // A null list is treated as an error: the empty layout is shown with a fixed
                // message from resources, with no status code and no dismiss listener.
                fragment.progressBar.setVisibility(View.GONE);
                fragment.showNoTaxLayout();
                Bundle bundle = new Bundle();
                bundle.putString("error", fragment.context.getResources().getString(StringResourceIds.tax_error_message));
                fragment.errorDialog.setArguments(bundle);
                FragmentTransaction ft = fragment.fragmentManager.beginTransaction();
                ft.add(fragment.errorDialog, "errorTaxDialogNull");
                ft.commit();
            }
        } catch (Exception ignored) {
        }
    }
}
