/*
 * Holds three int values and one float, each with a plain getter and setter and no checks. The
 * ints stay 0 and the float 0.0 until set.
 */
package br.com.jalrolix.abt.model;

public class PagingInfo {

    private int as;
    private float b;
    private int m;
    private int pb;

    public int getAs() {
        return this.as;
    }

    public float getB() {
        return this.b;
    }

    public int getM() {
        return this.m;
    }

    public int getPb() {
        return this.pb;
    }

    public void setAs(final int as) {
        this.as = as;
    }

    public void setB(final float b) {
        this.b = b;
    }

    public void setM(final int m) {
        this.m = m;
    }

    public void setPb(final int pb) {
        this.pb = pb;
    }
}
