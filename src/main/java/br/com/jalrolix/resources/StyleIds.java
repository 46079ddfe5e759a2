/*
 * Exposes one dialog theme style id from R.style as a constant of a final class.
 */
package br.com.jalrolix.resources;

public final class StyleIds {
    public static final int Theme_DialogDetail = R.style.Theme_DialogDetail;
}
