/*
 * Holds one state's numeric code, description and abbreviation, each with a plain getter and
 * setter.
 */
package br.com.jalrolix.abt.address;

public class StateInfo {

    private int stt_code;
    private String stt_desc;
    private String stt_abbreviation;

    public String getStt_abbreviation() {
        return this.stt_abbreviation;
    }

    public int getStt_code() {
        return this.stt_code;
    }

    public String getStt_desc() {
        return this.stt_desc;
    }

    public void setStt_abbreviation(final String stt_abbreviation) {
        this.stt_abbreviation = stt_abbreviation;
    }

    public void setStt_code(final int stt_code) {
        this.stt_code = stt_code;
    }

    public void setStt_desc(final String stt_desc) {
        this.stt_desc = stt_desc;
    }

    /**
     * Returns only the abbreviation, so anything that shows the object through toString, such as
     * string concatenation, prints that short text. It returns null when the abbreviation was
     * never set.
     */
    @Override
    public String toString() {
        return this.getStt_abbreviation();
    }
}
