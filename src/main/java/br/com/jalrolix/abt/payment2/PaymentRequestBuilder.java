/*
 * Fills the shared fields of CardPayment requests for each payment method and binds the chosen
 * method's icon and label to views. Each fill method writes the account's access token, its
 * crd_email as the registering user, the amount and a payment code onto the caller's request. It
 * then returns that same object, so subclasses can set further fields after calling it.
 * bindPaymentType picks a branch by comparing the code with PaymentMethod codes and changes only
 * the views that branch touches. setContext must be called before bindPaymentType reaches the
 * bank-slip, transfer or manual-transfer branches, since those read string resources through the
 * context.
 */
package br.com.jalrolix.abt.payment2;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.payment.CardPayment;
import br.com.jalrolix.abt.types.PaymentMethod;

public class PaymentRequestBuilder {
   private Context context;

    /**
     * Returns the last four characters when the string is longer than four, otherwise the whole
     * string. For example, "4111222233334444" has start 12 and gives "4444", while "123" has start
     * -1 and comes back unchanged. A null number throws NullPointerException at length().
     */
    private String lastFourDigits(String number) {
        int numberSize = number.length();
        int start = numberSize - 4;

        if(start > 0) {
            return number.substring(start, numberSize);
        } else {
            return number;
        }
    }

    /**
     * Sets payr_id to 0 and the BankSlip method code and touches no card fields.
     */
    protected CardPayment fillBankSlip(CardPayment request, AccountInfo account, int amount) {
        request.setAccess_token(account.getAccess_token());
        request.setPayr_id(0);
        request.setPaym_code(PaymentMethod.BankSlip.getCode());
        request.setPayr_reguser(account.getCrd_email());
        request.setPayr_value(amount);

        return request;
    }

    /**
     * Writes the same fields as fillBankSlip but with the ManualTransfer method code.
     */
    protected CardPayment fillManualTransfer(CardPayment request, AccountInfo account, int amount, int wlt_id) {
        request.setAccess_token(account.getAccess_token());
        request.setPayr_id(0);
        request.setPaym_code(PaymentMethod.ManualTransfer.getCode());
        request.setPayr_reguser(account.getCrd_email());
        request.setPayr_value(amount);

        return request;
    }

    /**
     * The card decides which of three shapes is written. A card with a nonzero cc_id is a stored
     * card: its id and instant-buy token are sent, with acq_code and payr_id set to 0. A card with
     * cc_id 0 is being entered: holder name, number, expiry and CVV come from its inserting
     * fields. A null card gets only the common fields. Every shape sets type "C", status "W", the
     * payment code, the user and the amount.
     */
    protected CardPayment fillCreditCard(CardPayment request, CreditCard creditCard, AccountInfo account, int amount, int paymentCode) {
        if (creditCard != null) {
            if (creditCard.getCc_id() != 0) {
                request.setAccess_token(account.getAccess_token());
                request.setCc_id(creditCard.getCc_id());
                request.setAcq_code(0);
                request.setPayr_id(0);
                request.setPayr_type("C");
                request.setPayr_status("W");
                request.setPayr_reguser(account.getCrd_email());
                request.setPayr_value(amount);
                request.setPayr_token(creditCard.getCc_instantbuytoken());
                request.setPaym_code(paymentCode);
            }
            else{

                // cc_id is 0 in this branch, so setCc_id writes 0 along with the typed-in card
                // data.
                request.setAccess_token(account.getAccess_token());
                request.setPayr_type("C");
                request.setCc_id(creditCard.getCc_id());
                request.setPaym_code(paymentCode);
                request.setPayr_status("W");
                request.setPayr_reguser(account.getCrd_email());
                request.setPayr_value(amount);
                request.setPayr_cardholdername(creditCard.getInserting_name());
                request.setPayr_creditcardnumber(creditCard.getInserting_number());
                request.setPayr_validthru(creditCard.getInserting_dateValid());
                request.setPayr_cvv(creditCard.getInserting_cvv());
            }
        }
        else {

            request.setAccess_token(account.getAccess_token());
            request.setPayr_type("C");
            request.setPayr_status("W");
            request.setPaym_code(paymentCode);
            request.setPayr_reguser(account.getCrd_email());
            request.setPayr_value(amount);
        }

        return request;
    }

