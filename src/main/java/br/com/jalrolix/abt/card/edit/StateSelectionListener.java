/*
 * Selection listener set on the state spinner once the states load. Both methods have empty
 * bodies, so picking a state has no effect until ConfirmClickListener reads the spinner's selected
 * item.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;
import android.widget.AdapterView;

class StateSelectionListener implements AdapterView.OnItemSelectedListener {
        final StateListCallback stateCallback;

        StateSelectionListener(StateListCallback stateCallback) {
            this.stateCallback = stateCallback;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
