/*
 * Fragment-side handler for the adapter's callbacks. onLoadMore appends a placeholder row,
 * advances the page and requests more items. onItemClick opens the account view for debits, or a
 * bank slip view for bank-slip credits that are still waiting.
 */
package br.com.jalrolix.abt.extract.adapter;

import br.com.jalrolix.abt.payment.BoletoPayment;
import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;
import br.com.jalrolix.abt.types.EntryType;
import br.com.jalrolix.abt.types.PaymentMethod;
import br.com.jalrolix.abt.types.RequestStatus;

class ExtractItemListener implements ExtractListener {

  final ExtractFragment fragment;

  ExtractItemListener(ExtractFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    // If the last item is already the -1 placeholder, a page is pending, so a repeated trigger
    // adds no row and keeps the page number. The list must not be empty.
    if (fragment.adapter.getItem(fragment.adapter.getItemCount() - 1).getTrn_id() != -1) {
      WalletTransaction wt = new WalletTransaction();
      wt.setTrn_id(-1);
      fragment.adapter.addItem(wt);
      fragment.pagination.setPage(fragment.pagination.getPage() + 1);
      fragment.reloadItems(false);
    }
  }

  @Override
  public void onItemClick(WalletTransaction item, int position, String date) {

    // The adapter removes the click listener from rows with a null type, so taps on them never
    // reach here; credits that are not waiting bank slips do nothing.
    if (item.getTrn_type().equals(EntryType.DEBIT.getCode()))
      fragment.mainMenuHandler.showAccount(item, date);
    else if(item.getPaym_code() == PaymentMethod.BankSlip.getCode() && item.getPayr_status().equals(RequestStatus.WAITING.getCode())) {

      BoletoPayment boletoPayment = new BoletoPayment();
      boletoPayment.setPayr_barcode(item.getPayr_barcode());
      boletoPayment.setPayr_id(item.getPayr_id());
      boletoPayment.setPayr_totalvalue(item.getPayr_totalvalue());
      boletoPayment.setPayr_expiredate(item.getPayr_expiredate());
      fragment.mainMenuHandler.showBankSlip(boletoPayment, fragment.getAccessToken(), fragment.getLanguage());
    }
  }
}
