/*
 * Receives the list of applications for a transport card and updates the owning
 * TransportCardDetailsFragment by reading and writing its fields directly. On success it builds a
 * ProductsAdapter from the returned list and attaches it to the fragment's product list. On
 * failure it hides the loading indicator and passes the error text and status code as arguments to
 * the fragment's cardNavigator dialog. It then adds that dialog by tag and lets
 * PaymentDismissListener handle its dismissal.
 */
package br.com.jalrolix.abt.transport.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.card.ApplicationResponse;
import br.com.jalrolix.abt.transport.ui.adapter.ProductsAdapter;

class ApplicationsCallback implements Callback<ApplicationResponse> {

    final TransportCardDetailsFragment owner;

    ApplicationsCallback(TransportCardDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void OnFailure(String error, int statusCode) {
        // Any exception thrown here, including one from the commit, is caught and dropped.
        try {
            owner.mainMenuHandler.hideLoading();
            Bundle args = new Bundle();
            args.putString("error", error);
            args.putInt("statusCode", statusCode);

            owner.cardNavigator.setArguments(args);

            owner.cardNavigator.setOnDismissListener(new PaymentDismissListener(this));

            FragmentTransaction transactApplications = owner.fragmentManager.beginTransaction();

            transactApplications.add(owner.cardNavigator, "errorLoadCardList");
            transactApplications.commit();
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void OnSuccess(ApplicationResponse response) {
        owner.mainMenuHandler.hideLoading();
        // A null response only hides the loading indicator, and the list keeps whatever adapter it
        // had before.
        if (response != null) {
            owner.cardProducts = response.getApplications();

            owner.cardHeader = new ProductsAdapter(owner.cardProducts, owner.context);
            owner.cardHeader.setListener(owner.productSelectListener);
            // The fragment's current transport card is marked as selected in the new adapter.
            owner.cardHeader.setSelectedCard(owner.transportCard);
            owner.productsList.setLayoutManager(new LinearLayoutManager(owner.context));
            owner.productsList.setAdapter(owner.cardHeader);
            owner.cardHeader.notifyDataSetChanged();
        }
    }
}
