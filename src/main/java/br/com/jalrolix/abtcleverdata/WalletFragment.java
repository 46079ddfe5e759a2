/*
 * Main menu for this app flavour. It keeps the header balance in the navigation drawer and swaps
 * screens into content_container. Every top-level navigation method clears the back stack before
 * replacing the content, so the new screen becomes the root. Only showCardList adds to the back
 * stack, and showAccount adds a fragment over the current screen. Apart from showAccount, each
 * navigation method also sets the toolbar navigation icon.
 */
package br.com.jalrolix.abtcleverdata;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import br.com.jalrolix.abt.data.model.card.TransportCard;
import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;
import br.com.jalrolix.abt.ui.MainMenuFragment;
import br.com.jalrolix.abt.extract.adapter.ExtractDetailFragment;
import br.com.jalrolix.abt.card.edit.PersonalDataFragment;
import br.com.jalrolix.abt.card.edit.RegisterAddressFragment;
import br.com.jalrolix.abt.transport.ui.TransportCardDetailsFragment;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abtcleverdata.extract.ExtractFragment;
import br.com.jalrolix.abtcleverdata.extract.MapDetailFragment;
import br.com.jalrolix.abtcleverdata.util.CurrencyFormatter;

public class WalletFragment extends MainMenuFragment {

    @Override
    public void setProgress(float percentage) {
        // The float is shown as a currency amount in the drawer header, not as a percentage.
        userBalanceView.setText(CurrencyFormatter.formatCurrency(percentage));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Index 0 is the first header view of the navigation drawer, which holds the balance text.
        View headerLayout = this.navigationView.getHeaderView(0);
		AccountFragment initializeBalance = new AccountFragment();

		initializeBalance.setContext(context);
        this.userBalanceView = (TextView) headerLayout.findViewById(R.id.main_menu_user_balance);
        // getLastBalance is read from an AccountFragment given only this context. A value of -999
        // is shown as "--", and any other value is shown as currency.
        float balance = initializeBalance.getLastBalance();

        if (balance == -999) {
            this.userBalanceView.setText("--");
		} else {
			this.userBalanceView.setText(CurrencyFormatter.formatCurrency(balance));
		}
    }

    @Override
    public void showAccount(WalletTransaction transaction, String lastFinancialPosition) {
        // Added with a tag and no container, so it sits over the current screen without touching
        // the back stack.
        ExtractDetailFragment requestDetail = new MapDetailFragment();
        requestDetail.setItem(transaction);
        requestDetail.setTime(lastFinancialPosition);

		FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(requestDetail, "dialogRequestFinalized");
        ft.setCustomAnimations(R.anim.slide_up, R.anim.slide_bottom);
        ft.commit();
    }

    @Override
    public void showCardList(TransportCard transportCard) {
        // Added to the back stack, so back pops it and restores the previous screen. The toolbar
        // shows a back arrow wired to backClickListener.
        TransportCardDetailsFragment linkedCardsFragment = new TransportCardDetailsFragment();
        linkedCardsFragment.setTransportCard(transportCard);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        this.toolbar.setNavigationOnClickListener(this.backClickListener);
		FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.addToBackStack("FragmentTransportCardProducts");
        // The four animations are enter, exit, pop enter and pop exit. They apply only to
        // operations queued after this call, so keep it ahead of ft.replace.
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        ft.replace(R.id.content_container, linkedCardsFragment, "FragmentTransportCardProducts");
        ft.commit();
    }

    @Override
    public void setButtonState(boolean nextOnPersonalData, int fromFragment) {
        // The bound is read once before the loop. An IllegalStateException from one call is ignored so
        // the loop keeps going.
        for (int i = 0, count = fragmentManager.getBackStackEntryCount(); i < count; ++i) {
            try {
				fragmentManager.popBackStackImmediate();
            } catch (IllegalStateException ex) {
            }
        }

        // Fully qualified so that this package's register-form subclass is used in place of the
        // imported PersonalDataFragment type.
        PersonalDataFragment registerPersonalData = new br.com.jalrolix.abtcleverdata.register.form.PersonalDataFragment();
        registerPersonalData.setInvalidData(nextOnPersonalData);
        registerPersonalData.setPaymentType(fromFragment);

        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        this.toolbar.setNavigationOnClickListener(this.walletBackListener);
		FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        ft.replace(R.id.content_container, registerPersonalData, "walletregister");
        ft.commit();
    }

    @Override
    public void openWallet() {
        BalanceFragment newFragment = new BalanceFragment();

        // The toolbar can still be null when this is called, so it is set up from getView() before
        // use.
        if (this.toolbar == null) {
            setupToolbar(getView());
        }

        this.toolbar.setTitle(this.context.getResources().getString(R.string.wallet_title));
        this.toolbar.setNavigationIcon(R.drawable.ic_menu);
        this.toolbar.setNavigationOnClickListener(this.homeClickListener);

		// Same pop loop as in setButtonState, which leaves the wallet as the only screen.
		for (int i = 0, count = fragmentManager.getBackStackEntryCount(); i < count; ++i) {
			try {
				fragmentManager.popBackStackImmediate();
			} catch (IllegalStateException ex) {
			}
		}

		FragmentTransaction ft = this.fragmentManager.beginTransaction();
        // The left-in, right-out animations are the reverse of those on the other screens, so the
        // wallet slides in as if going back.
        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        ft.replace(R.id.content_container, newFragment, "wallet");
        ft.commit();
    }

    @Override
    public void showMessageRes(int statusCode) {
        this.toolbar.setNavigationIcon(R.drawable.ic_menu);

        for (int i = 0, count = fragmentManager.getBackStackEntryCount(); i < count; ++i) {
            try {
				fragmentManager.popBackStackImmediate();
			} catch (IllegalStateException ex) {
			}
        }

		// Uses this package's register-form AddressFragment, and the status code is passed to it
		// as the state index.
		RegisterAddressFragment address = new br.com.jalrolix.abtcleverdata.register.form.AddressFragment();
        address.setStateIndex(statusCode);

        this.toolbar.setNavigationIcon(R.drawable.ic_menu);
        this.toolbar.setNavigationOnClickListener(this.homeClickListener);
		FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        ft.replace(R.id.content_container, address, "walletaddressregister");
        ft.commit();
    }

    @Override
    public void showExtract() {
        // Only the icon changes here; the navigation listener set by the previous screen stays in
        // place.
        this.toolbar.setNavigationIcon(R.drawable.ic_menu);

		for (int i = 0, count = fragmentManager.getBackStackEntryCount(); i < count; ++i) {
			try {
				fragmentManager.popBackStackImmediate();
			} catch (IllegalStateException ex) {
			}
		}

		ExtractFragment extract = new ExtractFragment();
		FragmentTransaction ft = this.fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        ft.replace(R.id.content_container, extract, "extract");
        ft.commit();
    }

    @Override
    public void showEditAddress() {
        this.toolbar.setNavigationIcon(R.drawable.ic_menu);

		for (int i = 0, count = fragmentManager.getBackStackEntryCount(); i < count; ++i) {
			try {
				fragmentManager.popBackStackImmediate();
			} catch (IllegalStateException ex) {
			}
		}

		// This is the validating edit form from this package. As in showExtract, the previous
		// navigation listener is kept.
		AddressFragment extract = new AddressFragment();
		FragmentTransaction ft = this.fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        ft.replace(R.id.content_container, extract, "editAddress");
        ft.commit();
    }
}
