package br.com.jalrolix.abt.util;

import android.content.Context;

public class DateHelper {
    private Context context;

    i.a.a.e.b_2 dateFormatter = i.a.a.e.a_2.a("dd/MM/yyyy");

    public DateHelper(Context context) {
        this.context = context;
    }
}
