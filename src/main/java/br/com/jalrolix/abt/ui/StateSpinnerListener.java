/*
 * Listener that StatesCallback attaches to the state spinner. A selection only logs the chosen
 * position and changes no form state. SaveAddressListener reads the spinner's selected item
 * directly instead.
 */
package br.com.jalrolix.abt.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class StateSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    final StatesCallback owner;

    StateSpinnerListener(StatesCallback callback) {
        owner = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        Log.d("Helena", String.valueOf(i));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
