/*
 * Gives each of 265 names a fixed int through public static final constants, with no methods and
 * nothing that changes. The names run in ASCII order and the values climb by exactly one per line,
 * from 2131230731 to 2131230995, so a name's place in the list fixes its number. Callers read a
 * constant by name and pass the number on; the class never looks anything up itself. Each
 * initializer is a literal, so the compiler copies the value into every class that reads it
 * instead of fetching it here at run time.
 */
package br.com.jalrolix.resources;

/**
 * Declared final and holding only static members, so nothing can subclass it and every value is
 * read through the class name, as in DrawableRes.chip, without creating an instance.
 */
public final class DrawableRes {
    /**
     * Start of the sequence at 2131230731; each later constant is the one above plus one, so
     * visacard_back_bg at the end is 2131230731 + 264 = 2131230995. Adding a name in its sorted
     * place while keeping that step shifts every value below it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    public static final int abc_action_bar_item_background_material = 2131230732;
    public static final int abc_btn_borderless_material = 2131230733;
    public static final int abc_btn_check_material = 2131230734;
    /**
     * Names sharing the stem abc_btn_check_to_on_mtrl_ differ only in the suffixes 000 and 015,
     * and digit order puts 000 first, giving 2131230735 then 2131230736; the radio, switch and
     * scrubber entries below follow the same pattern.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_colored_material = 2131230737;
    public static final int abc_btn_default_mtrl_shape = 2131230738;
    public static final int abc_btn_radio_material = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
    public static final int abc_cab_background_internal_bg = 2131230744;
    /**
     * abc_cab_background_top_material (2131230745) comes before abc_cab_background_top_mtrl_alpha
     * (2131230746) because after the shared top_m the letter a sorts before t; names are compared
     * character by character, not word by word.
     */
    public static final int abc_cab_background_top_material = 2131230745;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
    public static final int abc_control_background_material = 2131230747;
    public static final int abc_dialog_material_background = 2131230748;
    public static final int abc_edit_text_material = 2131230749;
    public static final int abc_ic_ab_back_material = 2131230750;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;
    public static final int abc_ic_clear_material = 2131230752;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;
    public static final int abc_ic_go_search_api_material = 2131230754;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
    public static final int abc_ic_menu_overflow_material = 2131230757;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
    public static final int abc_ic_search_api_material = 2131230761;
    public static final int abc_ic_star_black_16dp = 2131230762;
    public static final int abc_ic_star_black_36dp = 2131230763;
    public static final int abc_ic_star_black_48dp = 2131230764;
    public static final int abc_ic_star_half_black_16dp = 2131230765;
    public static final int abc_ic_star_half_black_36dp = 2131230766;
    public static final int abc_ic_star_half_black_48dp = 2131230767;
    public static final int abc_ic_voice_search_api_material = 2131230768;
    /**
     * abc_item_background_holo_dark follows every abc_ic_ name because after abc_i the letter c
     * sorts before t; each dark and light pair sits side by side, one apart in value.
     */
    public static final int abc_item_background_holo_dark = 2131230769;
    public static final int abc_item_background_holo_light = 2131230770;
    public static final int abc_list_divider_mtrl_alpha = 2131230771;
    public static final int abc_list_focused_holo = 2131230772;
    public static final int abc_list_longpressed_holo = 2131230773;
    public static final int abc_list_pressed_holo_dark = 2131230774;
    public static final int abc_list_pressed_holo_light = 2131230775;
    /**
     * The selector entries apply the rule to longer stems: background_transition, disabled and
     * holo come in that order after abc_list_selector_, each with dark before light, filling
     * 2131230776 to 2131230781.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
    public static final int abc_list_selector_background_transition_holo_light = 2131230777;
    public static final int abc_list_selector_disabled_holo_dark = 2131230778;
    public static final int abc_list_selector_disabled_holo_light = 2131230779;
    public static final int abc_list_selector_holo_dark = 2131230780;
    public static final int abc_list_selector_holo_light = 2131230781;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
    public static final int abc_popup_background_mtrl_mult = 2131230783;
    public static final int abc_ratingbar_indicator_material = 2131230784;
    public static final int abc_ratingbar_material = 2131230785;
    public static final int abc_ratingbar_small_material = 2131230786;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
    public static final int abc_seekbar_thumb_material = 2131230792;
    public static final int abc_seekbar_tick_mark_material = 2131230793;
    public static final int abc_seekbar_track_material = 2131230794;
    public static final int abc_spinner_mtrl_am_alpha = 2131230795;
    public static final int abc_spinner_textfield_background_material = 2131230796;
    public static final int abc_switch_thumb_material = 2131230797;
    public static final int abc_switch_track_mtrl_alpha = 2131230798;
    public static final int abc_tab_indicator_material = 2131230799;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230800;
    public static final int abc_text_cursor_material = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230807;
    /**
     * The abc_text_select_handle_ entries come before the abc_textfield_ ones because the
     * underscore after text sorts below the letter f in ASCII; a sort that ignored punctuation
     * would swap these blocks and renumber both.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
    public static final int abc_textfield_default_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
    public static final int abc_textfield_search_material = 2131230812;
    /**
     * Last abc_ entry, at 2131230813; the abc_ prefix covers 83 constants, 2131230731 through
     * 2131230813, with no gaps.
     */
    public static final int abc_vector_test = 2131230813;
    public static final int avd_hide_password = 2131230814;
    public static final int avd_show_password = 2131230815;
    public static final int background_image = 2131230816;
    public static final int button_colors = 2131230817;
    public static final int button_disabled = 2131230818;
    public static final int button_enabled = 2131230819;
    public static final int button_shape = 2131230820;
    public static final int button_white_with_borders = 2131230821;
    /**
     * These card_color_round_rect_ variants differ only in their suffix; nothing in this class
     * ties a colour to a number except the name, and the values 2131230822 to 2131230827 carry no
     * colour meaning.
     */
    public static final int card_color_round_rect_blue = 2131230822;
    public static final int card_color_round_rect_brown = 2131230823;
    public static final int card_color_round_rect_default = 2131230824;
    public static final int card_color_round_rect_green = 2131230825;
    public static final int card_color_round_rect_pink = 2131230826;
    public static final int card_color_round_rect_purple = 2131230827;
    /**
     * card_comum follows the colour variants because after card_co the letter l sorts before m.
     */
    public static final int card_comum = 2131230828;
    public static final int card_number = 2131230829;
    public static final int card_student = 2131230830;
    public static final int card_vt = 2131230831;
    public static final int chip = 2131230832;
    public static final int chip_inner = 2131230833;
    public static final int chip_yellow = 2131230834;
    public static final int chip_yellow_inner = 2131230835;
    public static final int circle_left_ticket = 2131230836;
    public static final int circle_right_ticket = 2131230837;
    public static final int common_full_open_on_phone = 2131230838;
    /**
     * common_full_open_on_phone comes first because f sorts before g; the 18
     * common_google_signin_btn_ entries then run from 2131230839 to 2131230856, with the icon
     * names before the text names and each disabled name between its dark and light groups.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230839;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230840;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230841;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230842;
    public static final int common_google_signin_btn_icon_disabled = 2131230843;
    public static final int common_google_signin_btn_icon_light = 2131230844;
    public static final int common_google_signin_btn_icon_light_focused = 2131230845;
    public static final int common_google_signin_btn_icon_light_normal = 2131230846;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230847;
    public static final int common_google_signin_btn_text_dark = 2131230848;
    public static final int common_google_signin_btn_text_dark_focused = 2131230849;
    public static final int common_google_signin_btn_text_dark_normal = 2131230850;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230851;
    public static final int common_google_signin_btn_text_disabled = 2131230852;
    public static final int common_google_signin_btn_text_light = 2131230853;
    public static final int common_google_signin_btn_text_light_focused = 2131230854;
    public static final int common_google_signin_btn_text_light_normal = 2131230855;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230856;
    public static final int dashed_line = 2131230857;
    public static final int delete = 2131230858;
    public static final int design_bottom_navigation_item_background = 2131230859;
    public static final int design_fab_background = 2131230860;
    public static final int design_ic_visibility = 2131230861;
    public static final int design_ic_visibility_off = 2131230862;
    public static final int design_password_eye = 2131230863;
    public static final int design_snackbar_background = 2131230864;
    public static final int discover_back = 2131230865;
    public static final int discover_back_bg = 2131230866;
    public static final int drawable_line = 2131230867;
    public static final int edit_text_shape = 2131230868;
    public static final int firebase_lockup_400 = 2131230869;
    public static final int googleg_disabled_color_18 = 2131230870;
    public static final int googleg_standard_color_18 = 2131230871;
    /**
     * Start of the ic_ block at 2131230872; it runs to ic_wallet at 2131230937, 66 constants in
     * all.
     */
    public static final int ic_address = 2131230872;
    public static final int ic_arrow_back_24dp = 2131230873;
    public static final int ic_arrow_back_black_24dp = 2131230874;
    public static final int ic_back = 2131230875;
    public static final int ic_bank_account = 2131230876;
    public static final int ic_billing_amex_logo = 2131230877;
    /**
     * ic_billing_amex_logo1 is a separate constant with its own value, one above
     * ic_billing_amex_logo, because a name that extends another sorts directly after it; the two
     * do not share a value.
     */
    public static final int ic_billing_amex_logo1 = 2131230878;
    public static final int ic_billing_discover_logo = 2131230879;
    public static final int ic_billing_mastercard_logo = 2131230880;
    public static final int ic_billing_visa_logo = 2131230881;
    public static final int ic_brightness = 2131230882;
    public static final int ic_bus = 2131230883;
    public static final int ic_bus_extract = 2131230884;
    public static final int ic_circle_timeline_blue = 2131230885;
    /**
     * ic_circle_timeline_blue_integ lands between blue and green by the same extended-name rule,
     * so the colour entries are not evenly spaced: green is blue plus 2.
     */
    public static final int ic_circle_timeline_blue_integ = 2131230886;
    public static final int ic_circle_timeline_green = 2131230887;
    public static final int ic_circle_timeline_red = 2131230888;
    public static final int ic_circle_timeline_yellow = 2131230889;
    public static final int ic_clock = 2131230890;
    public static final int ic_close = 2131230891;
    public static final int ic_contact = 2131230892;
    public static final int ic_credit_card = 2131230893;
    public static final int ic_credit_card_default = 2131230894;
    public static final int ic_delete = 2131230895;
    public static final int ic_denied = 2131230896;
    public static final int ic_edit = 2131230897;
    public static final int ic_edit_data = 2131230898;
    public static final int ic_error_attention = 2131230899;
    public static final int ic_error_attention_logout = 2131230900;
    public static final int ic_exit = 2131230901;
    public static final int ic_expand_more = 2131230902;
    public static final int ic_extract = 2131230903;
    public static final int ic_flag = 2131230904;
    public static final int ic_help = 2131230905;
    public static final int ic_history = 2131230906;
    public static final int ic_home = 2131230907;
    public static final int ic_info = 2131230908;
    public static final int ic_language = 2131230909;
    public static final int ic_launcher_background = 2131230910;
    public static final int ic_launcher_foreground = 2131230911;
    public static final int ic_lock = 2131230912;
    public static final int ic_maestro = 2131230913;
    public static final int ic_manual_transfer = 2131230914;
    public static final int ic_mastercard = 2131230915;
    public static final int ic_menu = 2131230916;
    public static final int ic_money = 2131230917;
    public static final int ic_money_doubt = 2131230918;
    /**
     * ic_new_arrow_back_black_24dp and ic_new_menu_black_24dp sort after ic_money_doubt, away from
     * ic_arrow_back_black_24dp and ic_menu, so names that look alike do not share a value range.
     */
    public static final int ic_new_arrow_back_black_24dp = 2131230919;
    public static final int ic_new_menu_black_24dp = 2131230920;
    public static final int ic_no_connection = 2131230921;
    public static final int ic_notification = 2131230922;
    public static final int ic_paymenttype_barcode = 2131230923;
    public static final int ic_plusone_medium_off_client = 2131230924;
    public static final int ic_plusone_small_off_client = 2131230925;
    public static final int ic_plusone_standard_off_client = 2131230926;
    public static final int ic_plusone_tall_off_client = 2131230927;
    public static final int ic_qrcode = 2131230928;
    public static final int ic_request_ok = 2131230929;
    public static final int ic_settings = 2131230930;
    public static final int ic_stat_name = 2131230931;
    public static final int ic_subway = 2131230932;
    public static final int ic_train = 2131230933;
    public static final int ic_transfer = 2131230934;
    public static final int ic_transport_cards_menu = 2131230935;
    public static final int ic_visa = 2131230936;
    public static final int ic_wallet = 2131230937;
    /**
     * Every icon_ name comes after every ic_ name because the underscore in ic_ sorts below the o
     * in icon: ic_wallet is 2131230937 and icon_comum is 2131230938.
     */
    public static final int icon_comum = 2131230938;
    public static final int icon_estudante = 2131230939;
    public static final int icon_transport_card = 2131230940;
    public static final int icon_vt = 2131230941;
    public static final int image_button_rounded = 2131230942;
    public static final int img_amex_center_face = 2131230943;
    public static final int layout_background_image = 2131230944;
    public static final int layout_radius_colorful = 2131230945;
    public static final int layout_radius_white = 2131230946;
    public static final int logo_cor_rgb = 2131230947;
    /**
     * master_back comes before mastercard_back_bg because the underscore sorts below c;
     * visacard_back and visacard_back_bg near the end follow the extended-name rule instead.
     */
    public static final int master_back = 2131230948;
    public static final int mastercard_back_bg = 2131230949;
    /**
     * The 14 ms_ entries fill 2131230950 to 2131230963, with the animated_vector names first
     * because a sorts before the other letters that start this group.
     */
    public static final int ms_animated_vector_circle_to_warning_24dp = 2131230950;
    public static final int ms_animated_vector_warning_to_circle_24dp = 2131230951;
    public static final int ms_circle = 2131230952;
    public static final int ms_colorable_progress_bar = 2131230953;
    public static final int ms_default_button_background = 2131230954;
    public static final int ms_ic_check = 2131230955;
    public static final int ms_ic_chevron_end = 2131230956;
    public static final int ms_ic_chevron_left = 2131230957;
    public static final int ms_ic_chevron_right = 2131230958;
    public static final int ms_ic_chevron_start = 2131230959;
    public static final int ms_tab_container_pre_lollipop_background = 2131230960;
    public static final int ms_vector_circle_24dp = 2131230961;
    public static final int ms_vector_warning_24dp = 2131230962;
    public static final int ms_vertical_tab_divider = 2131230963;
    public static final int nav_header = 2131230964;
    public static final int navigation_empty_icon = 2131230965;
    /**
     * The notification_ names take 11 values, 2131230966 to 2131230976;
     * notify_panel_notification_icon_bg follows them because after notif the letter i sorts before
     * y.
     */
    public static final int notification_action_background = 2131230966;
    public static final int notification_bg = 2131230967;
    public static final int notification_bg_low = 2131230968;
    public static final int notification_bg_low_normal = 2131230969;
    public static final int notification_bg_low_pressed = 2131230970;
    public static final int notification_bg_normal = 2131230971;
    public static final int notification_bg_normal_pressed = 2131230972;
    public static final int notification_icon_background = 2131230973;
    public static final int notification_template_icon_bg = 2131230974;
    public static final int notification_template_icon_low_bg = 2131230975;
    public static final int notification_tile_bg = 2131230976;
    public static final int notify_panel_notification_icon_bg = 2131230977;
    public static final int password = 2131230978;
    public static final int placeholder = 2131230979;
    /**
     * prodata_white comes before progress_bar_drawable because d sorts before g at the fourth
     * letter.
     */
    public static final int prodata_white = 2131230980;
    public static final int progress_bar_drawable = 2131230981;
    public static final int progress_bar_email = 2131230982;
    public static final int progress_shape = 2131230983;
    public static final int sign_strip = 2131230984;
    public static final int sign_strip_mod = 2131230985;
    public static final int spinner_shape = 2131230986;
    public static final int splash_screen = 2131230987;
    public static final int sptrans_card = 2131230988;
    public static final int tooltip_frame_dark = 2131230989;
    public static final int tooltip_frame_light = 2131230990;
    public static final int transport_card = 2131230991;
    public static final int user = 2131230992;
    public static final int vertical_dashed_line = 2131230993;
    public static final int visacard_back = 2131230994;
    /**
     * Highest value, 2131230995; no value from this class falls outside 2131230731 to 2131230995,
     * which keeps them apart from the IntegerRes values starting at 2131427328. All 265 values are
     * distinct, so they can share one switch as case labels. Classes already compiled keep the old
     * number after an edit here until they are recompiled.
     */
    public static final int visacard_back_bg = 2131230995;
}
