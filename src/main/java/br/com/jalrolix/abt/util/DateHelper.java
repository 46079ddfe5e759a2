/*
 * Holds a context and a Joda-Time formatter for dates written as dd/MM/yyyy.
 */
package br.com.jalrolix.abt.util;

import android.content.Context;

public class DateHelper {
    private Context context;

    org.joda.time.format.DateTimeFormatter dateFormatter = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy");

    public DateHelper(Context context) {
        this.context = context;
    }
}
