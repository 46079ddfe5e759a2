/*
 * Reacts to a choice in the country spinner. It stores the selected Country on ConfirmSmsFragment
 * and switches the phone field's formatting watcher and length limit to match the country's code.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import br.com.jalrolix.abt.device.Country;

class OperatorSelectedListener implements AdapterView.OnItemSelectedListener {
    final ConfirmSmsFragment outer;

    OperatorSelectedListener(ConfirmSmsFragment outer) {
        this.outer = outer;
    }

    /**
     * Selecionar o país e trocar a máscara do telefone.
     *
     * @param parent   parent
     * @param view     view
     * @param position position
     * @param id       id
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        outer.country = (Country) outer.countrySpinner.getSelectedItem();

        // Each branch clears the field and removes both mask watchers, so that neither ends up
        // attached twice, then adds only the one for the chosen code. Any other code leaves the
        // previous watcher and limit in place.
        if (outer.country.getCode() == 1) {
            outer.phoneEditText.setText("");
            outer.phoneEditText.removeTextChangedListener(outer.northAmericaMaskWatcher);
            outer.phoneEditText.removeTextChangedListener(outer.brazilMaskWatcher);
            // The caps are 14 characters with northAmericaMaskWatcher and 15 with
            // brazilMaskWatcher, and they count the mask characters.
            outer.phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            outer.phoneEditText.addTextChangedListener(outer.northAmericaMaskWatcher);
        } else if (outer.country.getCode() == 55) {
            outer.phoneEditText.setText("");
            outer.phoneEditText.removeTextChangedListener(outer.brazilMaskWatcher);
            outer.phoneEditText.removeTextChangedListener(outer.northAmericaMaskWatcher);
            outer.phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            outer.phoneEditText.addTextChangedListener(outer.brazilMaskWatcher);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
