/*
 * Purchase types mapped to integer codes, 1 for wallet and 2 for transport card.
 */
package br.com.jalrolix.abt.types;

public enum PurchaseType {
    WALLET_PURCHASE(1),TRANSPORT_CARD_PURCHASE(2);

    private final int code;

    PurchaseType(int type) {
        code = type;
    }

    public int getCode() {
        return code;
    }
}
