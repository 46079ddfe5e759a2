/*
 * Integer IDs of boolean resources, read through Resources.getBoolean, for example SMT_nfcEnabled
 * and update_enabled in MainActivity.
 */
package br.com.jalrolix.resources;

/**
 * Ids of the boolean flags in the resources.
 */

public final class FlagResourceIds {
    public static final int SMT_debugEnabled;
    public static final int SMT_nfcEnabled;
    public static final int abc_action_bar_embed_tabs = 2131034114;
    public static final int abc_allow_stacked_button_bar = 2131034115;
    public static final int abc_config_actionMenuItemAllCaps = 2131034116;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034117;
    public static final int brightness_warning_enabled;
    public static final int ms_rtlEnabled = 2131034119;
    public static final int qrcode_log_enabled;
    public static final int update_enabled;

    static {
        // Fields assigned here are not compile-time constants. Unlike the inline-initialized ones,
        // they are not inlined into callers and cannot serve as switch case labels.
        SMT_debugEnabled = 2131034112;
        SMT_nfcEnabled = 2131034113;
        brightness_warning_enabled = 2131034118;
        qrcode_log_enabled = 2131034120;
        update_enabled = 2131034121;
    }
}
