/*
 * Handles a navigation drawer item tap for MainMenuFragment. It resets the toolbar icon to the
 * menu drawable and pops each back stack entry counted at the start. It then replaces the content
 * container with the screen for the tapped item, delegates to the owner for wallet, extract and
 * edit address, or clears cached credentials for logout. Every path ends by closing the start
 * drawer and returning true, which tells the NavigationView the item is handled and shown as
 * selected.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.view.Gravity;
import android.content.SharedPreferences;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abt.bankaccount.UserBankListFragment;
import br.com.jalrolix.abt.card.edit.CreditCardListFragment;
import br.com.jalrolix.abt.changepassword.ChangePasswordFragment;
import br.com.jalrolix.abt.transport.ui.TransportCardFragment;
import br.com.jalrolix.abt.transport.ui.TransportCardHistoryFragment;

class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    final MainMenuFragment owner;

    NavigationItemListener(MainMenuFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Set before any branch so each screen starts with the menu icon; the home branch sets it
        // again after its title.
        owner.toolbar.setNavigationIcon(DrawableRes.ic_menu);
        int i = 0;
        int count = owner.fragmentManager.getBackStackEntryCount();

        // The bound getBackStackEntryCount() is read once before the loop. An IllegalStateException from one call is
        // ignored and the loop continues.
        while(i < count) {
            try {
                // The pop runs synchronously, so the counted entries are gone before the replace
                // below. With 3 entries, for example, the loop pops 3 times and the new screen is
                // not stacked over old ones.
                owner.fragmentManager.popBackStackImmediate();
            } catch (IllegalStateException e) {
            }

            ++i;
        }

        // Begun for every item, but committed only in branches that call replace; the delegating,
        // logout and unmatched branches never commit it.
        FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
        // Delegated to the owner's openWallet; this branch sets no toolbar title.
        if (id == ViewIds.nav_wallet) {
            this.owner.openWallet();
        } else {
            // Assigned only by branches that build a fragment; the delegating branches leave it
            // unassigned.
            AccountFragment fragment;
            if (id == ViewIds.nav_credit_card) {
                owner.toolbar.setTitle(owner.getContext().getResources().getString(StringResourceIds.title_credit_card));
                CreditCardListFragment creditCardList = new CreditCardListFragment();
                fragment = creditCardList;
                // The credit card list is switched to disabled before it is shown, while the bank
                // account list below is switched to enabled.
                creditCardList.setEnabled(false);
                // Each replace uses a fixed tag so the fragment can later be found with
                // findFragmentByTag.
                transaction.replace(ViewIds.content_container, fragment, "creditcardlist");
                transaction.commit();
            } else {
                if (id == ViewIds.nav_home) {
                    owner.toolbar.setTitle(owner.context.getResources().getString(StringResourceIds.choose_product_title));
                    owner.toolbar.setNavigationIcon(DrawableRes.ic_menu);
                    fragment = new ChooseProductFragment();
                    transaction.replace(ViewIds.content_container, fragment, "fragmentChooseProduct");
                    transaction.commit();
                } else {

                    // The recharge branch sets no title, so the toolbar keeps the title it already
                    // had.
                    if (id == ViewIds.nav_transportCard_recharge) {
                        fragment = new TransportCardFragment();
                        transaction.replace(ViewIds.content_container, fragment, "transportCard");
                        transaction.commit();
                    } else {
                        if (id == ViewIds.nav_transportCard_history) {
                            owner.toolbar.setTitle(owner.context.getResources().getString(StringResourceIds.menu_transport_card_extract));
                            fragment = new TransportCardHistoryFragment();
                            transaction.replace(ViewIds.content_container, fragment, "fragmentTransportCardHistory");
                            transaction.commit();
                        } else {
                            // Sets the title first, then hands the screen change to the owner's
                            // showExtract.
                            if (id == ViewIds.nav_extract) {
                                owner.toolbar.setTitle(owner.context.getString(StringResourceIds.extract_title));
                                owner.showExtract();
                            } else {
                                if (id == ViewIds.nav_manage) {
                                    owner.toolbar.setTitle(owner.context.getResources().getString(StringResourceIds.change_password));
                                    fragment = new ChangePasswordFragment();
                                    transaction.replace(ViewIds.content_container, fragment, "changePassword");
                                    transaction.commit();
                                } else {
                                    if (id == ViewIds.nav_contact) {
                                        owner.toolbar.setTitle(owner.context.getResources().getString(StringResourceIds.menu_support));
                                        fragment = new ContactFragment();
                                        transaction.replace(ViewIds.content_container, fragment, "contact");
                                        transaction.commit();
                                    } else {
                                        if (id == ViewIds.nav_bank_account) {
                                            owner.toolbar.setTitle(owner.context.getResources().getString(StringResourceIds.menu_bank_account));
                                            UserBankListFragment bankList = new UserBankListFragment();
                                            fragment = bankList;
                                            bankList.setEnabled(true);
                                            transaction.replace(ViewIds.content_container, fragment, "bankAccountList");
                                            transaction.commit();
                                        } else {
                                            // Sets the title first, then hands the screen change
                                            // to the owner's showEditAddress.
                                            if (id == ViewIds.nav_edit_address) {
                                                owner.toolbar.setTitle(owner.context.getResources().getString(StringResourceIds.menu_edit_address));
                                                owner.showEditAddress();
                                            } else {
                                                if (id == ViewIds.nav_logout) {
                                                    // Logout writes empty strings under the cached email
                                                    // and password keys rather than removing them, in
                                                    // the private preferences file named by
                                                    // CACHE_ABT_FILES.
                                                    SharedPreferences.Editor editor = owner.getContext().getSharedPreferences(owner.getContext().getResources()
                                                            .getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE).edit();
                                                    editor.putString(owner.context.getResources().getString(StringResourceIds.CACHE_EMAIL), "");
                                                    editor.putString(owner.context.getResources().getString(StringResourceIds.CACHE_PASS), "");
                                                    // apply() updates the in-memory preferences at once
                                                    // but writes to disk asynchronously, so the logout
                                                    // callback below can run before the write finishes.
                                                    editor.apply();
                                                    // sessionHandler is optional; when it is null the
                                                    // credentials are still cleared, but no logout
                                                    // callback runs.
                                                    if (owner.sessionHandler != null) {
                                                        owner.sessionHandler.onLogout();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached for every id, including one that matches no branch, which then only resets the
        // icon and pops the back stack.
        owner.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }
}
