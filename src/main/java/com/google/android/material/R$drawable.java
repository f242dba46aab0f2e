/*
 * Holds a table of named int identifiers for drawables, one public static field per name, for the
 * rest of the program to read by name. The class has no methods and no state other than these
 * fields. All values share the upper bits 0x7f08 and differ only in the low bits. Read in order,
 * every field's value is larger than the one before it, and the names run in plain character
 * order, so a later name always has a larger value. The values are not consecutive: several runs
 * are separated by skipped numbers.
 */
package com.google.android.material;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * from outside. Every member is reached through the class name, for example
 * R$drawable.abc_btn_check_material.
 */
public final class R$drawable {

    /**
     * This is the smallest value in the table, 0x7f080028. Each field here is static but not
     * final, so Java does not inline it as a compile-time constant. Code reads whatever the field
     * holds at that moment, and the field cannot serve as a switch case label, so compare with
     * if/else instead. From here through abc_vector_test each value is exactly one above the
     * previous, 0x28 through 0x76.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;

    public static int abc_action_bar_item_background_material = 0x7f080029;

    public static int abc_btn_borderless_material = 0x7f08002a;

    public static int abc_btn_check_material = 0x7f08002b;

    public static int abc_btn_check_material_anim = 0x7f08002c;

    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;

    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;

    public static int abc_btn_colored_material = 0x7f08002f;

    public static int abc_btn_default_mtrl_shape = 0x7f080030;

    public static int abc_btn_radio_material = 0x7f080031;

    public static int abc_btn_radio_material_anim = 0x7f080032;

    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;

    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;

    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;

    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;

    public static int abc_cab_background_internal_bg = 0x7f080037;

    public static int abc_cab_background_top_material = 0x7f080038;

    public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;

    public static int abc_control_background_material = 0x7f08003a;

    public static int abc_dialog_material_background = 0x7f08003b;

    public static int abc_edit_text_material = 0x7f08003c;

    public static int abc_ic_ab_back_material = 0x7f08003d;

    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;

    public static int abc_ic_clear_material = 0x7f08003f;

    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;

    public static int abc_ic_go_search_api_material = 0x7f080041;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;

    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;

    public static int abc_ic_menu_overflow_material = 0x7f080044;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;

    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;

    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;

    public static int abc_ic_search_api_material = 0x7f080048;

    public static int abc_ic_voice_search_api_material = 0x7f080049;

    public static int abc_item_background_holo_dark = 0x7f08004a;

    public static int abc_item_background_holo_light = 0x7f08004b;

    public static int abc_list_divider_material = 0x7f08004c;

    public static int abc_list_divider_mtrl_alpha = 0x7f08004d;

    public static int abc_list_focused_holo = 0x7f08004e;

    public static int abc_list_longpressed_holo = 0x7f08004f;

    public static int abc_list_pressed_holo_dark = 0x7f080050;

    public static int abc_list_pressed_holo_light = 0x7f080051;

    public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;

    public static int abc_list_selector_background_transition_holo_light = 0x7f080053;

    public static int abc_list_selector_disabled_holo_dark = 0x7f080054;

    public static int abc_list_selector_disabled_holo_light = 0x7f080055;

    public static int abc_list_selector_holo_dark = 0x7f080056;

    public static int abc_list_selector_holo_light = 0x7f080057;

    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;

    public static int abc_popup_background_mtrl_mult = 0x7f080059;

    public static int abc_ratingbar_indicator_material = 0x7f08005a;

    public static int abc_ratingbar_material = 0x7f08005b;

    public static int abc_ratingbar_small_material = 0x7f08005c;

    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;

    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;

    public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;

    public static int abc_seekbar_thumb_material = 0x7f080062;

    public static int abc_seekbar_tick_mark_material = 0x7f080063;

    public static int abc_seekbar_track_material = 0x7f080064;

    public static int abc_spinner_mtrl_am_alpha = 0x7f080065;

    public static int abc_spinner_textfield_background_material = 0x7f080066;

    public static int abc_star_black_48dp = 0x7f080067;

    public static int abc_star_half_black_48dp = 0x7f080068;

    public static int abc_switch_thumb_material = 0x7f080069;

    public static int abc_switch_track_mtrl_alpha = 0x7f08006a;

    public static int abc_tab_indicator_material = 0x7f08006b;

    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;

    public static int abc_text_cursor_material = 0x7f08006d;

    public static int abc_text_select_handle_left_mtrl = 0x7f08006e;

    public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;

    public static int abc_text_select_handle_right_mtrl = 0x7f080070;

    public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;

    public static int abc_textfield_default_mtrl_alpha = 0x7f080072;

    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;

    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;

    public static int abc_textfield_search_material = 0x7f080075;

    /**
     * This closes the first unbroken run at 0x7f080076. The next field, avd_hide_password, jumps
     * to 0x7f08007d, so the six values 0x77 through 0x7c belong to no name in this class.
     */
    public static int abc_vector_test = 0x7f080076;

