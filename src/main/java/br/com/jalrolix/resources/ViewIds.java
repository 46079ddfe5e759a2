/*
 * Gives each name an int id through static final fields of ViewIds, with no methods and no
 * instance state. Fields that carry their value in the declaration are constant expressions, so
 * other code takes their value in at compile time and can use them as switch case labels or
 * annotation values. The rest are declared blank and get their value in the static block at the
 * end, when the class is first initialized. Across both groups each value is distinct, and the
 * values rise strictly in declaration order, from 2131361798 at action0 to 2131362504 at
 * zxing_viewfinder_view, with some numbers skipped.
 */
package br.com.jalrolix.resources;

/**
 * Holds only static final int fields, so each value is shared by all code that loads this class
 * and cannot change once initialization ends. The class is final, so no subclass can add or hide
 * fields under these names. Declarations follow the character-code order of the names, in which
 * digits and capitals sort before the underscore and the underscore sorts before lower-case
 * letters, and the values rise in that same order. For example, btnLogin at 2131361843 comes
 * before btn_register_confirm at 2131361844.
 */
public final class ViewIds {

    /**
     * Lowest value in the class. The declaration gives a constant initializer, so case
     * ViewIds.action0 is legal in a switch, and the value 2131361798 is fixed into the using code
     * when that code is compiled. A change here therefore reaches other code only after that code
     * is compiled again. Reading this field does not by itself start initialization of ViewIds.
     * The next 23 fields follow with no number skipped, up to alertTitle at 2131361821.
     */
    public static final int action0 = 2131361798;
    public static final int action_bar = 2131361799;
    public static final int action_bar_activity_content = 2131361800;
    public static final int action_bar_container = 2131361801;
    public static final int action_bar_root = 2131361802;
    public static final int action_bar_spinner = 2131361803;
    public static final int action_bar_subtitle = 2131361804;
    public static final int action_bar_title = 2131361805;
    public static final int action_container = 2131361806;
    public static final int action_context_bar = 2131361807;
    public static final int action_divider = 2131361808;
    public static final int action_image = 2131361809;
    public static final int action_menu_divider = 2131361810;
    public static final int action_menu_presenter = 2131361811;
    public static final int action_mode_bar = 2131361812;
    public static final int action_mode_bar_stub = 2131361813;
    public static final int action_mode_close_button = 2131361814;
    public static final int action_text = 2131361815;
    public static final int actions = 2131361816;
    public static final int activity_chooser_view_content = 2131361817;
    public static final int add = 2131361818;
    public static final int adjust_height = 2131361819;
    public static final int adjust_width = 2131361820;
    public static final int alertTitle = 2131361821;
    /**
     * The value 2131361822 is skipped: alertTitle above holds 2131361821 and always holds
     * 2131361823. Values rise with each declaration but not always by one, so one id cannot be
     * derived from another by adding an offset. For example, action_bar plus 23 gives 2131361822,
     * which no field here holds.
     */
    public static final int always = 2131361823;
    public static final int async = 2131361824;
    public static final int auto = 2131361825;
    public static final int back = 2131361826;
    public static final int back_card_container = 2131361827;
    public static final int back_card_cvv = 2131361828;
    public static final int back_card_outline = 2131361829;
    /**
     * First field with no initializer. Its value, 2131361830, is set in the static block below and
     * is one more than back_card_outline at 2131361829. A switch cannot use case
     * ViewIds.bank_account_item_container, because a case label needs a value known at compile
     * time. Each read from other code goes through the field, and the first such read starts
     * initialization of ViewIds, which runs the whole static block. The next two declarations are
     * blank in the same way.
     */
    public static final int bank_account_item_container;
    public static final int bank_slip_copy_button;
    public static final int bank_slip_send_email_button;
    /**
     * beginning holds 2131361834, so 2131361833 is skipped right after
     * bank_slip_send_email_button, which gets 2131361832 in the static block. From beginning
     * through bottom at 2131361836 the fields are constants again.
     */
    public static final int beginning = 2131361834;
    public static final int blocking = 2131361835;
    public static final int bottom = 2131361836;
    /**
     * The blank fields from bslip_progress_bar through btn_register_confirm get the consecutive
     * values 2131361837 to 2131361844 in the static block. btnAlterar, btnEnviar and btnLogin sort
     * before btn_register_confirm because capital letters precede the underscore.
     */
    public static final int bslip_progress_bar;
    public static final int bslip_textview_expiry;
    public static final int bslip_textview_number;
    public static final int bslip_textview_value;
    public static final int btnAlterar;
    public static final int btnEnviar;
    public static final int btnLogin;
    public static final int btn_register_confirm;
    /**
     * A constant placed between blank fields. btn_register_confirm above holds 2131361844 and is
     * assigned in the static block, while btn_register_next and btn_register_previous carry
     * 2131361845 and 2131361846 here. In one switch, case ViewIds.btn_register_next compiles but
     * case ViewIds.btn_register_confirm does not. Code that must tell all three apart has to test
     * btn_register_confirm with an if comparison.
     */
    public static final int btn_register_next = 2131361845;
    public static final int btn_register_previous = 2131361846;
    public static final int btn_validademail_resend;
    public static final int btn_validemail_change;
    /**
     * buildTag is blank and gets 2131361849 in the static block, while buttonPanel on the next
     * line is a constant with 2131361850. Whether a field is a constant depends only on whether
     * its declaration has an initializer, not on its name or its neighbours.
     */
    public static final int buildTag;
    public static final int buttonPanel = 2131361850;
    /**
     * Across the fourteen button_ fields that follow, values run from 2131361851 to 2131361864
     * with none skipped. button_confirm_fail at 2131361854, button_container at 2131361855 and
     * button_goToLoginForgot at 2131361859 are constants. The other eleven are assigned in the
     * static block.
     */
    public static final int button_add_bank_account;
    public static final int button_add_transport_card;
    public static final int button_confirm;
    public static final int button_confirm_fail = 2131361854;
    public static final int button_container = 2131361855;
    public static final int button_delete_bankAccount;
    public static final int button_edit_bankAccount;
    public static final int button_edit_data_registered;
    public static final int button_goToLoginForgot = 2131361859;
    public static final int button_notification;
    public static final int button_other_value;
    public static final int button_register_bankAccount;
    public static final int button_register_transport_card;
    public static final int button_warning_dismiss;
    public static final int cancel_action = 2131361865;
    public static final int cardView2 = 2131361866;
    /**
     * cardView_card_list at 2131361867 and cardView_transportCard_product at 2131361868 are blank.
     * They sort after cardView2 at 2131361866 because a digit precedes the underscore, and before
     * card_container at 2131361869 because capital V precedes the underscore.
     */
    public static final int cardView_card_list;
    public static final int cardView_transportCard_product;
    public static final int card_container = 2131361869;
    public static final int card_cvv = 2131361870;
    public static final int card_expiry = 2131361871;
    public static final int card_expiry_label = 2131361872;
    public static final int card_field_container_pager = 2131361873;
    public static final int card_name = 2131361874;
    public static final int card_name_label = 2131361875;
    public static final int card_number_field = 2131361876;
    public static final int card_outline_container = 2131361877;
    public static final int card_view_transport_card;
    public static final int card_view_wallet;
    public static final int center = 2131361880;
    public static final int centerCrop = 2131361881;
    /**
     * checkBox_terms_of_use is blank with 2131361885, four above centerCrop at 2131361881, so
     * 2131361882 to 2131361884 are skipped. It comes before checkbox, a constant at 2131361886,
     * because capital B sorts before lower-case b. The two names differ only in case, and Java
     * treats them as separate fields.
     */
    public static final int checkBox_terms_of_use;
    public static final int checkbox = 2131361886;
    public static final int chip_container = 2131361887;
    public static final int chip_inner_view = 2131361888;
    public static final int chronometer = 2131361889;
    public static final int circle_half_left_container = 2131361890;
    public static final int circle_half_right_container = 2131361891;
    /**
     * collapseActionView holds 2131361894, so 2131361892 and 2131361893 are skipped after
     * circle_half_right_container at 2131361891.
     */
    public static final int collapseActionView = 2131361894;
    /**
     * The fourteen confirm_ fields through confirm_view_transport_card_divisor all get their
     * values, 2131361895 to 2131361908, in the static block, so none of them can be a switch
     * label. confirm_textView names precede confirm_textview names because capital V sorts before
     * lower-case v, and the values follow that order.
     */
    public static final int confirm_buy_button;
    public static final int confirm_recharge_button;
    public static final int confirm_textView_cardNumber_title;
    public static final int confirm_textView_info_card_title;
    public static final int confirm_textView_transport_card;
    public static final int confirm_textView_transport_card_number;
    public static final int confirm_textView_transport_card_product;
    public static final int confirm_textView_transport_card_title;
    public static final int confirm_textView_transport_product_title;
    public static final int confirm_textview_payment_way;
    public static final int confirm_textview_value_choosen;
    public static final int confirm_textview_value_tax;
    public static final int confirm_textview_value_total;
    public static final int confirm_view_transport_card_divisor;
    /**
     * Numbered names sort by character, not by number. constraintLayout at 2131361909 is followed
     * by the suffixes 2, 3, 4, 6, 7, 8 and 9, ending with constraintLayout9 at 2131361916. The
     * blank constraintLayout_container at 2131361917 comes next because digits sort before the
     * underscore.
     */
    public static final int constraintLayout = 2131361909;
    public static final int constraintLayout2 = 2131361910;
    public static final int constraintLayout3 = 2131361911;
    public static final int constraintLayout4 = 2131361912;
    public static final int constraintLayout6 = 2131361913;
    public static final int constraintLayout7 = 2131361914;
    public static final int constraintLayout8 = 2131361915;
    public static final int constraintLayout9 = 2131361916;
    public static final int constraintLayout_container;
    public static final int constraint_container_confirmPurchase;
    public static final int constraint_layout = 2131361919;
    public static final int constraint_layout_register_account_container;
    /**
     * container is a constant at 2131361921. Among the container_ fields after it, only
     * container_manager_steps at 2131361927 and container_qrcode_enabled at 2131361930 are
     * constants. So a switch can have a case for container_qrcode_enabled but not for
     * container_qrcode_disabled at 2131361929, which is set in the static block.
     */
    public static final int container = 2131361921;
    public static final int container_balance;
    public static final int container_controls_login;
    public static final int container_hotlist;
    public static final int container_loader_login;
    public static final int container_login;
    public static final int container_manager_steps = 2131361927;
    public static final int container_purchase_running;
    public static final int container_qrcode_disabled;
    public static final int container_qrcode_enabled = 2131361930;
    public static final int container_recover_password;
    public static final int container_register;
    public static final int container_status_blocked;
    public static final int container_transfer_info;
    public static final int contentPanel = 2131361935;
    public static final int content_container;
    /**
     * coordinator holds 2131361940, so 2131361937 to 2131361939 are skipped after
     * content_container, which gets 2131361936 in the static block.
     */
    public static final int coordinator = 2131361940;
    public static final int credit_card_add_button;
    public static final int credit_card_view = 2131361942;
    public static final int creditcard_list;
    public static final int custom = 2131361944;
    public static final int customPanel = 2131361945;
    /**
     * cv and cv_values are blank and get 2131361946 and 2131361947. cv_values sorts after cv
     * because a name that is a prefix of a longer one comes first.
     */
    public static final int cv;
    public static final int cv_values;
    public static final int dark = 2131361948;
    public static final int decor_content_parent = 2131361949;
    public static final int default_activity_button = 2131361950;
    public static final int design_bottom_sheet = 2131361951;
    public static final int design_menu_item_action_area = 2131361952;
    public static final int design_menu_item_action_area_stub = 2131361953;
    public static final int design_menu_item_text = 2131361954;
    public static final int design_navigation_view = 2131361955;
    public static final int destiny_account_item_container;
    public static final int dialog_linear_imageCheck_container;
    public static final int dialog_originBankList_searchView;
    /**
     * disableHome holds 2131361961 and dots holds 2131361964. So 2131361959 and 2131361960 are
     * skipped after dialog_originBankList_searchView at 2131361958, and 2131361962 and 2131361963
     * are skipped before dots.
     */
    public static final int disableHome = 2131361961;
    public static final int dots = 2131361964;
    public static final int drawer_layout;
    public static final int editText_register_bankAccount_agency;
    public static final int editText_register_bankAccount_nickname;
    public static final int editText_register_bankAccount_number;
    public static final int editText_transportCard_label;
    public static final int editText_transportCard_number;
    public static final int edit_query = 2131361971;
    /**
     * The 29 edittext_ fields are all blank and get the unbroken range 2131361972 to 2131362000 in
     * the static block, one per name in order. edit_query at 2131361971 sorts just before them
     * because the underscore precedes the letter t. The editText_ fields at 2131361966 to
     * 2131361970 come before both, since capital T sorts before the underscore.
     */
    public static final int edittext_bairro;
    public static final int edittext_balance_value;
    public static final int edittext_celular;
    public static final int edittext_cep;
    public static final int edittext_cep_registered;
    public static final int edittext_cidade;
    public static final int edittext_city_registered;
    public static final int edittext_complement_registered;
    public static final int edittext_complemento;
    public static final int edittext_cpf;
    public static final int edittext_district_registered;
    public static final int edittext_email;
    public static final int edittext_nascimento;
    public static final int edittext_newpassword;
    public static final int edittext_newrePassword;
    public static final int edittext_nome;
    public static final int edittext_number_registered;
    public static final int edittext_numero;
    public static final int edittext_old_password;
    public static final int edittext_password;
    public static final int edittext_recharge_value;
    public static final int edittext_register_confirmpassword;
    public static final int edittext_register_email;
    public static final int edittext_register_password;
    public static final int edittext_rua;
    public static final int edittext_street_registered;
    public static final int edittext_uf;
    public static final int edittext_uf_registered;
    public static final int edittext_verificationcode;
    public static final int end = 2131362001;
    public static final int end_padder = 2131362002;
    /**
     * expand_activities_button holds 2131362006, so 2131362003 to 2131362005 are skipped after
     * end_padder at 2131362002.
     */
    public static final int expand_activities_button = 2131362006;
    public static final int expanded_menu = 2131362007;
    /**
     * The nineteen extract_ fields are all blank and take 2131362008 to 2131362026. Each _integ
     * name sorts right after its base name, so extract_cardview_integ is 2131362009, one above
     * extract_cardview.
     */
    public static final int extract_cardview;
    public static final int extract_cardview_integ;
    public static final int extract_detail_mapview;
    public static final int extract_imageview_circle;
    public static final int extract_imageview_circle_integ;
    public static final int extract_item_imageview;
    public static final int extract_item_imageview_integ;
    public static final int extract_item_textview_busline;
    public static final int extract_item_textview_busline_integ;
    public static final int extract_item_textview_description;
    public static final int extract_item_textview_finalbalance;
    public static final int extract_item_textview_finalbalance_lbl;
    public static final int extract_item_textview_price;
    public static final int extract_item_textview_price_lbl;
    public static final int extract_item_textview_tax;
    public static final int extract_item_textview_tax_lbl;
    public static final int extract_item_textview_time;
    public static final int extract_item_textview_time_integ;
    public static final int extract_item_textview_trn_value;
    public static final int fill = 2131362027;
    /**
     * fitCenter holds 2131362030, so 2131362028 and 2131362029 are skipped after fill at
     * 2131362027.
     */
    public static final int fitCenter = 2131362030;
    public static final int fitXY = 2131362031;
    public static final int fixed = 2131362032;
    /**
     * floatbutton_tax_table at 2131362033 and forgot_progress_loader at 2131362035 are blank,
     * while forever between them is a constant at 2131362034. Neighbouring values can belong to
     * different kinds of field.
     */
    public static final int floatbutton_tax_table;
    public static final int forever = 2131362034;
    public static final int forgot_progress_loader;
    public static final int fragment_transportCard_container = 2131362036;
    public static final int front = 2131362037;
    public static final int front_card_container = 2131362038;
    public static final int front_card_cvv = 2131362039;
    public static final int front_card_expiry = 2131362040;
    public static final int front_card_holder_name = 2131362041;
    public static final int front_card_number = 2131362042;
    public static final int front_card_outline = 2131362043;
    public static final int fscv_id = 2131362044;
    public static final int fscv_title = 2131362045;
    public static final int ghost_view = 2131362046;
    public static final int gone = 2131362047;
    public static final int group_account_management = 2131362048;
    public static final int group_home = 2131362049;
    public static final int group_main = 2131362050;
    public static final int group_secondary = 2131362051;
    public static final int group_transport_card_recharge = 2131362052;
    /**
     * history_item_imageview holds 2131362054, so 2131362053 is skipped after
     * group_transport_card_recharge at 2131362052. The history_item_textView and
     * history_item_textview fields that follow are blank, with values 2131362056 to 2131362062.
     * The three history_item_title fields after them are constants at 2131362063 to 2131362065.
     */
    public static final int history_item_imageview = 2131362054;
    public static final int history_item_imageview_time = 2131362055;
    public static final int history_item_textView_product_desc;
    public static final int history_item_textView_status;
    public static final int history_item_textview_card_desc;
    public static final int history_item_textview_card_number;
    public static final int history_item_textview_recharge_value;
    public static final int history_item_textview_tax_value;
    public static final int history_item_textview_time;
    public static final int history_item_title_card_number = 2131362063;
    public static final int history_item_title_product_desc = 2131362064;
    public static final int history_item_title_recharge_value = 2131362065;
    public static final int home = 2131362066;
    public static final int homeAsUp = 2131362067;
    public static final int hotlist_message = 2131362068;
    public static final int hybrid = 2131362069;
    public static final int icon = 2131362070;
    public static final int icon_group = 2131362071;
    public static final int icon_only = 2131362072;
    public static final int ifRoom = 2131362073;
    public static final int image = 2131362074;
    public static final int imageView = 2131362075;
    public static final int imageView2 = 2131362076;
    public static final int imageView4 = 2131362077;
    public static final int imageView6 = 2131362078;
    public static final int imageView7 = 2131362079;
    public static final int imageView8 = 2131362080;
    /**
     * imageViewLine is blank with 2131362081, right after the constant imageView8 at 2131362080.
     * It comes after the numbered names because digits precede capital L, and before
     * imageView_confirm_purchase_card because capital L precedes the underscore.
     */
    public static final int imageViewLine;
    public static final int imageView_confirm_purchase_card;
    public static final int imageView_confirm_purchase_icon_product;
    public static final int imageView_line_half;
    public static final int imageView_line_integ;
    public static final int imageView_transport_card;
    public static final int imageView_transport_card_image_details;
    public static final int imageView_transport_card_instruction;
    public static final int image_button_back;
    public static final int image_delete;
    /**
     * image_error is a constant at 2131362091, set between two blank fields: image_delete at
     * 2131362090 and image_view_dialog_error at 2131362092.
     */
    public static final int image_error = 2131362091;
    public static final int image_view_dialog_error;
    public static final int image_view_error;
    public static final int imageview_close_button;
    public static final int imageview_warning;
    public static final int imgCreditCard;
    public static final int imgCreditCard_values;
    public static final int imgDelete;
    public static final int imgTransportCard;
    public static final int img_editDescription;
    public static final int imgview_circle_left = 2131362101;
    public static final int imgview_circle_right = 2131362102;
    public static final int imgview_dashed_line = 2131362103;
    public static final int include = 2131362104;
    public static final int info = 2131362105;
    public static final int invisible = 2131362106;
    public static final int italic = 2131362107;
    public static final int item_touch_helper_previous_elevation = 2131362108;
    public static final int largeLabel = 2131362109;
    public static final int layout_image_view = 2131362110;
    public static final int layout_image_view_integ = 2131362111;
    public static final int left = 2131362112;
    public static final int light = 2131362113;
    public static final int line1 = 2131362114;
    public static final int line3 = 2131362115;
    /**
     * line_divisor_banskSlip and line_divisor_creditCard are blank at 2131362116 and 2131362117,
     * between the constants line3 at 2131362115 and linearLayout at 2131362118.
     */
    public static final int line_divisor_banskSlip;
    public static final int line_divisor_creditCard;
    /**
     * Character order puts linearLayout10 at 2131362119 ahead of linearLayout2 at 2131362120,
     * since 1 sorts before 2 regardless of the digits after it. linearLayout9 closes the numbered
     * run at 2131362127.
     */
    public static final int linearLayout = 2131362118;
    public static final int linearLayout10 = 2131362119;
    public static final int linearLayout2 = 2131362120;
    public static final int linearLayout3 = 2131362121;
    public static final int linearLayout4 = 2131362122;
    public static final int linearLayout5 = 2131362123;
    public static final int linearLayout6 = 2131362124;
    public static final int linearLayout7 = 2131362125;
    public static final int linearLayout8 = 2131362126;
    public static final int linearLayout9 = 2131362127;
    public static final int linear_change_password_container;
    public static final int linear_circle_line = 2131362129;
    public static final int linear_credit_card_container;
    public static final int linear_doubts_list = 2131362131;
    public static final int linear_main_doubts = 2131362132;
    public static final int linear_message = 2131362133;
    public static final int linear_qrcode;
    public static final int linear_yourticket = 2131362135;
    public static final int listMode = 2131362136;
    public static final int list_item = 2131362137;
    public static final int loader_container;
    public static final int loader_generating_qrcode;
    public static final int login_loader_signing;
    public static final int logo_center_img = 2131362141;
    public static final int logo_img = 2131362142;
    /**
     * mainMenuLoader at 2131362143 and main_container at 2131362144 are blank,
     * main_menu_balance_lbl at 2131362145 is a constant, and main_menu_progressbar,
     * main_menu_user_balance and map at 2131362146 to 2131362148 are blank again. A switch over
     * these names can label only main_menu_balance_lbl.
     */
    public static final int mainMenuLoader;
    public static final int main_container;
    public static final int main_menu_balance_lbl = 2131362145;
    public static final int main_menu_progressbar;
    public static final int main_menu_user_balance;
    public static final int map;
    public static final int masked = 2131362149;
    public static final int media_actions = 2131362150;
    public static final int message = 2131362151;
    public static final int middle = 2131362152;
    public static final int mini = 2131362153;
    /**
     * The 21 ms_ fields are all constants, with the values 2131362154 to 2131362174 and none
     * skipped. Because each value is distinct, any of them can appear together as case labels in
     * one switch without a duplicate-label error.
     */
    public static final int ms_bottomNavigation = 2131362154;
    public static final int ms_iconContainer = 2131362155;
    public static final int ms_stepCompleteButton = 2131362156;
    public static final int ms_stepDivider = 2131362157;
    public static final int ms_stepDoneIndicator = 2131362158;
    public static final int ms_stepDottedProgressBar = 2131362159;
    public static final int ms_stepIconBackground = 2131362160;
    public static final int ms_stepNextButton = 2131362161;
    public static final int ms_stepNumber = 2131362162;
    public static final int ms_stepPager = 2131362163;
    public static final int ms_stepPagerOverlay = 2131362164;
    public static final int ms_stepPagerProgressBar = 2131362165;
    public static final int ms_stepPrevButton = 2131362166;
    public static final int ms_stepProgressBar = 2131362167;
    public static final int ms_stepSubtitle = 2131362168;
    public static final int ms_stepTabsContainer = 2131362169;
    public static final int ms_stepTabsInnerContainer = 2131362170;
    public static final int ms_stepTabsProgressMessage = 2131362171;
    public static final int ms_stepTabsScrollView = 2131362172;
    public static final int ms_stepTextContainer = 2131362173;
    public static final int ms_stepTitle = 2131362174;
    public static final int multiply = 2131362175;
    /**
     * The twelve nav_ fields are all blank and take 2131362176 to 2131362187 in the static block,
     * followed by the constant navigation_header_container at 2131362188. Code that branches on
     * nav_ values must compare them with if statements, since none of them can be a case label.
     */
    public static final int nav_bank_account;
    public static final int nav_contact;
    public static final int nav_credit_card;
    public static final int nav_edit_address;
    public static final int nav_extract;
    public static final int nav_home;
    public static final int nav_logout;
    public static final int nav_manage;
    public static final int nav_transportCard_history;
    public static final int nav_transportCard_recharge;
    public static final int nav_view;
    public static final int nav_wallet;
    public static final int navigation_header_container = 2131362188;
    public static final int never = 2131362189;
    public static final int next = 2131362190;
    public static final int no_tax_layout;
    public static final int none = 2131362192;
    public static final int normal = 2131362193;
    public static final int notification_background = 2131362194;
    public static final int notification_main_column = 2131362195;
    public static final int notification_main_column_container = 2131362196;
    public static final int other_value_text_view_error;
    public static final int packed = 2131362198;
    public static final int parallax = 2131362199;
    public static final int parent = 2131362200;
    public static final int parentPanel = 2131362201;
    public static final int parent_matrix = 2131362202;
    /**
     * The six pay_form and payment fields are blank and take 2131362203 to 2131362208. payment_
     * sorts after pay_form because the underscore precedes the letter m.
     */
    public static final int pay_form_cardview;
    public static final int pay_form_imageview;
    public static final int pay_form_textview;
    public static final int payment_request_button;
    public static final int payment_value_picker;
    public static final int payment_value_textview_form;
    public static final int percent = 2131362209;
    public static final int pin = 2131362210;
    public static final int previous = 2131362211;
    /**
     * The progress names mix both kinds. progressBar at 2131362212 and progressBar3 at 2131362214
     * are constants, while progressBar2 at 2131362213 between them is blank. progress_bar and
     * progress_bar_registered_data at 2131362219 and 2131362220 are constants, while
     * progress_bar_tax at 2131362221 is blank. A switch written over these ids can label only the
     * constants.
     */
    public static final int progressBar = 2131362212;
    public static final int progressBar2;
    public static final int progressBar3 = 2131362214;
    public static final int progressBar_contact;
    public static final int progressBar_dialogOriginBank;
    public static final int progressBar_extractDetail;
    public static final int progressBar_terms;
    public static final int progress_bar = 2131362219;
    public static final int progress_bar_registered_data = 2131362220;
    public static final int progress_bar_tax;
    public static final int progress_circular = 2131362222;
    public static final int progress_horizontal = 2131362223;
    public static final int progress_transport_card;
    public static final int progress_transport_card_products;
    public static final int qrcode_progressBar;
    public static final int qrcode_view;
    /**
     * radio at 2131362228 and radioGender at 2131362229 are constants, while radioGenderF and
     * radioGenderM at 2131362230 and 2131362231 are blank. F precedes M, so radioGenderF holds the
     * lower value.
     */
    public static final int radio = 2131362228;
    public static final int radioGender = 2131362229;
    public static final int radioGenderF;
    public static final int radioGenderM;
    public static final int recharge_doubt_description = 2131362232;
    /**
     * The seven recycler_ fields up to recycler_destiny_bankAccount are blank, with values
     * 2131362233 to 2131362239. recycler_support at 2131362240 is a constant, and
     * recycler_transfer_tax at 2131362241 is blank again.
     */
    public static final int recycler_all_originBank_list;
    public static final int recycler_bank_account_list;
    public static final int recycler_bank_list;
    public static final int recycler_bansklip_tax;
    public static final int recycler_credit_card_tax;
    public static final int recycler_credit_card_tax_2;
    public static final int recycler_destiny_bankAccount;
    public static final int recycler_support = 2131362240;
    public static final int recycler_transfer_tax;
    public static final int recyclerview_extract;
    public static final int recyclerview_pay_form;
    public static final int registerLoader;
    public static final int register_address_confirm_button;
    public static final int register_bank_item_container;
    public static final int register_personaldata_button_confirm;
    public static final int register_progress_step = 2131362248;
    public static final int relativeLayout = 2131362249;
    public static final int request_finalized_button_ok;
    public static final int right = 2131362251;
    public static final int right_icon = 2131362252;
    public static final int right_side = 2131362253;
    public static final int satellite = 2131362254;
    public static final int save_image_matrix = 2131362255;
    public static final int save_non_transition_alpha = 2131362256;
    public static final int save_scale_type = 2131362257;
    public static final int screen = 2131362258;
    /**
     * scrollIndicatorDown holds 2131362260, so 2131362259 is skipped after screen at 2131362258.
     */
    public static final int scrollIndicatorDown = 2131362260;
    public static final int scrollIndicatorUp = 2131362261;
    public static final int scrollView = 2131362262;
    public static final int scrollView2 = 2131362263;
    public static final int scrollable = 2131362264;
    public static final int search_badge = 2131362265;
    public static final int search_bar = 2131362266;
    public static final int search_button = 2131362267;
    public static final int search_close_btn = 2131362268;
    public static final int search_edit_frame = 2131362269;
    public static final int search_go_btn = 2131362270;
    public static final int search_mag_icon = 2131362271;
    public static final int search_plate = 2131362272;
    public static final int search_src_text = 2131362273;
    public static final int search_voice_btn = 2131362274;
    public static final int select_dialog_listview = 2131362275;
    public static final int shortcut = 2131362276;
    public static final int showCustom = 2131362277;
    public static final int showHome = 2131362278;
    public static final int showTitle = 2131362279;
    public static final int smallLabel = 2131362280;
    /**
     * The four sms_ fields are blank and take 2131362281 to 2131362284, between the constants
     * smallLabel at 2131362280 and snackbar_action at 2131362285.
     */
    public static final int sms_button_confirmsms;
    public static final int sms_button_resendsms;
    public static final int sms_button_send;
    public static final int sms_send_edittext_phone;
    public static final int snackbar_action = 2131362285;
    public static final int snackbar_text = 2131362286;
    /**
     * spacer holds 2131362288, so 2131362287 is skipped after snackbar_text at 2131362286. The
     * five spinner_ fields after it are blank, with values 2131362289 to 2131362293.
     */
    public static final int spacer = 2131362288;
    public static final int spinner_confirm_sms;
    public static final int spinner_country;
    public static final int spinner_country_codes;
    public static final int spinner_country_registered;
    public static final int spinner_item_textview;
    public static final int split_action_bar = 2131362294;
    public static final int spread = 2131362295;
    public static final int spread_inside = 2131362296;
    public static final int src_atop = 2131362297;
    public static final int src_in = 2131362298;
    public static final int src_over = 2131362299;
    public static final int standard = 2131362300;
    public static final int start = 2131362301;
    public static final int status_bar_latest_event_content = 2131362302;
    public static final int status_blocked_message = 2131362303;
    public static final int stepperLayout = 2131362304;
    public static final int submenuarrow = 2131362305;
    public static final int submit_area = 2131362306;
    public static final int swipeRefresh_transporCard;
    public static final int swipeRefresh_transporCard_products;
    public static final int swipe_refresh_extract;
    public static final int tabMode = 2131362310;
    public static final int tabs = 2131362311;
    public static final int tag_transition_group = 2131362312;
    public static final int tax_card_view;
    public static final int terrain = 2131362314;
    public static final int text = 2131362315;
    public static final int text2 = 2131362316;
    public static final int textSpacerNoButtons = 2131362317;
    public static final int textSpacerNoTitle = 2131362318;
    /**
     * textView is blank and gets 2131362319 in the static block, while every numbered textView
     * field after it is a constant. So a switch can label textView1 but not textView.
     */
    public static final int textView;
    /**
     * Forty-one numbered textView fields, all constants, take 2131362320 to 2131362360 in
     * character order of their suffixes. textView11 comes right after textView1, and textView3
     * comes after textView29 with 2131362337. So the value of a numbered field cannot be found
     * from its number.
     */
    public static final int textView1 = 2131362320;
    public static final int textView11 = 2131362321;
    public static final int textView12 = 2131362322;
    public static final int textView13 = 2131362323;
    public static final int textView14 = 2131362324;
    public static final int textView16 = 2131362325;
    public static final int textView17 = 2131362326;
    public static final int textView18 = 2131362327;
    public static final int textView19 = 2131362328;
    public static final int textView20 = 2131362329;
    public static final int textView21 = 2131362330;
    public static final int textView22 = 2131362331;
    public static final int textView24 = 2131362332;
    public static final int textView26 = 2131362333;
    public static final int textView27 = 2131362334;
    public static final int textView28 = 2131362335;
    public static final int textView29 = 2131362336;
    public static final int textView3 = 2131362337;
    public static final int textView30 = 2131362338;
    public static final int textView31 = 2131362339;
    public static final int textView32 = 2131362340;
    public static final int textView33 = 2131362341;
    public static final int textView34 = 2131362342;
    public static final int textView35 = 2131362343;
    public static final int textView36 = 2131362344;
    public static final int textView38 = 2131362345;
    public static final int textView4 = 2131362346;
    public static final int textView42 = 2131362347;
    public static final int textView44 = 2131362348;
    public static final int textView46 = 2131362349;
    public static final int textView48 = 2131362350;
    public static final int textView5 = 2131362351;
    public static final int textView50 = 2131362352;
    public static final int textView51 = 2131362353;
    public static final int textView54 = 2131362354;
    public static final int textView56 = 2131362355;
    public static final int textView58 = 2131362356;
    public static final int textView6 = 2131362357;
    public static final int textView7 = 2131362358;
    public static final int textView8 = 2131362359;
    public static final int textView9 = 2131362360;
    /**
     * textViewForgotPassword, textViewRegister and textViewSuccessDialog are blank at 2131362361
     * to 2131362363. textViewSuccessDialogForgot and textViewSucess are constants at 2131362364
     * and 2131362365. The capital letters after textView put all five before the textView_ fields.
     */
    public static final int textViewForgotPassword;
    public static final int textViewRegister;
    public static final int textViewSuccessDialog;
    public static final int textViewSuccessDialogForgot = 2131362364;
    public static final int textViewSucess = 2131362365;
    /**
     * The textView_ fields run from 2131362366 to 2131362438. Seven of them are constants:
     * textView_doubt, textView_recharge_doubt, textView_register_card_doubt, textView_sale_verify,
     * textView_static_forgotPassword, textView_transfer_range and textView_transfer_tax. All the
     * others get their values in the static block.
     */
    public static final int textView_TransportType;
    public static final int textView_accountBank_agency;
    public static final int textView_accountBank_agency_destiny;
    public static final int textView_accountBank_bank;
    public static final int textView_accountBank_bank_destiny;
    public static final int textView_accountBank_name;
    public static final int textView_accountBank_number;
    public static final int textView_accountBank_number_destiny;
    public static final int textView_bankAccount_list_description;
    public static final int textView_bankSlip_payment;
    public static final int textView_bank_code_item;
    public static final int textView_bank_name_item;
    public static final int textView_bankslip_range;
    public static final int textView_bankslip_tax;
    public static final int textView_bankslip_tax_type;
    public static final int textView_build_version;
    public static final int textView_confirm_bankAccountAgency;
    public static final int textView_confirm_bankAccountBank;
    public static final int textView_confirm_bankAccountName;
    public static final int textView_confirm_bankAccountNumber;
    public static final int textView_confirm_destinyBankAccountAgency;
    public static final int textView_confirm_destinyBankAccountBank;
    public static final int textView_confirm_destinyBankAccountNumber;
    public static final int textView_cpf_registered;
    public static final int textView_cpf_registered_title;
    public static final int textView_credit_card_payment;
    public static final int textView_credit_card_range;
    public static final int textView_credit_card_tax;
    public static final int textView_credit_card_tax_type;
    public static final int textView_credit_card_tax_type_2;
    public static final int textView_destinyBank_message_description;
    public static final int textView_dismiss_term;
    public static final int textView_doubt = 2131362398;
    public static final int textView_email_registered;
    public static final int textView_error;
    public static final int textView_exit_dialogBankList;
    public static final int textView_extract_adjust_value;
    public static final int textView_extract_empty;
    public static final int textView_integration_title;
    public static final int textView_integration_value;
    public static final int textView_integration_value_readjusted_title;
    public static final int textView_integration_value_title;
    public static final int textView_name_registered;
    public static final int textView_nickname;
    public static final int textView_noBank_registered;
    public static final int textView_no_card_register;
    public static final int textView_no_history_register;
    public static final int textView_paymentOrder_send;
    public static final int textView_product_Balance;
    public static final int textView_product_Date;
    public static final int textView_product_hotList;
    public static final int textView_recharge_doubt = 2131362417;
    public static final int textView_recharge_request_message;
    public static final int textView_register_agency;
    public static final int textView_register_bankAccount;
    public static final int textView_register_bankAccount_name;
    public static final int textView_register_card_doubt = 2131362422;
    public static final int textView_sale_verify = 2131362423;
    public static final int textView_show_allBanks;
    public static final int textView_static_forgotPassword = 2131362425;
    public static final int textView_terms_of_use;
    public static final int textView_transfer_payment;
    /**
     * textView_transfer_range at 2131362428 and textView_transfer_tax at 2131362429 are constants,
     * while textView_transfer_tax_type at 2131362430 is blank. A switch over the three transfer
     * ids can label only the first two.
     */
    public static final int textView_transfer_range = 2131362428;
    public static final int textView_transfer_tax = 2131362429;
    public static final int textView_transfer_tax_type;
    public static final int textView_transpor_card_number_detail;
    public static final int textView_transportCard_title;
    public static final int textView_transport_card_description;
    public static final int textView_transport_card_instruction;
    public static final int textView_transport_card_label_name_detail;
    public static final int textView_userEmail;
    public static final int textView_userName;
    public static final int textView_waiting_document_validate;
    /**
     * text_input_password_toggle at 2131362439 sorts after all textView_ names because capital V
     * precedes the underscore. textinput_counter at 2131362440 follows because the underscore
     * precedes the letter i.
     */
    public static final int text_input_password_toggle = 2131362439;
    public static final int textinput_counter = 2131362440;
    public static final int textinput_error = 2131362441;
    public static final int textview_changePass_desc = 2131362442;
    /**
     * The textview_ fields alternate between the two kinds. textview_creditcard_symbols at
     * 2131362443 is blank, textview_message_qrcode at 2131362444 is a constant,
     * textview_warning_message at 2131362445 is blank, and textview_your_ticket at 2131362446 is a
     * constant.
     */
    public static final int textview_creditcard_symbols;
    public static final int textview_message_qrcode = 2131362444;
    public static final int textview_warning_message;
    public static final int textview_your_ticket = 2131362446;
    public static final int time = 2131362447;
    public static final int title = 2131362448;
    public static final int titleDividerNoCustom = 2131362449;
    public static final int title_template = 2131362450;
    /**
     * toolbar is blank with 2131362451, between the constants title_template at 2131362450 and top
     * at 2131362452.
     */
    public static final int toolbar;
    public static final int top = 2131362452;
    public static final int topPanel = 2131362453;
    public static final int touch_outside = 2131362454;
    public static final int transition_current_scene = 2131362455;
    public static final int transition_layout_save = 2131362456;
    public static final int transition_position = 2131362457;
    public static final int transition_scene_layoutid_cache = 2131362458;
    public static final int transition_transform = 2131362459;
    /**
     * Three transport_ fields and three txt fields are blank and take the unbroken range
     * 2131362460 to 2131362465, just before the constant uniform at 2131362466.
     */
    public static final int transport_card_history_list;
    public static final int transport_cards_list;
    public static final int transport_cards_products_list;
    public static final int txtDisplayNumber;
    public static final int txtDisplayNumber_values;
    public static final int txtName;
    public static final int uniform = 2131362466;
    public static final int up = 2131362467;
    public static final int useLogo = 2131362468;
    public static final int validate_email_button_cancel;
    public static final int values_linear_creditcard;
    public static final int values_material_number_container;
    public static final int values_progress_bar = 2131362472;
    public static final int view = 2131362473;
    public static final int view2 = 2131362474;
    public static final int view3 = 2131362475;
    public static final int view4 = 2131362476;
    public static final int view5 = 2131362477;
    public static final int view6 = 2131362478;
    public static final int view_offset_helper = 2131362479;
    /**
     * view_status_color is blank with 2131362480, between the constants view_offset_helper at
     * 2131362479 and visible at 2131362481.
     */
    public static final int view_status_color;
    public static final int visible = 2131362481;
    /**
     * These six wallet_ and webView fields, with values 2131362482 to 2131362487, are the last
     * blank fields in declaration order.
     */
    public static final int wallet_btn_recharge;
    public static final int wallet_button_active;
    public static final int wallet_textview_purchase_running;
    public static final int webViewTermsOfUse;
    public static final int webView_contact;
    public static final int webView_transfer_instructions;
    public static final int wide = 2131362488;
    public static final int withText = 2131362489;
    public static final int wrap = 2131362490;
    public static final int wrap_content = 2131362491;
    /**
     * The thirteen zxing_ fields are constants at 2131362492 to 2131362504, and
     * zxing_viewfinder_view holds the highest value in the class. Every value fits in an int with
     * 16121143 to spare below Integer.MAX_VALUE, 2147483647. However, adding any two ids
     * overflows: 2131361798 plus 2131361798 wraps to a negative int.
     */
    public static final int zxing_back_button = 2131362492;
    public static final int zxing_barcode_scanner = 2131362493;
    public static final int zxing_barcode_surface = 2131362494;
    public static final int zxing_camera_closed = 2131362495;
    public static final int zxing_camera_error = 2131362496;
    public static final int zxing_decode = 2131362497;
    public static final int zxing_decode_failed = 2131362498;
    public static final int zxing_decode_succeeded = 2131362499;
    public static final int zxing_possible_result_points = 2131362500;
    public static final int zxing_preview_failed = 2131362501;
    public static final int zxing_prewiew_size_ready = 2131362502;
    public static final int zxing_status_view = 2131362503;
    public static final int zxing_viewfinder_view = 2131362504;

