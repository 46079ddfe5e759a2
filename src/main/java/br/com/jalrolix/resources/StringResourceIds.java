/*
 * Defines a read-only table of 460 named int constants and nothing else: no methods, no instance
 * state and no writes after class initialization. The names are sorted by character code, with
 * uppercase before lowercase, and the values rise with that order without a gap, from 2131755008
 * for the first name to 2131755467 for the last. Each value is 2131755008 plus the name's
 * zero-based position in the list. Most fields get their value in the declaration and are
 * compile-time constants. The other 148 are blank finals that the static initializer at the end
 * assigns once, when the class is first initialized.
 */
package br.com.jalrolix.resources;

/**
 * Callers only read these static fields. Because numbering follows sorted position, slotting a new
 * name into its sorted place while keeping values gap-free would change the value of every field
 * after it. Compiled callers that inlined the old constants would then no longer agree with this
 * class.
 */
public final class StringResourceIds {
    /**
     * This is the first of the blank finals, which get no value here. Java requires each of them
     * to be assigned exactly once before the static initializer completes, and it rejects missing
     * or repeated assignments at compile time. Because they are not constant variables, they
     * cannot serve as switch case labels or annotation values. Reading one from another class
     * forces this class to be initialized first.
     */
    public static final int CACHE_ABT_FILES;
    public static final int CACHE_ACCOUNT;
    /**
     * Unlike its blank-final neighbours, this field is a constant variable, because its
     * initializer is a literal. The compiler copies 2131755010 into any class that reads it.
     * Reading it from elsewhere therefore does not trigger this class's initialization, and a
     * changed value reaches other classes only when they are recompiled.
     */
    public static final int CACHE_BRIGHTNESS = 2131755010;
    /**
     * Worked check of the numbering rule: CACHE_CREDIT_CARD is the fourth name, so it sits at
     * position 3, and its value is 2131755008 + 3 = 2131755011. The blank CACHE_EMAIL that follows
     * gets 2131755012 in the static initializer, which keeps the sequence unbroken.
     */
    public static final int CACHE_CREDIT_CARD = 2131755011;
    public static final int CACHE_EMAIL;
    public static final int CACHE_FRP_VALUE;
    public static final int CACHE_GOOGLE_PUSH_TOKEN;
    public static final int CACHE_IS_FIRST_PURCHASE_RUNNING;
    public static final int CACHE_LANGUAGE;
    public static final int CACHE_LAST_BALANCE;
    public static final int CACHE_LAST_PAYMENT_FORM;
    public static final int CACHE_NEW_GOOGLE_TOKEN_AUTOMATIC;
    public static final int CACHE_PASS;
    public static final int CACHE_TOKEN_ACCESS;
    /**
     * This is the last of the 15 uppercase names, and its value is 2131755022. In character-code
     * order uppercase letters sort before lowercase ones, so this whole group comes ahead of every
     * lowercase name.
     */
    public static final int CACHE_TRY_UPDATE_GOOGLE_TOKEN;
    /**
     * The lowercase names begin here, and the sequence continues at 2131755023, one above the last
     * uppercase value. From this point on, the two styles of field keep alternating with no break
     * in the numbering.
     */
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
     * Sorted-order check: accept_terms comes after every abc_ name because 'b' sorts before 'c'.
     * Its value, 2131755052, is exactly one above abc_toolbar_collapse_description.
     */
    public static final int accept_terms = 2131755052;
    public static final int account_bank_list_button_addAccount = 2131755053;
    public static final int account_bank_list_item_agency = 2131755054;
    public static final int account_bank_list_item_bank = 2131755055;
    public static final int account_bank_list_item_name = 2131755056;
    public static final int account_bank_list_item_number = 2131755057;
    public static final int account_bank_list_select_origin_account = 2131755058;
    public static final int account_bank_list_show_all_banks = 2131755059;
    /**
     * This blank final receives 2131755060 in the static initializer. That fills the single gap
     * between show_all_banks at 2131755059 and action_settings at 2131755061, so a reader must
     * check both places to see every value.
     */
    public static final int account_bank_list_toolbar;
    public static final int action_settings = 2131755061;
    public static final int active_device_message = 2131755062;
    public static final int add_transport_card;
    public static final int add_your_credit_card = 2131755064;
    public static final int address = 2131755065;
    public static final int address_instruction = 2131755066;
    /**
     * The static initializer assigns 2131755067 here. That lies between address_instruction at
     * 2131755066 and ago at 2131755068, consistent with this field's sorted position.
     */
    public static final int address_toolbar;
    public static final int ago = 2131755068;
    public static final int aid = 2131755069;
    /**
     * These three consecutive blank finals take 2131755070, 2131755071 and 2131755072 in the
     * static initializer, so app_name can follow at 2131755073.
     */
    public static final int alter_bankUser_button;
    public static final int alter_bankUser_description;
    public static final int alter_bankUser_nickname;
    public static final int app_name = 2131755073;
    public static final int appbar_scrolling_view_behavior = 2131755074;
    public static final int attention_title;
    public static final int attention_title_credit_card = 2131755076;
    public static final int back_again_to_quit;
    public static final int balance_available = 2131755078;
    public static final int balance_invalid;
    public static final int balance_verify_main_doubt = 2131755080;
    public static final int bank_list_choose_bank = 2131755081;
    public static final int bank_slip;
    public static final int bank_transfer = 2131755083;
    public static final int bankslip_choose;
    public static final int barcode_copied;
    public static final int barcode_support_doubt = 2131755086;
    public static final int bottom_sheet_behavior = 2131755087;
    public static final int btn_register_confirm = 2131755088;
    public static final int build_version;
    public static final int button_active;
    public static final int button_confirm = 2131755091;
    public static final int button_delete;
    public static final int button_edit_transport_card;
    public static final int button_resend = 2131755094;
    public static final int button_save_changes = 2131755095;
    public static final int card_chosen = 2131755096;
    public static final int card_default = 2131755097;
    /**
     * card_design_03 and card_design_04 are separate fields with adjacent values, 2131755098 and
     * 2131755099. Code that picks one of them by computing an offset from the other depends on
     * this adjacency.
     */
    public static final int card_design_03 = 2131755098;
    public static final int card_design_04 = 2131755099;
    public static final int card_expiry = 2131755100;
    public static final int card_holder = 2131755101;
    public static final int card_holder_name_sample = 2131755102;
    public static final int card_label_hint = 2131755103;
    public static final int card_mm_yy = 2131755104;
    public static final int card_number = 2131755105;
    public static final int card_number_hint = 2131755106;
    public static final int change_button = 2131755107;
    public static final int change_email = 2131755108;
    /**
     * change_password is a blank final holding 2131755109. The inline change_password_button right
     * after it holds 2131755110. The shared prefix sorts the shorter name first, so their values
     * differ by one.
     */
    public static final int change_password;
    public static final int change_password_button = 2131755110;
    public static final int change_payment_way = 2131755111;
    public static final int changing_password = 2131755112;
    public static final int character_counter_pattern = 2131755113;
    public static final int check_your_email;
    public static final int choose_payment_form;
    public static final int choose_product_title;
    public static final int close_dialog = 2131755117;
    /**
     * This run of names sharing the common_ prefix is entirely inline constants, from 2131755118
     * through 2131755135. Every reference to them from another class is resolved at that class's
     * compile time.
     */
    public static final int common_google_play_services_enable_button = 2131755118;
    public static final int common_google_play_services_enable_text = 2131755119;
    public static final int common_google_play_services_enable_title = 2131755120;
    public static final int common_google_play_services_install_button = 2131755121;
    public static final int common_google_play_services_install_text = 2131755122;
    public static final int common_google_play_services_install_title = 2131755123;
    public static final int common_google_play_services_notification_channel_name = 2131755124;
    public static final int common_google_play_services_notification_ticker = 2131755125;
    public static final int common_google_play_services_unknown_issue = 2131755126;
    public static final int common_google_play_services_unsupported_text = 2131755127;
    public static final int common_google_play_services_update_button = 2131755128;
    public static final int common_google_play_services_update_text = 2131755129;
    public static final int common_google_play_services_update_title = 2131755130;
    public static final int common_google_play_services_updating_text = 2131755131;
    public static final int common_google_play_services_wear_update_text = 2131755132;
    public static final int common_open_on_phone = 2131755133;
    public static final int common_signin_button_text = 2131755134;
    public static final int common_signin_button_text_long = 2131755135;
    public static final int confirm_account_bank_destiny = 2131755136;
    public static final int confirm_account_bank_root = 2131755137;
    public static final int confirm_email_cancel = 2131755138;
    public static final int confirm_email_loading_done;
    public static final int confirm_email_loading_message;
    public static final int confirm_email_progress_message = 2131755141;
    public static final int confirm_password = 2131755142;
    public static final int confirm_payment_button = 2131755143;
    public static final int confirm_sms;
    /**
     * confirm_sms_code_placehouder is inline and holds 2131755145. The blank confirm_sms just
     * above it gets 2131755144 in the static initializer.
     */
    public static final int confirm_sms_code_placehouder = 2131755145;
    public static final int confirm_sms_instruction = 2131755146;
    public static final int confirm_transport_card_data = 2131755147;
    public static final int confirm_transport_card_number = 2131755148;
    public static final int confirm_transport_card_product = 2131755149;
    public static final int confirm_your_informations;
    public static final int confirm_your_password = 2131755151;
    public static final int connection_failed;
    public static final int copied_successfully;
    public static final int copy_bslip_code = 2131755154;
    public static final int cpf_invalid = 2131755155;
    public static final int cpf_registered = 2131755156;
    public static final int credit_card;
    public static final int credit_card_choose;
    public static final int credit_card_deleted_message;
    public static final int credit_card_list = 2131755160;
    public static final int credit_card_register = 2131755161;
    public static final int data_invalid_cpf;
    public static final int ddd_invalid;
    /**
     * default_notification_channel_id is blank and holds 2131755164. The similarly named
     * default_notification_channel_name below it is inline and holds 2131755165. The two are
     * distinct values even though their names differ only in the last word.
     */
    public static final int default_notification_channel_id;
    public static final int default_notification_channel_name = 2131755165;
    public static final int default_web_client_id = 2131755166;
    public static final int delete_bankUser_message;
    public static final int destiny_bankAccount_descriptions = 2131755168;
    public static final int destiny_bankAccount_select_destiny_account = 2131755169;
    public static final int destiny_bankAccount_toolbar;
    public static final int dialog_bank_list_exit = 2131755171;
    public static final int dialog_bank_list_search;
    public static final int dialog_creditcard_date_invalid = 2131755173;
    public static final int dialog_creditcard_name_invalid = 2131755174;
    public static final int dialog_creditcard_number_invalid = 2131755175;
    public static final int dialog_cvv_invalid = 2131755176;
    public static final int dialog_maintenance_positive_button = 2131755177;
    /**
     * dialog_maintenance_positive_button and dialog_maintnance_message are separate fields, at
     * 2131755177 and 2131755178. Under character-code sorting, "mainte" comes before "maintn",
     * which explains their order.
     */
    public static final int dialog_maintnance_message = 2131755178;
    public static final int dialog_maintnance_title = 2131755179;
    /**
     * dialog_no_button, dialog_ok_button, dialog_request_failed and dialog_yes_button are blank
     * finals. A switch that wants to branch on these ids cannot use them as case constants,
     * whereas the inline dialog_update_* fields between them can.
     */
    public static final int dialog_no_button;
    public static final int dialog_ok_button;
    public static final int dialog_request_failed;
    public static final int dialog_update_message = 2131755183;
    public static final int dialog_update_positive_button = 2131755184;
    public static final int dialog_update_title = 2131755185;
    public static final int dialog_yes_button;
    public static final int digits_edit_text = 2131755187;
    public static final int done = 2131755188;
    public static final int dont_have_account = 2131755189;
    public static final int doubt_description = 2131755190;
    public static final int edit_address_save_successfully;
    public static final int edit_transportCard_success;
    public static final int edit_transport_card_description;
    public static final int email_isempty;
    public static final int email_registered = 2131755195;
    public static final int email_was_resent;
    public static final int email_was_verified = 2131755197;
    public static final int error_card_expired = 2131755198;
    public static final int error_invalid_month = 2131755199;
    public static final int expiry;
    /**
     * The singular and plural extract_ names sit side by side. For example, extract_day is
     * 2131755201 and extract_days is 2131755202, because a name that is a prefix of another sorts
     * first.
     */
    public static final int extract_day = 2131755201;
    public static final int extract_days = 2131755202;
    public static final int extract_empty = 2131755203;
    public static final int extract_hour = 2131755204;
    public static final int extract_hours = 2131755205;
    public static final int extract_item = 2131755206;
    public static final int extract_item_balance = 2131755207;
    /**
     * extract_item_rate is blank and gets 2131755208 in the static initializer. This places it
     * between extract_item_balance at 2131755207 and extract_item_tax at 2131755209.
     */
    public static final int extract_item_rate;
    public static final int extract_item_tax = 2131755209;
    public static final int extract_minute = 2131755210;
    public static final int extract_minutes = 2131755211;
    public static final int extract_payment_form_bank_slip = 2131755212;
    public static final int extract_payment_form_credit_card = 2131755213;
    public static final int extract_payment_form_transference = 2131755214;
    public static final int extract_second = 2131755215;
    public static final int extract_seconds = 2131755216;
    public static final int extract_title;
    public static final int extract_week = 2131755218;
    public static final int extract_weeks = 2131755219;
    public static final int fcm_fallback_notification_channel_label = 2131755220;
    public static final int field_user_address = 2131755221;
    public static final int field_user_birthday = 2131755222;
    public static final int field_user_city = 2131755223;
    public static final int field_user_complement = 2131755224;
    public static final int field_user_cpf = 2131755225;
    public static final int field_user_email = 2131755226;
    public static final int field_user_gender_man = 2131755227;
    public static final int field_user_gender_woman = 2131755228;
    public static final int field_user_name = 2131755229;
    public static final int field_user_neighborhood = 2131755230;
    public static final int field_user_number = 2131755231;
    public static final int field_user_phone = 2131755232;
    public static final int field_user_phone_sms = 2131755233;
    public static final int field_user_state = 2131755234;
    public static final int field_user_zipcode = 2131755235;
    public static final int finalize_recharge;
    public static final int firebase_database_url = 2131755237;
    public static final int first_register_card = 2131755238;
    public static final int forgot_my_password_title;
    public static final int forgot_password_login = 2131755240;
    public static final int gave_permission_text = 2131755241;
    public static final int gcm_defaultSenderId = 2131755242;
    public static final int generate_bank_slip;
    public static final int go_to_login;
    public static final int google_api_key = 2131755245;
    public static final int google_app_id = 2131755246;
    public static final int google_crash_reporting_api_key = 2131755247;
    public static final int google_maps_key = 2131755248;
    public static final int google_storage_bucket = 2131755249;
    public static final int have_account_question = 2131755250;
    public static final int hello_world = 2131755251;
    public static final int hint_cvv_front = 2131755252;
    public static final int history_card = 2131755253;
    public static final int history_fee = 2131755254;
    public static final int history_product = 2131755255;
    public static final int history_value = 2131755256;
    public static final int increase_bright;
    /**
     * integration_deatil_title sorts ahead of integration_detail_description because 'a' comes
     * before 't'. The two names therefore get 2131755258 and 2131755259 respectively.
     */
    public static final int integration_deatil_title = 2131755258;
    public static final int integration_detail_description = 2131755259;
    public static final int integration_detail_readjusted_value = 2131755260;
    public static final int lbl_sms = 2131755261;
    public static final int login_email = 2131755262;
    public static final int login_forgot_password = 2131755263;
    public static final int login_hotlist = 2131755264;
    public static final int login_or_signup = 2131755265;
    public static final int login_password = 2131755266;
    public static final int login_signin = 2131755267;
    public static final int login_signup = 2131755268;
    public static final int main_doubts = 2131755269;
    public static final int main_screen_subtitle = 2131755270;
    public static final int main_screen_title = 2131755271;
    /**
     * maintnance_message follows main_screen_title because '_' sorts before 't' in character code.
     * Its value, 2131755272, is distinct from dialog_maintnance_message.
     */
    public static final int maintnance_message = 2131755272;
    /**
     * Character-code order puts manualTransfer_choose, at 2131755273, before manual_transfer, at
     * 2131755274, because uppercase 'T' sorts below '_'. Both are blank finals.
     */
    public static final int manualTransfer_choose;
    public static final int manual_transfer;
    public static final int menu_bank_account;
    public static final int menu_card_recharge = 2131755276;
    public static final int menu_change_pass = 2131755277;
    public static final int menu_credit_card = 2131755278;
    public static final int menu_edit_address;
    public static final int menu_extract = 2131755280;
    public static final int menu_home = 2131755281;
    public static final int menu_language = 2131755282;
    public static final int menu_logout = 2131755283;
    public static final int menu_support;
    public static final int menu_transport_card_extract;
    public static final int menu_virtual_wallet = 2131755286;
    public static final int message_delete_transport_card;
    public static final int message_delete_userBank_account;
    public static final int message_for_address_empty = 2131755289;
    public static final int mm_yy = 2131755290;
    public static final int money_symbol;
    public static final int ms_back = 2131755292;
    public static final int ms_circle_path = 2131755293;
    public static final int ms_complete = 2131755294;
    /**
     * ms_next is 2131755295. msg_build comes after every ms_ name, at 2131755297, because '_'
     * sorts before 'g'.
     */
    public static final int ms_next = 2131755295;
    public static final int ms_warning_path = 2131755296;
    public static final int msg_build = 2131755297;
    public static final int name_on_card = 2131755298;
    public static final int name_registered = 2131755299;
    public static final int navigation_drawer_close;
    public static final int navigation_drawer_open;
    public static final int next = 2131755302;
    public static final int no_credit_card_register = 2131755303;
    public static final int no_history = 2131755304;
    public static final int no_tax = 2131755305;
    public static final int no_transport_cards_registered = 2131755306;
    public static final int no_userBankAccount_registered = 2131755307;
    /**
     * ntpBackupServer sorts before ntpServer because 'B' precedes 'S', which gives them 2131755308
     * and 2131755309.
     */
    public static final int ntpBackupServer = 2131755308;
    public static final int ntpServer = 2131755309;
    public static final int other_value_less_than_min;
    public static final int other_value_more_than_max;
    public static final int our_services = 2131755312;
    public static final int pass_isempty;
    public static final int password_changed;
    public static final int password_toggle_content_description = 2131755315;
    public static final int path_password_eye = 2131755316;
    public static final int path_password_eye_mask_strike_through = 2131755317;
    public static final int path_password_eye_mask_visible = 2131755318;
    public static final int path_password_strike_through = 2131755319;
    public static final int payment_form_title;
    public static final int payment_label = 2131755321;
    public static final int payment_select_value = 2131755322;
    public static final int payment_way = 2131755323;
    public static final int personal_data;
    public static final int personal_data_register = 2131755325;
    public static final int previous = 2131755326;
    /**
     * prodURL is a blank final holding 2131755327. project_id follows it at 2131755328, since
     * "prod" sorts before "proj".
     */
    public static final int prodURL;
    public static final int project_id = 2131755328;
    public static final int purchase_running;
    public static final int purchase_running_bankslip;
    public static final int rechage_another_value = 2131755331;
    public static final int recharge_card_history_status_approved;
    public static final int recharge_card_history_status_error;
    public static final int recharge_card_history_status_waiting;
    public static final int recharge_doubt_description = 2131755335;
    public static final int recharge_failed;
    public static final int recharge_main_doubt = 2131755337;
    public static final int recharge_pending;
    public static final int recharge_realized;
    public static final int recharge_transport_card;
    public static final int recharge_transport_card_order;
    public static final int recharge_value;
    public static final int recharge_wallet;
    public static final int recover_password = 2131755344;
    public static final int register_account;
    public static final int register_address_uf_not_charged;
    public static final int register_bank_account;
    /**
     * Mixed-case ordering shows up here. register_bank_accountNumber_description at 2131755348
     * precedes register_bank_account_Agency_incomplete at 2131755349 because 'N' sorts below '_'.
     * Then _Agency_ precedes _button because uppercase 'A' sorts below lowercase 'b'.
     */
    public static final int register_bank_accountNumber_description = 2131755348;
    public static final int register_bank_account_Agency_incomplete;
    public static final int register_bank_account_button = 2131755350;
    public static final int register_bank_account_fillUp_accountNumber;
    public static final int register_bank_account_fillUp_agency;
    public static final int register_bank_account_fillUp_fields;
    public static final int register_bank_account_fillUp_nick;
    /**
     * register_bank_account_nick at 2131755355 follows the blank register_bank_account_fillUp_*
     * fields, which run from 2131755351 to 2131755354. Those four are assigned only in the static
     * initializer.
     */
    public static final int register_bank_account_nick = 2131755355;
    public static final int register_bank_account_nickname_description = 2131755356;
    public static final int register_bank_agency_description = 2131755357;
    public static final int register_bank_cpf_description = 2131755358;
    public static final int register_bank_decription = 2131755359;
    public static final int register_card_main_doubt = 2131755360;
    public static final int register_instruction = 2131755361;
    public static final int register_now = 2131755362;
    public static final int register_personal_data_instruction = 2131755363;
    public static final int register_transportCard_button_title = 2131755364;
    public static final int register_transportCard_checkFields;
    public static final int register_transportCard_description = 2131755366;
    public static final int register_transportCard_description_size_message;
    public static final int register_transportCard_number_incomplete;
    public static final int register_transportCard_success;
    public static final int register_user = 2131755370;
    public static final int request_credit_finalized_balance = 2131755371;
    public static final int request_credit_finalized_processing = 2131755372;
    public static final int resend_email = 2131755373;
    public static final int resend_sms_code_hint = 2131755374;
    public static final int reset_password_email_message;
    public static final int reset_your_password = 2131755376;
    public static final int resned_ifyouneed = 2131755377;
    public static final int search_menu_title = 2131755378;
    public static final int select_payment_form = 2131755379;
    public static final int select_recharge_value = 2131755380;
    /**
     * selected sorts after select_recharge_value because '_' precedes 'e', so it holds 2131755381
     * and is assigned in the static initializer.
     */
    public static final int selected;
    public static final int send_email_bslip = 2131755382;
    public static final int send_new_password_button = 2131755383;
    public static final int sent_email_bslip;
    public static final int sent_email_bslip_fail;
    public static final int signing_in = 2131755386;
    public static final int sms_failed;
    public static final int sms_resent_successful;
    public static final int sms_sent_success = 2131755389;
    public static final int status_bar_notification_info_overflow = 2131755390;
    public static final int status_blocked_message = 2131755391;
    public static final int string_now;
    public static final int success_title;
    public static final int successful_registered;
    /**
     * supportUrl, termsOfUseUrl, updaterUrl and viacepURL are all blank finals, assigned
     * 2131755395, 2131755397, 2131755440 and 2131755458. termsOfUseUrl precedes terms_of_use
     * because 'O' sorts below '_'.
     */
    public static final int supportUrl;
    public static final int tax_error_message;
    public static final int termsOfUseUrl;
    public static final int terms_of_use = 2131755398;
    public static final int text_creditcard_message_delete;
    public static final int textview_bank_slip = 2131755400;
    public static final int title_activity_maps = 2131755401;
    public static final int title_credit_card;
    public static final int title_credit_cards;
    public static final int title_transport_cards;
    /**
     * tittle_transport_cards at 2131755405 and title_transport_cards at 2131755404 are two
     * separate fields with different values. Reading one in place of the other yields a different
     * id.
     */
    public static final int tittle_transport_cards = 2131755405;
    public static final int toolbar_edit_transport_card;
    public static final int tourguide_active_device;
    public static final int tourguide_address;
    public static final int tourguide_first_purchase;
    public static final int tourguide_first_purchase_qrcode;
    public static final int tourguide_first_purchase_value;
    public static final int tourguide_sign_up;
    public static final int transfer_support_doubt = 2131755413;
    public static final int transference;
    public static final int transference_inactive;
    public static final int transport_card_button_continue = 2131755416;
    public static final int transport_card_buy_credits = 2131755417;
    public static final int transport_card_buy_credits_subtitle = 2131755418;
    public static final int transport_card_choose_card = 2131755419;
    public static final int transport_card_details = 2131755420;
    public static final int transport_card_details_title = 2131755421;
    public static final int transport_card_label_hotlist = 2131755422;
    public static final int transport_card_label_name_details = 2131755423;
    public static final int transport_card_number_details = 2131755424;
    public static final int transport_card_number_title = 2131755425;
    public static final int transport_card_product = 2131755426;
    public static final int transport_card_product_balance_item = 2131755427;
    public static final int transport_card_product_desc = 2131755428;
    public static final int transport_card_product_details = 2131755429;
    public static final int transport_card_product_lastUpdate_item = 2131755430;
    /**
     * trasport_card_number_details at 2131755431 is distinct from transport_card_number_details at
     * 2131755424. It sorts after every transport_card_ name because 'n' precedes 's'.
     */
    public static final int trasport_card_number_details = 2131755431;
    public static final int type_a_number;
    public static final int type_new_password = 2131755433;
    public static final int type_old_password = 2131755434;
    public static final int type_recharge_value = 2131755435;
    public static final int type_value_other_recharge = 2131755436;
    public static final int type_your_password = 2131755437;
    public static final int update_message = 2131755438;
    /**
     * updated_successful, a blank final at 2131755439, sits between update_message at 2131755438
     * and updaterUrl at 2131755440. "update_" sorts before "updated", and "updated" sorts before
     * "updater".
     */
    public static final int updated_successful;
    public static final int updaterUrl;
    public static final int valid_actual_password = 2131755441;
    public static final int valid_cardnumber_flag = 2131755442;
    public static final int valid_cep_size;
    public static final int valid_conf_password;
    public static final int valid_cpf;
    public static final int valid_date;
    public static final int valid_email_required;
    public static final int valid_min_password;
    public static final int valid_phone_size;
    public static final int valid_required;
    /**
     * validating_sms at 2131755451 follows every valid_ name because '_' sorts before 'a'. The
     * blank valid_* fields just above it hold 2131755443 through 2131755450.
     */
    public static final int validating_sms = 2131755451;
    public static final int value_choosen = 2131755452;
    public static final int value_must_be_bigger_than_zero;
    public static final int value_tax = 2131755454;
    public static final int value_total = 2131755455;
    public static final int values_payment;
    public static final int values_request_failed = 2131755457;
    public static final int viacepURL;
    public static final int virtual_wallet_product = 2131755459;
    public static final int virtual_wallet_product_desc = 2131755460;
    /**
     * walletPayment at 2131755461 precedes wallet_hotlist_message at 2131755462 because 'P' sorts
     * below '_'.
     */
    public static final int walletPayment = 2131755461;
    public static final int wallet_hotlist_message;
    public static final int wallet_title;
    public static final int zxing_app_name = 2131755464;
    public static final int zxing_button_ok = 2131755465;
    public static final int zxing_msg_camera_framework_bug = 2131755466;
    /**
     * This is the last field and the highest value. 2131755467 equals 2131755008 + 459, which
     * matches its zero-based position among the 460 fields.
     */
    public static final int zxing_msg_default_status = 2131755467;

