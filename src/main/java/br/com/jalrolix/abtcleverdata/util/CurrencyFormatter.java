/*
 * Formats an amount as US-English currency, creating a new NumberFormat on each call. For example,
 * 1234.5 becomes "$1,234.50".
 */
package br.com.jalrolix.abtcleverdata.util;

import br.com.jalrolix.abt.util.FormatUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyFormatter extends FormatUtils {

    public static String formatCurrency(double value) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "us"));
        return numberFormat.format(value);
    }
}
