package br.com.jalrolix.abt.card.edit;

import android.view.View;
import android.widget.AdapterView;

/**
 * State selection changes are ignored here. The confirm step reads the spinner's selected item
 * directly.
 */
class StateSelectionListener implements AdapterView.OnItemSelectedListener {
        final StateListCallback stateCallback;

        StateSelectionListener(StateListCallback stateCallback) {
            this.stateCallback = stateCallback;
        }

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }
    }
