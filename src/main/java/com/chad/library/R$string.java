/*
 * Holds one int value for each named string entry as a public static field, filled in once by the
 * static initializer and read by other code through the class name. The class is never
 * instantiated, so all access goes through its static members.
 */
package com.chad.library;

public final class R$string {
  /**
   * These fields are not final, so callers read each value at run time instead of having it folded
   * into their own code. Each field reads 0 until class initialization has run.
   */
  public static int abc_action_bar_home_description;
  
  public static int abc_action_bar_up_description;
  
  public static int abc_action_menu_overflow_description;
  
  public static int abc_action_mode_done;
  
  public static int abc_activity_chooser_view_see_all;
  
  public static int abc_activitychooserview_choose_application;
  
  public static int abc_capital_off;
  
  public static int abc_capital_on;
  
  public static int abc_menu_alt_shortcut_label;
  
  public static int abc_menu_ctrl_shortcut_label;
  
  public static int abc_menu_delete_shortcut_label;
  
  public static int abc_menu_enter_shortcut_label;
  
  public static int abc_menu_function_shortcut_label;
  
  public static int abc_menu_meta_shortcut_label;
  
  public static int abc_menu_shift_shortcut_label;
  
  public static int abc_menu_space_shortcut_label;
  
  public static int abc_menu_sym_shortcut_label;
  
  public static int abc_prepend_shortcut_label;
  
  public static int abc_search_hint;
  
  public static int abc_searchview_description_clear;
  
  public static int abc_searchview_description_query;
  
  public static int abc_searchview_description_search;
  
  public static int abc_searchview_description_submit;
  
  public static int abc_searchview_description_voice;
  
  public static int abc_shareactionprovider_share_with;
  
  public static int abc_shareactionprovider_share_with_application;
  
  public static int abc_toolbar_collapse_description;
  
  public static int brvah_load_complete;
  
  public static int brvah_load_end;
  
  public static int brvah_load_failed;
  
  public static int brvah_loading;
  
  public static int search_menu_title;
  
  public static int status_bar_notification_info_overflow;
  
  static {
    // Runs once, when the class is first initialized, for example on the first read of any field.
    // The assignments run in roughly the reverse of the declaration order, which has no effect
    // because no assignment reads another field. All 33 values are distinct.
    R$string.status_bar_notification_info_overflow = 2132017446;
    R$string.search_menu_title = 2132017429;
    // The four brvah entries take consecutive values from 2132017196 to 2132017199, in the
    // alphabetical order of their names. So brvah_load_complete is the lowest and brvah_loading is
    // the highest.
    R$string.brvah_load_failed = 2132017198;
    R$string.brvah_load_end = 2132017197;
    R$string.brvah_load_complete = 2132017196;
    R$string.brvah_loading = 2132017199;
    // The abc entries also run consecutively, from 2132017152 for abc_action_bar_home_description
    // up to 2132017178 for abc_toolbar_collapse_description, following the alphabetical order of
    // their names.
    R$string.abc_toolbar_collapse_description = 2132017178;
    R$string.abc_shareactionprovider_share_with_application = 2132017177;
    R$string.abc_shareactionprovider_share_with = 2132017176;
    R$string.abc_searchview_description_voice = 2132017175;
    R$string.abc_searchview_description_submit = 2132017174;
    R$string.abc_searchview_description_search = 2132017173;
    R$string.abc_searchview_description_query = 2132017172;
    R$string.abc_searchview_description_clear = 2132017171;
    R$string.abc_search_hint = 2132017170;
    R$string.abc_prepend_shortcut_label = 2132017169;
    R$string.abc_menu_sym_shortcut_label = 2132017168;
    R$string.abc_menu_space_shortcut_label = 2132017167;
    R$string.abc_menu_shift_shortcut_label = 2132017166;
    R$string.abc_menu_meta_shortcut_label = 2132017165;
    R$string.abc_menu_function_shortcut_label = 2132017164;
    R$string.abc_menu_enter_shortcut_label = 2132017163;
    R$string.abc_menu_delete_shortcut_label = 2132017162;
    R$string.abc_menu_ctrl_shortcut_label = 2132017161;
    R$string.abc_menu_alt_shortcut_label = 2132017160;
    R$string.abc_capital_on = 2132017159;
    R$string.abc_capital_off = 2132017158;
    R$string.abc_activitychooserview_choose_application = 2132017157;
    R$string.abc_activity_chooser_view_see_all = 2132017156;
    R$string.abc_action_mode_done = 2132017155;
    R$string.abc_action_menu_overflow_description = 2132017154;
    R$string.abc_action_bar_up_description = 2132017153;
    R$string.abc_action_bar_home_description = 2132017152;
  }
  
  /**
   * The private constructor stops code outside the class from creating instances.
   */
  private R$string() {}
}