    // These ids are set at class initialization, so they are not compile-time constants.
    static {
        // Runs once, when ViewIds is first initialized, for example on the first read of a field
        // assigned here, and it finishes before that read returns. Java rejects the class if any
        // field declared without an initializer is left unassigned or is assigned twice, so each
        // such name above needs exactly one line here. The 310 assignments follow declaration
        // order, with values rising from 2131361830 to 2131362487.
        bank_account_item_container = 2131361830;
        bank_slip_copy_button = 2131361831;
        bank_slip_send_email_button = 2131361832;
        bslip_progress_bar = 2131361837;
        bslip_textview_expiry = 2131361838;
        bslip_textview_number = 2131361839;
        bslip_textview_value = 2131361840;
        btnAlterar = 2131361841;
        btnEnviar = 2131361842;
        btnLogin = 2131361843;
        btn_register_confirm = 2131361844;
        btn_validademail_resend = 2131361847;
        btn_validemail_change = 2131361848;
        buildTag = 2131361849;
        button_add_bank_account = 2131361851;
        button_add_transport_card = 2131361852;
        button_confirm = 2131361853;
        button_delete_bankAccount = 2131361856;
        button_edit_bankAccount = 2131361857;
        button_edit_data_registered = 2131361858;
        button_notification = 2131361860;
        button_other_value = 2131361861;
        button_register_bankAccount = 2131361862;
        button_register_transport_card = 2131361863;
        button_warning_dismiss = 2131361864;
        cardView_card_list = 2131361867;
        cardView_transportCard_product = 2131361868;
        card_view_transport_card = 2131361878;
        card_view_wallet = 2131361879;
        checkBox_terms_of_use = 2131361885;
        confirm_buy_button = 2131361895;
        confirm_recharge_button = 2131361896;
        confirm_textView_cardNumber_title = 2131361897;
        confirm_textView_info_card_title = 2131361898;
        confirm_textView_transport_card = 2131361899;
        confirm_textView_transport_card_number = 2131361900;
        confirm_textView_transport_card_product = 2131361901;
        confirm_textView_transport_card_title = 2131361902;
        confirm_textView_transport_product_title = 2131361903;
        confirm_textview_payment_way = 2131361904;
        confirm_textview_value_choosen = 2131361905;
        confirm_textview_value_tax = 2131361906;
        confirm_textview_value_total = 2131361907;
        confirm_view_transport_card_divisor = 2131361908;
        constraintLayout_container = 2131361917;
        constraint_container_confirmPurchase = 2131361918;
        constraint_layout_register_account_container = 2131361920;
        container_balance = 2131361922;
        container_controls_login = 2131361923;
        container_hotlist = 2131361924;
        container_loader_login = 2131361925;
        container_login = 2131361926;
        container_purchase_running = 2131361928;
        container_qrcode_disabled = 2131361929;
        container_recover_password = 2131361931;
        container_register = 2131361932;
        container_status_blocked = 2131361933;
        container_transfer_info = 2131361934;
        content_container = 2131361936;
        credit_card_add_button = 2131361941;
        creditcard_list = 2131361943;
        // cv and cv_values get 2131361946 and 2131361947, just above the constant customPanel at
        // 2131361945 and just below the constant dark at 2131361948.
        cv = 2131361946;
        cv_values = 2131361947;
        destiny_account_item_container = 2131361956;
        dialog_linear_imageCheck_container = 2131361957;
        dialog_originBankList_searchView = 2131361958;
        drawer_layout = 2131361965;
        editText_register_bankAccount_agency = 2131361966;
        editText_register_bankAccount_nickname = 2131361967;
        editText_register_bankAccount_number = 2131361968;
        editText_transportCard_label = 2131361969;
        editText_transportCard_number = 2131361970;
        edittext_bairro = 2131361972;
        edittext_balance_value = 2131361973;
        edittext_celular = 2131361974;
        edittext_cep = 2131361975;
        edittext_cep_registered = 2131361976;
        edittext_cidade = 2131361977;
        edittext_city_registered = 2131361978;
        edittext_complement_registered = 2131361979;
        edittext_complemento = 2131361980;
        edittext_cpf = 2131361981;
        edittext_district_registered = 2131361982;
        edittext_email = 2131361983;
        edittext_nascimento = 2131361984;
        edittext_newpassword = 2131361985;
        edittext_newrePassword = 2131361986;
        edittext_nome = 2131361987;
        edittext_number_registered = 2131361988;
        edittext_numero = 2131361989;
        edittext_old_password = 2131361990;
        edittext_password = 2131361991;
        edittext_recharge_value = 2131361992;
        edittext_register_confirmpassword = 2131361993;
        edittext_register_email = 2131361994;
        edittext_register_password = 2131361995;
        edittext_rua = 2131361996;
        edittext_street_registered = 2131361997;
        edittext_uf = 2131361998;
        edittext_uf_registered = 2131361999;
        edittext_verificationcode = 2131362000;
        extract_cardview = 2131362008;
        extract_cardview_integ = 2131362009;
        extract_detail_mapview = 2131362010;
        extract_imageview_circle = 2131362011;
        extract_imageview_circle_integ = 2131362012;
        extract_item_imageview = 2131362013;
        extract_item_imageview_integ = 2131362014;
        extract_item_textview_busline = 2131362015;
        extract_item_textview_busline_integ = 2131362016;
        extract_item_textview_description = 2131362017;
        extract_item_textview_finalbalance = 2131362018;
        extract_item_textview_finalbalance_lbl = 2131362019;
        extract_item_textview_price = 2131362020;
        extract_item_textview_price_lbl = 2131362021;
        extract_item_textview_tax = 2131362022;
        extract_item_textview_tax_lbl = 2131362023;
        extract_item_textview_time = 2131362024;
        extract_item_textview_time_integ = 2131362025;
        extract_item_textview_trn_value = 2131362026;
        floatbutton_tax_table = 2131362033;
        forgot_progress_loader = 2131362035;
        history_item_textView_product_desc = 2131362056;
        history_item_textView_status = 2131362057;
        history_item_textview_card_desc = 2131362058;
        history_item_textview_card_number = 2131362059;
        history_item_textview_recharge_value = 2131362060;
        history_item_textview_tax_value = 2131362061;
        history_item_textview_time = 2131362062;
        imageViewLine = 2131362081;
        imageView_confirm_purchase_card = 2131362082;
        imageView_confirm_purchase_icon_product = 2131362083;
        imageView_line_half = 2131362084;
        imageView_line_integ = 2131362085;
        imageView_transport_card = 2131362086;
        imageView_transport_card_image_details = 2131362087;
        imageView_transport_card_instruction = 2131362088;
        image_button_back = 2131362089;
        image_delete = 2131362090;
        image_view_dialog_error = 2131362092;
        image_view_error = 2131362093;
        imageview_close_button = 2131362094;
        imageview_warning = 2131362095;
        imgCreditCard = 2131362096;
        imgCreditCard_values = 2131362097;
        imgDelete = 2131362098;
        imgTransportCard = 2131362099;
        img_editDescription = 2131362100;
        line_divisor_banskSlip = 2131362116;
        line_divisor_creditCard = 2131362117;
        linear_change_password_container = 2131362128;
        linear_credit_card_container = 2131362130;
        linear_qrcode = 2131362134;
        loader_container = 2131362138;
        loader_generating_qrcode = 2131362139;
        login_loader_signing = 2131362140;
        mainMenuLoader = 2131362143;
        main_container = 2131362144;
        main_menu_progressbar = 2131362146;
        main_menu_user_balance = 2131362147;
        map = 2131362148;
        nav_bank_account = 2131362176;
        nav_contact = 2131362177;
        nav_credit_card = 2131362178;
        nav_edit_address = 2131362179;
        nav_extract = 2131362180;
        // Worked lookup: 2131362181 counts up from nav_bank_account at 2131362176 to the sixth
        // nav_ name, which is nav_home, because the nav_ values are consecutive in name order.
        nav_home = 2131362181;
        nav_logout = 2131362182;
        nav_manage = 2131362183;
        nav_transportCard_history = 2131362184;
        nav_transportCard_recharge = 2131362185;
        nav_view = 2131362186;
        nav_wallet = 2131362187;
        no_tax_layout = 2131362191;
        other_value_text_view_error = 2131362197;
        pay_form_cardview = 2131362203;
        pay_form_imageview = 2131362204;
        pay_form_textview = 2131362205;
        payment_request_button = 2131362206;
        payment_value_picker = 2131362207;
        payment_value_textview_form = 2131362208;
        progressBar2 = 2131362213;
        progressBar_contact = 2131362215;
        progressBar_dialogOriginBank = 2131362216;
        progressBar_extractDetail = 2131362217;
        progressBar_terms = 2131362218;
        progress_bar_tax = 2131362221;
        progress_transport_card = 2131362224;
        progress_transport_card_products = 2131362225;
        qrcode_progressBar = 2131362226;
        qrcode_view = 2131362227;
        radioGenderF = 2131362230;
        radioGenderM = 2131362231;
        recycler_all_originBank_list = 2131362233;
        recycler_bank_account_list = 2131362234;
        recycler_bank_list = 2131362235;
        recycler_bansklip_tax = 2131362236;
        recycler_credit_card_tax = 2131362237;
        recycler_credit_card_tax_2 = 2131362238;
        recycler_destiny_bankAccount = 2131362239;
        recycler_transfer_tax = 2131362241;
        recyclerview_extract = 2131362242;
        recyclerview_pay_form = 2131362243;
        registerLoader = 2131362244;
        register_address_confirm_button = 2131362245;
        register_bank_item_container = 2131362246;
        register_personaldata_button_confirm = 2131362247;
        request_finalized_button_ok = 2131362250;
        sms_button_confirmsms = 2131362281;
        sms_button_resendsms = 2131362282;
        sms_button_send = 2131362283;
        sms_send_edittext_phone = 2131362284;
        spinner_confirm_sms = 2131362289;
        spinner_country = 2131362290;
        spinner_country_codes = 2131362291;
        spinner_country_registered = 2131362292;
        spinner_item_textview = 2131362293;
        swipeRefresh_transporCard = 2131362307;
        swipeRefresh_transporCard_products = 2131362308;
        swipe_refresh_extract = 2131362309;
        tax_card_view = 2131362313;
        // textView gets 2131362319 here, one below the constant textView1 at 2131362320. Of these
        // two neighbours, only textView1 can serve as a switch label.
        textView = 2131362319;
        textViewForgotPassword = 2131362361;
        textViewRegister = 2131362362;
        textViewSuccessDialog = 2131362363;
        textView_TransportType = 2131362366;
        textView_accountBank_agency = 2131362367;
        textView_accountBank_agency_destiny = 2131362368;
        textView_accountBank_bank = 2131362369;
        textView_accountBank_bank_destiny = 2131362370;
        textView_accountBank_name = 2131362371;
        textView_accountBank_number = 2131362372;
        textView_accountBank_number_destiny = 2131362373;
        textView_bankAccount_list_description = 2131362374;
        textView_bankSlip_payment = 2131362375;
        textView_bank_code_item = 2131362376;
        textView_bank_name_item = 2131362377;
        textView_bankslip_range = 2131362378;
        textView_bankslip_tax = 2131362379;
        textView_bankslip_tax_type = 2131362380;
        textView_build_version = 2131362381;
        textView_confirm_bankAccountAgency = 2131362382;
        textView_confirm_bankAccountBank = 2131362383;
        textView_confirm_bankAccountName = 2131362384;
        textView_confirm_bankAccountNumber = 2131362385;
        textView_confirm_destinyBankAccountAgency = 2131362386;
        textView_confirm_destinyBankAccountBank = 2131362387;
        textView_confirm_destinyBankAccountNumber = 2131362388;
        textView_cpf_registered = 2131362389;
        textView_cpf_registered_title = 2131362390;
        textView_credit_card_payment = 2131362391;
        textView_credit_card_range = 2131362392;
        textView_credit_card_tax = 2131362393;
        textView_credit_card_tax_type = 2131362394;
        textView_credit_card_tax_type_2 = 2131362395;
        textView_destinyBank_message_description = 2131362396;
        textView_dismiss_term = 2131362397;
        textView_email_registered = 2131362399;
        textView_error = 2131362400;
        textView_exit_dialogBankList = 2131362401;
        textView_extract_adjust_value = 2131362402;
        textView_extract_empty = 2131362403;
        textView_integration_title = 2131362404;
        textView_integration_value = 2131362405;
        textView_integration_value_readjusted_title = 2131362406;
        textView_integration_value_title = 2131362407;
        textView_name_registered = 2131362408;
        textView_nickname = 2131362409;
        textView_noBank_registered = 2131362410;
        textView_no_card_register = 2131362411;
        textView_no_history_register = 2131362412;
        textView_paymentOrder_send = 2131362413;
        textView_product_Balance = 2131362414;
        textView_product_Date = 2131362415;
        textView_product_hotList = 2131362416;
        textView_recharge_request_message = 2131362418;
        textView_register_agency = 2131362419;
        textView_register_bankAccount = 2131362420;
        textView_register_bankAccount_name = 2131362421;
        textView_show_allBanks = 2131362424;
        textView_terms_of_use = 2131362426;
        textView_transfer_payment = 2131362427;
        textView_transfer_tax_type = 2131362430;
        textView_transpor_card_number_detail = 2131362431;
        textView_transportCard_title = 2131362432;
        textView_transport_card_description = 2131362433;
        textView_transport_card_instruction = 2131362434;
        textView_transport_card_label_name_detail = 2131362435;
        textView_userEmail = 2131362436;
        textView_userName = 2131362437;
        textView_waiting_document_validate = 2131362438;
        textview_creditcard_symbols = 2131362443;
        textview_warning_message = 2131362445;
        // toolbar gets 2131362451 here, between title_template and top, which are both declared
        // with constants.
        toolbar = 2131362451;
        transport_card_history_list = 2131362460;
        transport_cards_list = 2131362461;
        transport_cards_products_list = 2131362462;
        txtDisplayNumber = 2131362463;
        txtDisplayNumber_values = 2131362464;
        txtName = 2131362465;
        validate_email_button_cancel = 2131362469;
        values_linear_creditcard = 2131362470;
        values_material_number_container = 2131362471;
        view_status_color = 2131362480;
        wallet_btn_recharge = 2131362482;
        wallet_button_active = 2131362483;
        wallet_textview_purchase_running = 2131362484;
        webViewTermsOfUse = 2131362485;
        webView_contact = 2131362486;
        // Last assignment. Once it runs, initialization of ViewIds is complete and all 685 fields
        // hold their final values. The highest value assigned in this block is 2131362487, and the
        // highest in the class, 2131362504, belongs to the constant zxing_viewfinder_view.
        webView_transfer_instructions = 2131362487;
    }

}