    /**
     * Neighbouring names do not always hold neighbouring numbers. For instance, 0x7f08007d minus
     * 0x7f080076 is 7, not 1, so find an entry by its name, never by adding an offset to another
     * entry.
     */
    public static int avd_hide_password = 0x7f08007d;

    public static int avd_show_password = 0x7f08007e;

    /**
     * After avd_show_password at 0x7e the table skips 0x7f and 0x80, then resumes here at 0x81.
     * The eight btn_ names run without a break up to 0x88.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080081;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080082;

    public static int btn_checkbox_unchecked_mtrl = 0x7f080083;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080084;

    public static int btn_radio_off_mtrl = 0x7f080085;

    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080086;

    public static int btn_radio_on_mtrl = 0x7f080087;

    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080088;

    /**
     * This is the largest skip so far: 0x7f080088 to 0x7f0800a0 leaves the 23 values 0x89 through
     * 0x9f unnamed. The five design_ names that follow are consecutive, 0xa0 through 0xa4.
     */
    public static int design_fab_background = 0x7f0800a0;

    public static int design_ic_visibility = 0x7f0800a1;

    public static int design_ic_visibility_off = 0x7f0800a2;

    public static int design_password_eye = 0x7f0800a3;

    public static int design_snackbar_background = 0x7f0800a4;

    /**
     * This value, 0x7f0800fc, follows design_snackbar_background at 0xa4. The 87 values 0xa5
     * through 0xfb have no field here.
     */
    public static int ic_arrow_back_black_24 = 0x7f0800fc;

    /**
     * The six ic_call_ fields run from 0x131 through 0x136 without a break. There are 52 skipped
     * values between ic_arrow_back_black_24 and this one.
     */
    public static int ic_call_answer = 0x7f080131;

    public static int ic_call_answer_low = 0x7f080132;

    public static int ic_call_answer_video = 0x7f080133;

    public static int ic_call_answer_video_low = 0x7f080134;

    public static int ic_call_decline = 0x7f080135;

    public static int ic_call_decline_low = 0x7f080136;

    /**
     * From here the ic_ names skip small groups. After ic_call_decline_low at 0x136 comes 0x139,
     * skipping 2. Then 0x13a is followed by 0x141, skipping 6, and 0x141 by 0x146, skipping 4.
     */
    public static int ic_clear_black_24 = 0x7f080139;

    public static int ic_clock_black_24dp = 0x7f08013a;

    public static int ic_keyboard_black_24dp = 0x7f080141;

    public static int ic_m3_chip_check = 0x7f080146;

    public static int ic_m3_chip_checked_circle = 0x7f080147;

    public static int ic_m3_chip_close = 0x7f080148;

    /**
     * After ic_m3_chip_close at 0x148 the table skips three values. The four ic_mtrl_ fields then
     * fill 0x14c through 0x14f.
     */
    public static int ic_mtrl_checked_circle = 0x7f08014c;

    public static int ic_mtrl_chip_checked_black = 0x7f08014d;

    public static int ic_mtrl_chip_checked_circle = 0x7f08014e;

    public static int ic_mtrl_chip_close_circle = 0x7f08014f;

    public static int ic_search_black_24 = 0x7f080156;

    /**
     * This value, 0x165, is 14 past ic_search_black_24 at 0x156. After it, 0x166 and 0x167 are
     * skipped before m3_avd_hide_password at 0x168.
     */
    public static int indeterminate_static = 0x7f080165;

    /**
     * The m3_ and material_ fields run without a break from 0x168 through 0x17c. Under plain
     * character order '3' sorts before 'a', which puts m3_ ahead of material_.
     */
    public static int m3_avd_hide_password = 0x7f080168;

    public static int m3_avd_show_password = 0x7f080169;

    public static int m3_bottom_sheet_drag_handle = 0x7f08016a;

    public static int m3_password_eye = 0x7f08016b;

    public static int m3_popupmenu_background_overlay = 0x7f08016c;

    public static int m3_radiobutton_ripple = 0x7f08016d;

    public static int m3_selection_control_ripple = 0x7f08016e;

    public static int m3_tabs_background = 0x7f08016f;

    public static int m3_tabs_line_indicator = 0x7f080170;

    public static int m3_tabs_rounded_line_indicator = 0x7f080171;

    public static int m3_tabs_transparent_background = 0x7f080172;

