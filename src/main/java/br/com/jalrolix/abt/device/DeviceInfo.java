/*
 * Describes a device with three text values. All are strings, so each is kept exactly as given,
 * leading zeros and symbols included.
 */
package br.com.jalrolix.abt.device;

import br.com.jalrolix.abt.model.BaseRequest;

/**
 * Extends BaseRequest, so it can be passed wherever that common type is expected.
 */
public class DeviceInfo extends BaseRequest {

    private String mob_imeicode;
    private String mob_model;
    private String mob_msisdn;

    public String getMob_imeicode() {
        return this.mob_imeicode;
    }

    public String getMob_model() {
        return this.mob_model;
    }

    public String getMob_msisdn() {
        return this.mob_msisdn;
    }

    public void setMob_imeicode(final String mob_imeicode) {
        this.mob_imeicode = mob_imeicode;
    }

    public void setMob_model(final String mob_model) {
        this.mob_model = mob_model;
    }

    public void setMob_msisdn(final String mob_msisdn) {
        this.mob_msisdn = mob_msisdn;
    }
}
