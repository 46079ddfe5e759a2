/*
 * Static helpers for text input and display: Brazilian-real currency formatting, device IMEI
 * lookup, removal of punctuation and separators, '#'-pattern input masking and date validation.
 * The masking helper strips the incoming text with stripPunctuation and depends on a MaskState
 * that the caller keeps per field and passes on every call.
 */
package br.com.jalrolix.abt.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

public class FormatUtils {
    /**
     * Per-field memory for applyMask: whether the last text change came from the mask itself, and
     * the stripped text seen at that point.
     */
    public static final class MaskState {
        private boolean masked;
        private String value;

        public MaskState() {
            this.setMasked(false);
            this.setValue("");
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setMasked(boolean masked) {
            this.masked = masked;
        }
    }

    /**
     * Uses the pt-BR currency format, with the real symbol, dots for thousands and a comma before
     * the two decimals.
     */
    public static String formatCurrency(double amount) {
        Locale locale = new Locale("pt", "br");
        NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
        return nf.format(amount);
    }

    /**
     * Returns null when READ_PHONE_STATE is not granted; API 26 and later use getImei, earlier
     * versions getDeviceId.
     */
    public static String getImei(Context context) {
        String imei = null;
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei();
            }
            else {
                imei = telephonyManager.getDeviceId();
            }
        }
        return imei;
    }

    /**
     * Removes dots, hyphens, slashes, parentheses, spaces and colons, so "12.345-6/7" becomes
     * "1234567".
     */
    public static String stripPunctuation(String s) {
        return s.replaceAll("[.]", "").replaceAll("[-]", "").replaceAll("[/]", "").
                replaceAll("[(]", "").replaceAll("[ ]", "").replaceAll("[:]", "").replaceAll("[)]", "");
    }

    /**
     * Removes only commas and dots, so "1.234,56" becomes "123456".
     */
    public static String stripSeparators(String s) {
        return s.replaceAll("[,]", "").replaceAll("[.]", "");
    }

    // Fills the '#' placeholders of the mask with the typed characters and writes the result back;
    // the state flag skips the text change caused by that write.
    public static void applyMask (CharSequence s, EditText target, String mask, MaskState state) {
        s = stripPunctuation(s.toString());
        if (state.masked) {
            state.setMasked(false);
            state.setValue((String) s);
            return;
        }
        String val = "";
        int cursor = 0;
        for (char m: mask.toCharArray()) {
            // Literal mask characters are added only while the text has grown since the last
            // change: with mask "##/##", stored value "" and input "1234" the result is "12/34";
            // if the text then shrinks to "123", the literal slot takes a typed character too and
            // the result is "123".
            if (m != '#' && s.length() > state.getValue().length()) {
                val += m;
                continue;
            }
            try {
                val += s.charAt(cursor);
            } catch (Exception ex) {
                // Running out of typed characters ends the masked text at that point.
                break;
            }
            cursor++;
        }
        state.setMasked(true);
        target.setText(val);
    }

    // A non-lenient calendar throws on impossible dates, which makes the date invalid. Without a
    // day, the date is the first of the month, and one already past is invalid too.
    public static boolean isValidDate(String day, String month, String year) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setLenient(false);

            int iDay = 1;
            int iMonth = 0;
            int iYear = 0;

            if(!day.equals("")) iDay = Integer.parseInt(day);

            // Calendar months are zero-based; an empty or non-numeric month or year throws here
            // and the method returns false.
            iMonth = Integer.parseInt(month) - 1;
            iYear = Integer.parseInt(year);

            calendar.set(iYear, iMonth , iDay);
            // getTime() is what makes the non-lenient calendar check its fields, so day 31 with
            // month 04 throws here.
            calendar.getTime();

            java.util.Calendar c = Calendar.getInstance();
            // Calendar.getInstance keeps the current time of day, so without a day the test is
            // whether now is not after the 1st of the given month at a clock time read slightly
            // earlier; any month before the current one fails.
            if(day.equals("")) {
                return c.compareTo(calendar) <= 0;
            }
            else {
                c.compareTo(calendar);
            }
            return true;

        } catch (Exception e) {
            return false;
        }
    }
}
