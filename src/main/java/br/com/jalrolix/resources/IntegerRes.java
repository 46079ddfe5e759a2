/*
 * Gives 16 names fixed int identifiers through public static final literals, running from
 * 2131427328 to 2131427343, one step per line in ASCII name order, where abc_ comes before abt_
 * because c sorts before t.
 */
package br.com.jalrolix.resources;

public final class IntegerRes {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int abt_starter_page = 2131427330;
    public static final int app_bar_elevation_anim_duration = 2131427331;
    public static final int bottom_sheet_slide_duration = 2131427332;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int card_name_len = 2131427334;
    public static final int config_tooltipAnimTime = 2131427335;
    public static final int design_snackbar_text_max_lines = 2131427336;
    public static final int google_play_services_version = 2131427337;
    public static final int hide_password_duration = 2131427338;
    public static final int ms_default_error_tab_animation_duration = 2131427339;
    public static final int ms_warning_end_translate_y = 2131427340; // R.integer.ms_warning_end_translate_y

    public static final int show_password_duration = 2131427341;

    /**
     * Like every entry here, this holds the identifier 2131427342, not a time; the amount it names
     * is not stored in this class.
     */
    public static final int splash_screen_time = 2131427342;

    public static final int status_bar_notification_info_maxnum = 2131427343;
}