    public static int material_cursor_drawable = 0x7f080173;

    public static int material_ic_calendar_black_24dp = 0x7f080174;

    public static int material_ic_clear_black_24dp = 0x7f080175;

    public static int material_ic_edit_black_24dp = 0x7f080176;

    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080177;

    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080178;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080179;

    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08017a;

    public static int material_ic_menu_arrow_down_black_24dp = 0x7f08017b;

    public static int material_ic_menu_arrow_up_black_24dp = 0x7f08017c;

    /**
     * This starts the longest unbroken run: 51 fields from 0x7f08017f through 0x7f0801b1. That is
     * 0x1b1 minus 0x17f, which is 50, plus one for the first entry.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f08017f;

    public static int mtrl_checkbox_button = 0x7f080180;

    public static int mtrl_checkbox_button_checked_unchecked = 0x7f080181;

    public static int mtrl_checkbox_button_icon = 0x7f080182;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080183;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080184;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080185;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080186;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080187;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080188;

    public static int mtrl_checkbox_button_unchecked_checked = 0x7f080189;

    public static int mtrl_dialog_background = 0x7f08018a;

    public static int mtrl_dropdown_arrow = 0x7f08018b;

    public static int mtrl_ic_arrow_drop_down = 0x7f08018c;

    public static int mtrl_ic_arrow_drop_up = 0x7f08018d;

    public static int mtrl_ic_cancel = 0x7f08018e;

    public static int mtrl_ic_check_mark = 0x7f08018f;

    /**
     * The underscore is 0x5f and 'b' is 0x62, so mtrl_ic_check_mark sorts just before
     * mtrl_ic_checkbox_checked. That order matches their values, 0x18f and 0x190.
     */
    public static int mtrl_ic_checkbox_checked = 0x7f080190;

    public static int mtrl_ic_checkbox_unchecked = 0x7f080191;

    public static int mtrl_ic_error = 0x7f080192;

    public static int mtrl_ic_indeterminate = 0x7f080193;

    public static int mtrl_navigation_bar_item_background = 0x7f080194;

    public static int mtrl_popupmenu_background = 0x7f080195;

    public static int mtrl_popupmenu_background_overlay = 0x7f080196;

    public static int mtrl_switch_thumb = 0x7f080197;

    public static int mtrl_switch_thumb_checked = 0x7f080198;

    public static int mtrl_switch_thumb_checked_pressed = 0x7f080199;

    public static int mtrl_switch_thumb_checked_unchecked = 0x7f08019a;

    public static int mtrl_switch_thumb_pressed = 0x7f08019b;

    public static int mtrl_switch_thumb_pressed_checked = 0x7f08019c;

    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08019d;

    public static int mtrl_switch_thumb_unchecked = 0x7f08019e;

    public static int mtrl_switch_thumb_unchecked_checked = 0x7f08019f;

    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0801a0;

    public static int mtrl_switch_track = 0x7f0801a1;

    public static int mtrl_switch_track_decoration = 0x7f0801a2;

    public static int mtrl_tabs_default_indicator = 0x7f0801a3;

    public static int navigation_empty_icon = 0x7f0801a4;

    public static int notification_action_background = 0x7f0801a5;

    public static int notification_bg = 0x7f0801a6;

    public static int notification_bg_low = 0x7f0801a7;

    public static int notification_bg_low_normal = 0x7f0801a8;

    public static int notification_bg_low_pressed = 0x7f0801a9;

    public static int notification_bg_normal = 0x7f0801aa;

    public static int notification_bg_normal_pressed = 0x7f0801ab;

    public static int notification_icon_background = 0x7f0801ac;

    public static int notification_oversize_large_icon_bg = 0x7f0801ad;

    public static int notification_template_icon_bg = 0x7f0801ae;

    public static int notification_template_icon_low_bg = 0x7f0801af;

    public static int notification_tile_bg = 0x7f0801b0;

    /**
     * This is the last field of the long run, at 0x1b1. The 20 values 0x1b2 through 0x1c5 are
     * skipped before test_level_drawable.
     */
    public static int notify_panel_notification_icon_bg = 0x7f0801b1;

    public static int test_level_drawable = 0x7f0801c6;

    public static int tooltip_frame_dark = 0x7f0801c7;

    /**
     * At 0x7f0801c8 this is the largest value in the table, so every identifier here falls between
     * 0x7f080028 and 0x7f0801c8 inclusive.
     */
    public static int tooltip_frame_light = 0x7f0801c8;

    /**
     * The empty private constructor blocks instances from outside the class. Since the class is
     * also final, it only ever serves as a holder for the static fields above.
     */
    private R$drawable() {
    }
}
