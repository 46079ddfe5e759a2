package br.com.jalrolix.abt.api.data.wallet.detail;

import br.com.jalrolix.abt.data.model.wallet.transaction.TransactionInfoRequest;

public class TransactionDetailRequest extends TransactionInfoRequest {
}
