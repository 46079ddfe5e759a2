/*
 * Mutable bean holding one device record: a device_model string, mob_id and wlt_id ints, a
 * qrcode_counter, and three long time values. Each setter stores its argument unchanged and
 * independently, so nothing keeps the time fields consistent with each other.
 */
package br.com.jalrolix.abt.device2;

public class DeviceState {

    private String device_model;
    private int mob_id;
    /**
     * Plain int with no increment logic here; any counting happens wherever setQrcode_counter is
     * called.
     */
    private int qrcode_counter;
    /**
     * system_time, trunc_offset and trunc_time are longs, with no unit or range enforced here.
     */
    private long system_time;
    private long trunc_offset;
    private long trunc_time;
    private int wlt_id;

    public String getDevice_model() {
        return device_model;
    }

    public int getMob_id() {
        return mob_id;
    }

    public int getQrcode_counter() {
        return qrcode_counter;
    }

    public long getSystem_time() {
        return system_time;
    }

    public long getTrunc_offset() {
        return trunc_offset;
    }

    public long getTrunc_time() {
        return trunc_time;
    }

    public int getWlt_id() {
        return wlt_id;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setMob_id(int mob_id) {
        this.mob_id = mob_id;
    }

    public void setQrcode_counter(int qrcode_counter) {
        this.qrcode_counter = qrcode_counter;
    }

    public void setSystem_time(long system_time) {
        this.system_time = system_time;
    }

    public void setTrunc_offset(long trunc_offset) {
        this.trunc_offset = trunc_offset;
    }

    public void setTrunc_time(long trunc_time) {
        this.trunc_time = trunc_time;
    }

    public void setWlt_id(int wlt_id) {
        this.wlt_id = wlt_id;
    }

}
