/*
 * Shows the wallet balance: onCreateView binds balanceText to a view in the layout the base class
 * inflated, and showBalance writes the amount there in US dollar format and then stores it through
 * storeLastBalance.
 */
package br.com.jalrolix.abtcleverdata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.jalrolix.abt.ui.WalletFragment;
import br.com.jalrolix.abtcleverdata.util.CurrencyFormatter;

public class BalanceFragment extends WalletFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View createdView = super.onCreateView(inflater, container, savedInstanceState);
        // Looked up only after super.onCreateView has returned the inflated view, so showBalance
        // needs onCreateView to have run first, or balanceText is unset.
        balanceText = (TextView) createdView.findViewById(R.id.edittext_balance_value);
        return createdView;
    }

    @Override
    public void showBalance(double balance) {
        balanceText.setText(CurrencyFormatter.formatCurrency(balance));
        storeLastBalance(balance);
    }
}
