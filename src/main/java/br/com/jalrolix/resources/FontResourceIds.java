/*
 * Integer resource IDs grouped in one class; country is assigned in the static block, so unlike
 * the others it is not a compile-time constant.
 */
package br.com.jalrolix.resources;

public final class FontResourceIds {
    public static final int com_google_android_gms_fonts_certs = 2130903040;
    public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
    public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
    public static final int country;
    public static final int preloaded_fonts = 2130903044;

    static {
        country = 2130903043;
    }
}
