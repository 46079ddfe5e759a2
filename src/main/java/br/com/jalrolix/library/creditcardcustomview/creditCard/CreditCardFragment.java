package br.com.jalrolix.library.creditcardcustomview.creditCard;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.Calendar;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;

/**
 * Card entry form: number, holder name, expiry (MM/YY) and CVV. "next" checks every field, marks
 * the invalid ones and, when all are valid, hands the card to the listener; "back" leaves the form.
 */
public class CreditCardFragment extends Fragment implements View.OnClickListener {
    private CreditCardListener listener;
    private int backgroundColor = Color.DKGRAY;
    private int textColor = Color.WHITE;

    private EditText numberField, nameField, expiryField, cvvField;

    public CreditCardFragment() {
    }

    /**
     * The manager of the host that adds this fragment; nothing here needs it, so it is not kept.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
    }

    public void setListener(CreditCardListener listener) {
        this.listener = listener;
    }

    /**
     * Colours of the buttons: background and text.
     */
    public void setColors(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.view_creditcard, container, false);
        numberField = field(view, ViewIds.card_number_field, StringResourceIds.card_number_hint);
        nameField = field(view, ViewIds.card_name, StringResourceIds.card_holder_name_sample);
        expiryField = field(view, ViewIds.card_expiry, StringResourceIds.card_mm_yy);
        cvvField = field(view, ViewIds.card_cvv, StringResourceIds.hint_cvv_front);
        button(view, ViewIds.back, StringResourceIds.previous);
        button(view, ViewIds.next, StringResourceIds.done);
        return view;
    }

    private EditText field(View view, int id, int hint) {
        EditText field = (EditText) view.findViewById(id);
        field.setHint(hint);
        return field;
    }

    private void button(View view, int id, int text) {
        Button button = (Button) view.findViewById(id);
        button.setText(text);
        button.setBackgroundColor(backgroundColor);
        button.setTextColor(textColor);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View button) {
        if (listener == null) {
            return;
        }
        if (button.getId() == ViewIds.back) {
            listener.onPreviousFirst();
            return;
        }
        String number = numberField.getText().toString().replaceAll("[ -]", "");
        String name = nameField.getText().toString().trim();
        String date = expiryField.getText().toString().trim();
        String cvv = cvvField.getText().toString().trim();

        boolean valid = check(numberField, isValidNumber(number), StringResourceIds.dialog_creditcard_number_invalid);
        valid &= check(nameField, !name.isEmpty(), StringResourceIds.dialog_creditcard_name_invalid);
        valid &= check(expiryField, isValidDate(date), StringResourceIds.dialog_creditcard_date_invalid);
        valid &= check(cvvField, cvv.matches("\\d{3,4}"), StringResourceIds.dialog_cvv_invalid);
        if (valid) {
            listener.onCardDone(new CreditCardData(number, name, date, cvv));
        }
    }

    private boolean check(EditText field, boolean valid, int message) {
        field.setError(valid ? null : getString(message));
        return valid;
    }

    /**
     * 13 to 19 digits passing the Luhn check.
     */
    static boolean isValidNumber(String number) {
        if (!number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * "MM/YY", not before the current month.
     */
    static boolean isValidDate(String date) {
        if (!date.matches("(0[1-9]|1[0-2])/\\d{2}")) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int months = (2000 + Integer.parseInt(date.substring(3))) * 12 + Integer.parseInt(date.substring(0, 2)) - 1;
        return months >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
    }
}