    static {
        // The static initializer runs once, the first time the class is initialized, and assigns
        // the blank finals in the same order they were declared. Until it finishes, none of these
        // fields may be read by other classes, and every later read sees the assigned value.
        // CACHE_ABT_FILES, at position 0, receives the base value 2131755008.
        CACHE_ABT_FILES = 2131755008;
        CACHE_ACCOUNT = 2131755009;
        CACHE_EMAIL = 2131755012;
        CACHE_FRP_VALUE = 2131755013;
        CACHE_GOOGLE_PUSH_TOKEN = 2131755014;
        CACHE_IS_FIRST_PURCHASE_RUNNING = 2131755015;
        CACHE_LANGUAGE = 2131755016;
        CACHE_LAST_BALANCE = 2131755017;
        CACHE_LAST_PAYMENT_FORM = 2131755018;
        CACHE_NEW_GOOGLE_TOKEN_AUTOMATIC = 2131755019;
        CACHE_PASS = 2131755020;
        CACHE_TOKEN_ACCESS = 2131755021;
        CACHE_TRY_UPDATE_GOOGLE_TOKEN = 2131755022;
        // Each assignment here fills the one value left unused by its inline neighbours. For
        // example, account_bank_list_toolbar at position 52 gets 2131755008 + 52 = 2131755060.
        account_bank_list_toolbar = 2131755060;
        add_transport_card = 2131755063;
        address_toolbar = 2131755067;
        alter_bankUser_button = 2131755070;
        alter_bankUser_description = 2131755071;
        alter_bankUser_nickname = 2131755072;
        attention_title = 2131755075;
        back_again_to_quit = 2131755077;
        balance_invalid = 2131755079;
        bank_slip = 2131755082;
        bankslip_choose = 2131755084;
        barcode_copied = 2131755085;
        build_version = 2131755089;
        button_active = 2131755090;
        button_delete = 2131755092;
        button_edit_transport_card = 2131755093;
        // change_password at position 104 gets 2131755112? No: 2131755008 + 101 = 2131755109,
        // which is one below change_password_button's inline 2131755110.
        change_password = 2131755109;
        check_your_email = 2131755114;
        choose_payment_form = 2131755115;
        choose_product_title = 2131755116;
        confirm_email_loading_done = 2131755139;
        confirm_email_loading_message = 2131755140;
        confirm_sms = 2131755144;
        confirm_your_informations = 2131755150;
        connection_failed = 2131755152;
        copied_successfully = 2131755153;
        credit_card = 2131755157;
        credit_card_choose = 2131755158;
        credit_card_deleted_message = 2131755159;
        data_invalid_cpf = 2131755162;
        ddd_invalid = 2131755163;
        // default_notification_channel_id gets 2131755164 here. Any caller that needs it as a case
        // label would need a constant that is not this field, because this field is not a
        // compile-time constant.
        default_notification_channel_id = 2131755164;
        delete_bankUser_message = 2131755167;
        destiny_bankAccount_toolbar = 2131755170;
        dialog_bank_list_search = 2131755172;
        // The dialog button ids take 2131755180, 2131755181 and 2131755186. The inline
        // dialog_update_* values 2131755183 to 2131755185 fill the numbers between them.
        dialog_no_button = 2131755180;
        dialog_ok_button = 2131755181;
        dialog_request_failed = 2131755182;
        dialog_yes_button = 2131755186;
        edit_address_save_successfully = 2131755191;
        edit_transportCard_success = 2131755192;
        edit_transport_card_description = 2131755193;
        email_isempty = 2131755194;
        email_was_resent = 2131755196;
        expiry = 2131755200;
        extract_item_rate = 2131755208;
        extract_title = 2131755217;
        finalize_recharge = 2131755236;
        forgot_my_password_title = 2131755239;
        generate_bank_slip = 2131755243;
        go_to_login = 2131755244;
        increase_bright = 2131755257;
        manualTransfer_choose = 2131755273;
        manual_transfer = 2131755274;
        menu_bank_account = 2131755275;
        menu_edit_address = 2131755279;
        menu_support = 2131755284;
        menu_transport_card_extract = 2131755285;
        message_delete_transport_card = 2131755287;
        message_delete_userBank_account = 2131755288;
        money_symbol = 2131755291;
        navigation_drawer_close = 2131755300;
        navigation_drawer_open = 2131755301;
        other_value_less_than_min = 2131755310;
        other_value_more_than_max = 2131755311;
        pass_isempty = 2131755313;
        password_changed = 2131755314;
        payment_form_title = 2131755320;
        personal_data = 2131755324;
        // prodURL receives 2131755327 here. A caller reading it triggers this class's
        // initialization, unlike a read of the inline project_id.
        prodURL = 2131755327;
        purchase_running = 2131755329;
        purchase_running_bankslip = 2131755330;
        recharge_card_history_status_approved = 2131755332;
        recharge_card_history_status_error = 2131755333;
        recharge_card_history_status_waiting = 2131755334;
        recharge_failed = 2131755336;
        recharge_pending = 2131755338;
        recharge_realized = 2131755339;
        recharge_transport_card = 2131755340;
        recharge_transport_card_order = 2131755341;
        recharge_value = 2131755342;
        recharge_wallet = 2131755343;
        register_account = 2131755345;
        register_address_uf_not_charged = 2131755346;
        register_bank_account = 2131755347;
        register_bank_account_Agency_incomplete = 2131755349;
        register_bank_account_fillUp_accountNumber = 2131755351;
        register_bank_account_fillUp_agency = 2131755352;
        register_bank_account_fillUp_fields = 2131755353;
        register_bank_account_fillUp_nick = 2131755354;
        register_transportCard_checkFields = 2131755365;
        register_transportCard_description_size_message = 2131755367;
        register_transportCard_number_incomplete = 2131755368;
        register_transportCard_success = 2131755369;
        reset_password_email_message = 2131755375;
        selected = 2131755381;
        sent_email_bslip = 2131755384;
        sent_email_bslip_fail = 2131755385;
        sms_failed = 2131755387;
        sms_resent_successful = 2131755388;
        string_now = 2131755392;
        success_title = 2131755393;
        successful_registered = 2131755394;
        // supportUrl and termsOfUseUrl take 2131755395 and 2131755397. The inline
        // tax_error_message's neighbour terms_of_use keeps 2131755398, so the sequence stays
        // unbroken.
        supportUrl = 2131755395;
        tax_error_message = 2131755396;
        termsOfUseUrl = 2131755397;
        text_creditcard_message_delete = 2131755399;
        title_credit_card = 2131755402;
        title_credit_cards = 2131755403;
        title_transport_cards = 2131755404;
        toolbar_edit_transport_card = 2131755406;
        tourguide_active_device = 2131755407;
        tourguide_address = 2131755408;
        tourguide_first_purchase = 2131755409;
        tourguide_first_purchase_qrcode = 2131755410;
        tourguide_first_purchase_value = 2131755411;
        tourguide_sign_up = 2131755412;
        transference = 2131755414;
        transference_inactive = 2131755415;
        type_a_number = 2131755432;
        updated_successful = 2131755439;
        // updaterUrl receives 2131755440, one above updated_successful at 2131755439, in line with
        // their sorted positions.
        updaterUrl = 2131755440;
        valid_cep_size = 2131755443;
        valid_conf_password = 2131755444;
        valid_cpf = 2131755445;
        valid_date = 2131755446;
        valid_email_required = 2131755447;
        valid_min_password = 2131755448;
        valid_phone_size = 2131755449;
        valid_required = 2131755450;
        value_must_be_bigger_than_zero = 2131755453;
        values_payment = 2131755456;
        // viacepURL gets 2131755458, which lies between values_request_failed at 2131755457 and
        // virtual_wallet_product at 2131755459.
        viacepURL = 2131755458;
        wallet_hotlist_message = 2131755462;
        // This is the final assignment. wallet_title gets 2131755463, just below the inline
        // zxing_app_name at 2131755464. After this line every blank final has been assigned
        // exactly once.
        wallet_title = 2131755463;
    }
}
