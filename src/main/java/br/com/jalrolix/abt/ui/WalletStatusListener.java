/*
 * Updates WalletFragment whenever the account's database node changes. The snapshot is read as a
 * PagingInfo, and its account status code selects which screen state and tutorial step to show.
 * The code is compared against the AccountStatus codes in turn, so only the first match runs.
 * After the status branch, every non-null snapshot shows the balance again and pushes it to the
 * menu handler and, when present, to the token generator. A missing value shows the hotlist
 * message and hides the loading indicator instead.
 */
package br.com.jalrolix.abt.ui;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.PagingInfo;
import br.com.jalrolix.abt.types.AccountStatus;
import br.com.jalrolix.abt.types.PurchaseType;
import br.com.jalrolix.abt.types.TourStep;

class WalletStatusListener implements com.google.firebase.database.ValueEventListener {
    final WalletFragment owner;

    WalletStatusListener(WalletFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot msg) {
        owner.walletInfo = msg.getValue(PagingInfo.class);
        if (owner.walletInfo != null) {
            if(owner.walletInfo.getAs() == AccountStatus.WaitingUserRegister.getCode()){
                owner.mainMenuHandler.setButtonState(false, PurchaseType.WALLET_PURCHASE.getCode());
            } else if (owner.walletInfo.getAs() == AccountStatus.WaitingDocumentValidate.getCode()) {
                owner.showBlockedState();
            }
            else if (owner.walletInfo.getAs() == AccountStatus.InvalidDocument.getCode()){
                owner.mainMenuHandler.setButtonState(true, PurchaseType.WALLET_PURCHASE.getCode());
            }
            else if (owner.walletInfo.getAs() == AccountStatus.WaitingFirstPurchase.getCode()) {
                owner.showNormalState();
                // An add_id of 0 leads to the address tutorial step; any other value leads to the
                // first-recharge step.
                if(owner.walletData.getAdd_id() == 0)
                {
                    owner.showTutorialStep(TourStep.TOUR_REGISTER_ADDRESS.getCode());
                }
                else
                {
                    owner.showTutorialStep(TourStep.TOUR_FIRST_RECHARGE.getCode());
                }
            } else if (owner.walletInfo.getAs() == AccountStatus.WaitingPurchaseBeProcessed.getCode()) {
                owner.setWalletEnabled(false);
                owner.resetTutorialButton();
            } else if (owner.walletInfo.getAs() == AccountStatus.WaitingActivation.getCode()) {
                owner.showDisabledState();
                owner.showTutorialStep(TourStep.TOUR_ACTIVATE_DEVICE.getCode());
            } else if (owner.walletInfo.getAs() == AccountStatus.Active.getCode()) {
                // the wallet is active on another device
                if (owner.walletInfo.getM() != owner.mobileIdInfo.getMob_id() && owner.mobileIdInfo.getMob_id() != 0) {
                    owner.showDisabledState();
                    owner.showTutorialStep(TourStep.TOUR_ACTIVATE_DEVICE.getCode());
                } else {
                    // A wlt_id of 0 shows the normal state without touching the token generator.
                    if (owner.walletData.getWlt_id() == 0) {
                        owner.showNormalState();
                    } else {
                        // Any exception thrown by the checks below falls back to the disabled
                        // state and the activation tutorial step.
                        try{
                        if (owner.tokenGenerator.isActivated()) {
                            owner.showBalance(owner.walletInfo.getB());
                            // The balance is reloaded when it has not been stored yet or when the
                            // refresh thread is not running.
                            if (!owner.balanceStored || !owner.tokenRefreshThread.isAlive()) {
                                owner.tryLoadBalance();
                            }
                            // When the balance drops below the stored usage value, e.g. a balance
                            // of 1.50 against 2.00, refreshing stops and the normal state is
                            // shown.
                            if (owner.walletInfo.getB() < owner.getStoredFrpValue()) {
                                if (owner.tokenRefreshThread != null && owner.tokenRefreshThread.isAlive()) {
                                    owner.tokenRefreshThread.stopRefreshing();
                                }
                                owner.showNormalState();
                            }
                        } else if (owner.walletData.getWlt_status() != null) {
                            // Only status "A" with an inactive generator leads to the activation
                            // step; any other non-null status changes nothing here.
                            if (owner.walletData.getWlt_status().equals("A")) {
                                owner.showDisabledState();
                                owner.showTutorialStep(TourStep.TOUR_ACTIVATE_DEVICE.getCode());
                            }
                        } else {
                            owner.showNormalState();
                        }
                    } catch (Exception ex) {
                            owner.showDisabledState();
                            owner.showTutorialStep(TourStep.TOUR_ACTIVATE_DEVICE.getCode());
                        }
                    }
                }
            } else if (owner.walletInfo.getAs() == AccountStatus.Hotlist.getCode()) {
                owner.showHotlistState();
                owner.resetTutorialButton();
            }
            // Runs for every non-null snapshot, so the balance is shown again even after the
            // Active branch has already shown it.
            owner.showBalance(owner.walletInfo.getB());
            owner.mainMenuHandler.setProgress(owner.walletInfo.getB());
            owner.mainMenuHandler.updateBalance(owner.walletInfo.getPb());
            if (owner.tokenGenerator != null) {
                // The balance is passed in rounded hundredths, e.g. 7.25 becomes 725, along with
                // the current wall-clock time.
                owner.tokenGenerator.setBalance(System.currentTimeMillis(), (int) Math.round(owner.walletInfo.getB() * 100));
            }
        } else {
            owner.showMessage(owner.context.getResources().getString(StringResourceIds.attention_title), owner.context.getResources().getString(StringResourceIds.wallet_hotlist_message));
            owner.mainMenuHandler.hideLoading();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {

    }
}
