/*
 * Holds int ids of string resources, which are looked up through Resources.getString, as
 * CardService does with aid. Each value must equal the id that the app's build gives that
 * resource; a stale value returns another string or throws Resources.NotFoundException.
 */
package br.com.jalrolix.library.securemobiletoken;

public final class ResourceIds {

    public static final int abc_action_bar_home_description = 2131755023;
    public static final int abc_action_bar_up_description = 2131755024;
    public static final int abc_action_menu_overflow_description = 2131755025;
    public static final int abc_action_mode_done = 2131755026;
    public static final int abc_activity_chooser_view_see_all = 2131755027;
    public static final int abc_activitychooserview_choose_application = 2131755028;
    public static final int abc_capital_off = 2131755029;
    public static final int abc_capital_on = 2131755030;
    public static final int abc_font_family_body_1_material = 2131755031;
    public static final int abc_font_family_body_2_material = 2131755032;
    public static final int abc_font_family_button_material = 2131755033;
    public static final int abc_font_family_caption_material = 2131755034;
    public static final int abc_font_family_display_1_material = 2131755035;
    public static final int abc_font_family_display_2_material = 2131755036;
    public static final int abc_font_family_display_3_material = 2131755037;
    public static final int abc_font_family_display_4_material = 2131755038;
    public static final int abc_font_family_headline_material = 2131755039;
    public static final int abc_font_family_menu_material = 2131755040;
    public static final int abc_font_family_subhead_material = 2131755041;
    public static final int abc_font_family_title_material = 2131755042;
    public static final int abc_search_hint = 2131755043;
    public static final int abc_searchview_description_clear = 2131755044;
    public static final int abc_searchview_description_query = 2131755045;
    public static final int abc_searchview_description_search = 2131755046;
    public static final int abc_searchview_description_submit = 2131755047;
    public static final int abc_searchview_description_voice = 2131755048;
    public static final int abc_shareactionprovider_share_with = 2131755049;
    public static final int abc_shareactionprovider_share_with_application = 2131755050;
    public static final int abc_toolbar_collapse_description = 2131755051;
    /**
     * CardService builds its SELECT command from this string, so it must be hex with an even
     * number of digits, because Lc is computed as its length divided by two.
     */
    public static final int aid = 2131755069;
    public static final int app_name = 2131755073;
    public static final int ntpServer = 2131755309;
    public static final int search_menu_title = 2131755378;
    public static final int status_bar_notification_info_overflow = 2131755390;
    public static final int zxing_app_name = 2131755464;
    public static final int zxing_button_ok = 2131755465;
    public static final int zxing_msg_camera_framework_bug = 2131755466;
    public static final int zxing_msg_default_status = 2131755467;

}
