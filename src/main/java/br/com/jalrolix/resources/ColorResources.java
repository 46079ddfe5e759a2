/*
 * Holds 182 named int constants, one per color name, with no methods or state, so other code only
 * reads them as static fields. The values rise by exactly one in declaration order, from
 * 2131099648 for Black to 2131099829 for zxing_viewfinder_mask. The names run in plain ASCII
 * string order. Each field is static, final and set from a literal, which makes it a compile-time
 * constant that the Java compiler copies into every class using it. A changed value therefore
 * reaches those classes only after they are recompiled too.
 */
package br.com.jalrolix.resources;

/**
 * Declared final and holding only static fields, so it cannot be subclassed and an instance would
 * carry no data; it serves purely as a namespace for the constants below.
 */
public final class ColorResources {
    /**
     * Black heads the list because 'B' (66) sorts before every lowercase letter (97 and up). Every
     * later value equals 2131099648 plus the field's distance from here. For example, colorAccent
     * sits 52 fields below and holds 2131099700. No two fields share a value, so a value maps back
     * to exactly one name.
     */
    public static final int Black = 2131099648;
    /**
     * The 24 abc_ names fill 2131099649 through 2131099672. A dark and a light variant sit next to
     * each other and differ by one, as with 2131099649 and 2131099650 here.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_hint_foreground_material_dark = 2131099654;
    public static final int abc_hint_foreground_material_light = 2131099655;
    public static final int abc_input_method_navigation_guard = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    public static final int abc_tint_btn_checkable = 2131099667;
    public static final int abc_tint_default = 2131099668;
    public static final int abc_tint_edittext = 2131099669;
    public static final int abc_tint_seek_thumb = 2131099670;
    public static final int abc_tint_spinner = 2131099671;
    public static final int abc_tint_switch_track = 2131099672;
    /**
     * Names ending in _material_dark and _material_light come in adjacent pairs, the dark one
     * first, because "dark" sorts before "light".
     */
    public static final int accent_material_dark = 2131099673;
    public static final int accent_material_light = 2131099674;
    public static final int background_floating_material_dark = 2131099675;
    public static final int background_floating_material_light = 2131099676;
    public static final int background_material_dark = 2131099677;
    public static final int background_material_light = 2131099678;
    /**
     * Ordering follows spelling alone, not prefix families. That is why balance_background lands
     * between background_material_light and blue_color.
     */
    public static final int balance_background = 2131099679;
    /**
     * Each plain color that has a _gradient sibling gets it exactly one value higher: blue
     * 2131099680/2131099681, brown 2131099688/2131099689, default 2131099719/2131099720, green
     * 2131099742/2131099743, pink 2131099780/2131099781 and purple 2131099790/2131099791.
     */
    public static final int blue_color = 2131099680;
    public static final int blue_color_gradient = 2131099681;
    public static final int bright_foreground_disabled_material_dark = 2131099682;
    public static final int bright_foreground_disabled_material_light = 2131099683;
    public static final int bright_foreground_inverse_material_dark = 2131099684;
    public static final int bright_foreground_inverse_material_light = 2131099685;
    public static final int bright_foreground_material_dark = 2131099686;
    public static final int bright_foreground_material_light = 2131099687;
    public static final int brown_color = 2131099688;
    public static final int brown_color_gradient = 2131099689;
    public static final int button_material_dark = 2131099690;
    public static final int button_material_light = 2131099691;
    public static final int cardview_dark_background = 2131099692;
    public static final int cardview_light_background = 2131099693;
    public static final int cardview_shadow_end_color = 2131099694;
    public static final int cardview_shadow_start_color = 2131099695;
    /**
     * The chip entries show the same prefix rule: chip_color comes before chip_inner_color, and
     * both come before the chip_yellow_ pair.
     */
    public static final int chip_color = 2131099696;
    public static final int chip_inner_color = 2131099697;
    public static final int chip_yellow_color = 2131099698;
    public static final int chip_yellow_inner_color = 2131099699;
    /**
     * The six camel-case colorX names all come before color_line, because an uppercase letter (65
     * to 90) sorts below the underscore (95).
     */
    public static final int colorAccent = 2131099700;
    public static final int colorBlackFont = 2131099701;
    public static final int colorCancel = 2131099702;
    public static final int colorPrimary = 2131099703;
    public static final int colorPrimaryDark = 2131099704;
    public static final int colorTourGuideBackground = 2131099705;
    public static final int color_line = 2131099706;
    /**
     * The 11 common_google_signin_btn_ names run from 2131099707 to 2131099717. The dark set comes
     * first, then the light set, then the single tint entry. Within each set, the bare text name
     * precedes its default, disabled, focused and pressed states.
     */
    public static final int common_google_signin_btn_text_dark = 2131099707;
    public static final int common_google_signin_btn_text_dark_default = 2131099708;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099709;
    public static final int common_google_signin_btn_text_dark_focused = 2131099710;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099711;
    public static final int common_google_signin_btn_text_light = 2131099712;
    public static final int common_google_signin_btn_text_light_default = 2131099713;
    public static final int common_google_signin_btn_text_light_disabled = 2131099714;
    public static final int common_google_signin_btn_text_light_focused = 2131099715;
    public static final int common_google_signin_btn_text_light_pressed = 2131099716;
    public static final int common_google_signin_btn_tint = 2131099717;
    public static final int dark_blue_color = 2131099718;
    public static final int default_color = 2131099719;
    public static final int default_color_gradient = 2131099720;
    /**
     * The design_ names stay contiguous from 2131099721 to 2131099731, since nothing else sorts
     * between "default_color_gradient" and "dim_".
     */
    public static final int design_bottom_navigation_shadow_color = 2131099721;
    public static final int design_error = 2131099722;
    public static final int design_fab_shadow_end_color = 2131099723;
    public static final int design_fab_shadow_mid_color = 2131099724;
    public static final int design_fab_shadow_start_color = 2131099725;
    public static final int design_fab_stroke_end_inner_color = 2131099726;
    public static final int design_fab_stroke_end_outer_color = 2131099727;
    public static final int design_fab_stroke_top_inner_color = 2131099728;
    public static final int design_fab_stroke_top_outer_color = 2131099729;
    public static final int design_snackbar_background_color = 2131099730;
    public static final int design_tint_password_toggle = 2131099731;
    public static final int dim_foreground_disabled_material_dark = 2131099732;
    public static final int dim_foreground_disabled_material_light = 2131099733;
    public static final int dim_foreground_material_dark = 2131099734;
    public static final int dim_foreground_material_light = 2131099735;
    public static final int error_color_material = 2131099736;
    public static final int fancy_showcase_view_default_background_color = 2131099737;
    public static final int font_menu_color = 2131099738;
    public static final int foreground_material_dark = 2131099739;
    public static final int foreground_material_light = 2131099740;
    /**
     * The purchase-status names green_approved_purchase, red_error_purchase and
     * yellow_waiting_purchase are scattered across the file by sort order. Anyone searching for
     * them as a set must look in three places.
     */
    public static final int green_approved_purchase = 2131099741;
    public static final int green_color = 2131099742;
    public static final int green_color_gradient = 2131099743;
    public static final int green_continue = 2131099744;
    public static final int grey_font = 2131099745;
    public static final int highlighted_text_material_dark = 2131099746;
    public static final int highlighted_text_material_light = 2131099747;
    public static final int light_blue_color = 2131099748;
    public static final int light_font = 2131099749;
    public static final int light_gray = 2131099750;
    /**
     * The material_ shade suffixes sort as text, not as numbers. That is why material_grey_50
     * (2131099758) falls after material_grey_300 and before material_grey_600: '5' sorts above '3'
     * and below '6'.
     */
    public static final int material_blue_grey_800 = 2131099751;
    public static final int material_blue_grey_900 = 2131099752;
    public static final int material_blue_grey_950 = 2131099753;
    public static final int material_deep_teal_200 = 2131099754;
    public static final int material_deep_teal_500 = 2131099755;
    public static final int material_grey_100 = 2131099756;
    public static final int material_grey_300 = 2131099757;
    public static final int material_grey_50 = 2131099758;
    public static final int material_grey_600 = 2131099759;
    public static final int material_grey_800 = 2131099760;
    public static final int material_grey_850 = 2131099761;
    public static final int material_grey_900 = 2131099762;
    /**
     * The 14 ms_ names hold 2131099763 through 2131099776. Their mixed snake and camel case still
     * follows ASCII order, so ms_black_87_opacity precedes ms_bottomNavigationBackgroundColor
     * because 'l' sorts before 'o'.
     */
    public static final int ms_black = 2131099763;
    public static final int ms_black_38_opacity = 2131099764;
    public static final int ms_black_87_opacity = 2131099765;
    public static final int ms_bottomNavigationBackgroundColor = 2131099766;
    public static final int ms_bottomNavigationButtonTextColor = 2131099767;
    public static final int ms_defaultButtonBackgroundColor = 2131099768;
    public static final int ms_defaultContentOverlayColor = 2131099769;
    public static final int ms_errorColor = 2131099770;
    public static final int ms_material_blue_500 = 2131099771;
    public static final int ms_material_grey_400 = 2131099772;
    public static final int ms_selectedColor = 2131099773;
    public static final int ms_unselectedColor = 2131099774;
    public static final int ms_white = 2131099775;
    public static final int ms_white_54_opacity = 2131099776;
    /**
     * The three notification_ names are consecutive, from 2131099777 to 2131099779.
     */
    public static final int notification_action_color_filter = 2131099777;
    public static final int notification_icon_bg_color = 2131099778;
    public static final int notification_material_background_media_default_color = 2131099779;
    public static final int pink_color = 2131099780;
    public static final int pink_color_gradient = 2131099781;
    public static final int primary_dark_material_dark = 2131099782;
    public static final int primary_dark_material_light = 2131099783;
    public static final int primary_material_dark = 2131099784;
    public static final int primary_material_light = 2131099785;
    /**
     * The primary_text_ and secondary_text_ groups each list the default pair before the disabled
     * pair, dark before light, at four values per group.
     */
    public static final int primary_text_default_material_dark = 2131099786;
    public static final int primary_text_default_material_light = 2131099787;
    public static final int primary_text_disabled_material_dark = 2131099788;
    public static final int primary_text_disabled_material_light = 2131099789;
    public static final int purple_color = 2131099790;
    public static final int purple_color_gradient = 2131099791;
    public static final int radius_layout_color = 2131099792;
    public static final int red_error_color = 2131099793;
    public static final int red_error_purchase = 2131099794;
    public static final int ripple_material_dark = 2131099795;
    public static final int ripple_material_light = 2131099796;
    public static final int secondary_items_color = 2131099797;
    public static final int secondary_text_default_material_dark = 2131099798;
    public static final int secondary_text_default_material_light = 2131099799;
    public static final int secondary_text_disabled_material_dark = 2131099800;
    public static final int secondary_text_disabled_material_light = 2131099801;
    /**
     * This run of custom names sorts by letters alone, from semi_white and separator_color down to
     * super_light_gray. It runs straight into the switch_thumb_ entries without any gap in the
     * values.
     */
    public static final int semi_white = 2131099802;
    public static final int separator_color = 2131099803;
    public static final int super_light_gray = 2131099804;
    public static final int switch_thumb_disabled_material_dark = 2131099805;
    public static final int switch_thumb_disabled_material_light = 2131099806;
    public static final int switch_thumb_material_dark = 2131099807;
    public static final int switch_thumb_material_light = 2131099808;
    public static final int switch_thumb_normal_material_dark = 2131099809;
    public static final int switch_thumb_normal_material_light = 2131099810;
    /**
     * The text_ names sort so that text_shadow precedes text_shadow_white, because a string that
     * is a prefix of another sorts first.
     */
    public static final int text_bold_color = 2131099811;
    public static final int text_color_picker = 2131099812;
    public static final int text_shadow = 2131099813;
    public static final int text_shadow_white = 2131099814;
    public static final int tooltip_background_dark = 2131099815;
    public static final int tooltip_background_light = 2131099816;
    /**
     * white_color, yellow_bright_color and yellow_waiting_purchase occupy 2131099817 to
     * 2131099819, just before the final block.
     */
    public static final int white_color = 2131099817;
    public static final int yellow_bright_color = 2131099818;
    public static final int yellow_waiting_purchase = 2131099819;
    /**
     * The 10 zxing_ names close the file at 2131099820 through 2131099829. The zxing_custom_
     * variants come first because "custom" sorts before "possible", "result", "status",
     * "transparent" and "viewfinder". A name added after zxing_viewfinder_mask in sort order would
     * continue at 2131099830.
     */
    public static final int zxing_custom_possible_result_points = 2131099820;
    public static final int zxing_custom_result_view = 2131099821;
    public static final int zxing_custom_viewfinder_laser = 2131099822;
    public static final int zxing_custom_viewfinder_mask = 2131099823;
    public static final int zxing_possible_result_points = 2131099824;
    public static final int zxing_result_view = 2131099825;
    public static final int zxing_status_text = 2131099826;
    public static final int zxing_transparent = 2131099827;
    public static final int zxing_viewfinder_laser = 2131099828;
    public static final int zxing_viewfinder_mask = 2131099829;
}
