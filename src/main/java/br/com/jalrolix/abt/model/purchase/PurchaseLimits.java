/*
 * Holds purchase limits as plain ints, plus a flag and an array of preset values, with getters and
 * setters that store what they are given and check no ranges.
 */
package br.com.jalrolix.abt.model.purchase;

public class PurchaseLimits {
    private int maxPurchaseValue;
    private int minPurchaseValue;
    private boolean otherValueEnabled;
    private int[] presentValues;

    public int getMaxPurchaseValue() {
        return maxPurchaseValue;
    }

    public int getMinPurchaseValue() {
        return minPurchaseValue;
    }

    public boolean getOtherValueEnabled() {
        return otherValueEnabled;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object; it is null
     * until set.
     */
    public int[] getPresentValues() {
        return presentValues;
    }

    public void setMaxPurchaseValue(int maxPurchaseValue) {
        this.maxPurchaseValue = maxPurchaseValue;
    }

    public void setMinPurchaseValue(int minPurchaseValue) {
        this.minPurchaseValue = minPurchaseValue;
    }

    public void setOtherValueEnabled(boolean otherValueEnabled) {
        this.otherValueEnabled = otherValueEnabled;
    }

    public void setPresentValues(int[] presentValues) {
        this.presentValues = presentValues;
    }
}