    /**
     * In the credit-card branch, a card with an instant-buy token counts as saved: the card view
     * is shown, a logo is picked by brand and cc_number is displayed. A card without a token hides
     * the details layout and shows the last four digits of the number being entered with the
     * default logo. With no card at all, the details layout and description are shown with the
     * default logo.
     */
    public void bindPaymentType(int paymentCode, LinearLayout detailsLayout, CreditCard creditCard, CardView cardCardView, ImageView imgLogoCard, TextView txtCardNumber, TextView txtPaymTypeDesc) {
        if(paymentCode == PaymentMethod.CreditCard.getCode()) {
            if (creditCard != null) {
                if (creditCard.getCc_instantbuytoken() != null) {
                    cardCardView.setVisibility(View.VISIBLE);
                    if (creditCard.getCc_brand() != null) {
                        // Each brand is upper-cased before comparison, so brand strings in any
                        // letter case match. An unlisted brand or a null brand gets the default
                        // card icon.
                        if (creditCard.getCc_brand().toUpperCase().equals("MASTERCARD")) {
                            imgLogoCard.setBackgroundResource(DrawableRes.ic_mastercard);
                        } else if (creditCard.getCc_brand().toUpperCase().equals("VISA")) {
                            imgLogoCard.setBackgroundResource(DrawableRes.ic_visa);
                        } else if (creditCard.getCc_brand().toUpperCase().equals("MAESTRO")) {
                            imgLogoCard.setBackgroundResource(DrawableRes.ic_maestro);
                        } else {
                            imgLogoCard.setBackgroundResource(DrawableRes.ic_credit_card_default);
                        }
                    } else {
                        imgLogoCard.setBackgroundResource(DrawableRes.ic_credit_card_default);
                    }
                    txtCardNumber.setText(Integer.toString(creditCard.getCc_number()));
                } else {
                    detailsLayout.setVisibility(View.GONE);
                    txtCardNumber.setText(lastFourDigits(creditCard.getInserting_number()));
                    imgLogoCard.setBackgroundResource(DrawableRes.ic_credit_card_default);
                }
            }
            else {
                detailsLayout.setVisibility(View.VISIBLE);
                txtPaymTypeDesc.setVisibility(View.VISIBLE);
                imgLogoCard.setBackgroundResource(DrawableRes.ic_credit_card_default);
            }

            if (paymentCode == 0) {
                txtCardNumber.setText(Integer.toString(creditCard.getCc_number()));
            }
        }
        else if(paymentCode == PaymentMethod.BankSlip.getCode()) {
            // Bank slip and manual transfer both clear the details layout's click listener and
            // hide the description. The transfer branch leaves both as they were.
            detailsLayout.setOnClickListener(null);
            txtPaymTypeDesc.setVisibility(View.GONE);
            imgLogoCard.setBackgroundResource(DrawableRes.ic_paymenttype_barcode);
            txtCardNumber.setText(context.getResources().getString(StringResourceIds.bank_slip));
        }

        else if (paymentCode == PaymentMethod.Transference.getCode()) {
            imgLogoCard.setBackgroundResource(DrawableRes.ic_transfer);
            txtCardNumber.setText(context.getResources().getString(StringResourceIds.transference));
        }

        else if(paymentCode == PaymentMethod.ManualTransfer.getCode()) {
            imgLogoCard.setBackgroundResource(DrawableRes.ic_manual_transfer);
            detailsLayout.setOnClickListener(null);
            txtPaymTypeDesc.setVisibility(View.GONE);
            txtCardNumber.setText(context.getResources().getString(StringResourceIds.manual_transfer));
        }

        else { // Unknown payment code
            // An unrecognised code only hides the details layout and leaves the icon and the text
            // unchanged.
            detailsLayout.setVisibility(View.GONE);
        }
    }

    public void setContext(Context context){
        this.context = context;
    }
}
