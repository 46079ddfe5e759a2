/*
 * Holds one detail point of a transaction: latitude, longitude, two long timestamps and a value.
 * All five are primitives, so each reads 0 until its setter is called.
 */
package br.com.jalrolix.abt.wallet.transaction.summary;

public class TransactionDetail {

    /**
     * Coordinates are plain doubles with no range check on latitude or longitude.
     */
    private double det_latitude;
    private double det_longitude;
    private long det_startintegrationtimestamp;
    private long det_transactiondatetimestamp;
    private double det_value;

    public double getDet_latitude() {
        return det_latitude;
    }

    public double getDet_longitude() {
        return det_longitude;
    }

    public long getDet_startintegrationtimestamp() {
        return det_startintegrationtimestamp;
    }

    public long getDet_transactiondatetimestamp() {
        return det_transactiondatetimestamp;
    }

    public double getDet_value() {
        return det_value;
    }

    public void setDet_latitude(double det_latitude) {
        this.det_latitude = det_latitude;
    }

    public void setDet_longitude(double det_longitude) {
        this.det_longitude = det_longitude;
    }

    public void setDet_startintegrationtimestamp(long det_startintegrationtimestamp) {
        this.det_startintegrationtimestamp = det_startintegrationtimestamp;
    }

    public void setDet_transactiondatetimestamp(long det_transactiondatetimestamp) {
        this.det_transactiondatetimestamp = det_transactiondatetimestamp;
    }

    /**
     * Takes an int, which Java widens to double on assignment: passing 7 stores 7.0, and
     * getDet_value then returns 7.0.
     */
    public void setDet_value(int value) {
        this.det_value = value;
    }
}
