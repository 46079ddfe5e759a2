/*
 * Receives the outcome of saving the user's personal data. On failure it hides loading, passes the
 * error text and status code to the fragment's detailsLayout dialog, re-enables confirm and adds
 * that dialog if it is not already added. On success it hides the keyboard for the three inputs
 * and stores the wallet and user ids and statuses on the fragment. It then hides loading, opens or
 * refreshes the wallet based on paymentType, and enables confirm again.
 */
package br.com.jalrolix.abt.card.edit;

import android.os.Bundle;
import android.util.Log;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.model.user.UserStatus;
import br.com.jalrolix.abt.types.PurchaseType;

class RegisterUserCallback implements Callback<UserStatus> {
        final PersonalDataFragment fragment;

        RegisterUserCallback(PersonalDataFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void OnFailure(String error, int statusCode) {
            try {
                fragment.mainMenuHandler.hideLoading();

                Bundle args = new Bundle();
                args.putString("error", error);
                args.putInt("statusCode", statusCode);
                fragment.detailsLayout.setArguments(args);
                fragment.confirmButton.setEnabled(true);

                // The same dialog instance is reused across failures, and FragmentTransaction
                // refuses to add a fragment that is already added, so it is only added when
                // absent.
                if (!fragment.detailsLayout.isAdded()) {
                    android.support.v4.app.FragmentTransaction fragmentTransaction = fragment.fragmentManager.beginTransaction();
                    fragmentTransaction.add(fragment.detailsLayout, "errorRegisterUser");
                    fragmentTransaction.commit();
                }
            } catch (Exception ignored) {}

            Log.d("ERROR", "ao realizar merge user");
        }

        @Override
        public void OnSuccess(UserStatus object) {
            object.getUsr_status().equals("A");

            fragment.toggleKeyboard(false, fragment.birthdateInput);
            fragment.toggleKeyboard(false, fragment.nameInput);
            fragment.toggleKeyboard(false, fragment.cpfInput);

            fragment.setUserAndWallet(object.getWlt_id(), object.getUsr_id());
            fragment.setWalletStatus(object.getWlt_status());
            fragment.setUserStatus(object.getUsr_status());

            fragment.mainMenuHandler.hideLoading();
            // Payment type codes other than these two lead to no navigation.
            if (fragment.paymentType == PurchaseType.WALLET_PURCHASE.getCode()) {
                fragment.mainMenuHandler.openWallet();
            } else if (fragment.paymentType == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()) {
                fragment.mainMenuHandler.refreshWallet();
            }

            fragment.toggleKeyboard(false, fragment.nameInput);
            fragment.confirmButton.setEnabled(true);
        }


    }
