/*
 * Formats the amounts in the statement list by dividing each value by 100 before US dollar
 * formatting. For example, 1234 is shown as $12.34.
 */
package br.com.jalrolix.abtcleverdata.extract;

import android.content.Context;

import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;
import br.com.jalrolix.abtcleverdata.util.CurrencyFormatter;

import java.util.ArrayList;

public class ExtractAdapter extends br.com.jalrolix.abt.extract.adapter.ExtractAdapter {


    public ExtractAdapter(Context context, ArrayList<WalletTransaction> listTransactions) {
        super(context, listTransactions);
    }


    @Override
    protected String formatCurrency(double chargedvalue) {
        // Dividing a double by the int 100 keeps the fraction, so 1999 becomes 19.99 rather than
        // 19.
        String formatedValue = CurrencyFormatter.formatCurrency(chargedvalue/100);
        return formatedValue;
    }
}
