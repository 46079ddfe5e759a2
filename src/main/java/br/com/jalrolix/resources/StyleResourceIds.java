/*
 * Exposes two style ids from R.style, a theme with no action bar and a tutorial title style, as
 * constants.
 */
package br.com.jalrolix.resources;

public final class StyleResourceIds {
    public static final int AppTheme_NoActionBar = R.style.AppTheme_NoActionBar;
    public static final int TutorialTitleStyle = R.style.TutorialTitleStyle;
}
