package br.com.jalrolix.abt.data.model.transaction.summary;

import br.com.jalrolix.abt.api.data.wallet.detail.TransactionDetailRequest;

public class TransactionDetail extends TransactionDetailRequest {
}
