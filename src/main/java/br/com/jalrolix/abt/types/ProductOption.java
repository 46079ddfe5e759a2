/*
 * Product option choices with integer codes 0 to 4, equal to their ordinals; getCode() returns
 * them.
 */
package br.com.jalrolix.abt.types;

public enum ProductOption {
    CHOOSEPRODUCT_AND_BOTHPRODUCTS(0),
    CHOOSEPRODUCT_AND_TRANSPORTCARD(1),
    CHOOSEPRODUCT_AND_WALLET(2),
    ONLY_TRANSPORTCARD(3),
    ONLY_WALLET(4);

    private final int code;

    ProductOption(int option) {
        code = option;
    }

    public int getCode() {
        return code;
    }
}
