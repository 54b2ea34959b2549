/*
 * Holds one int constant per name, with the values rising in the same order as the alphabetical
 * names. The only code that runs is the static initializer, which sets md_transparent.
 */
package com.quarolia.map.gpscamera.pro;

public final class DrawableIds {
   /**
    * Each field set in its declaration is a compile-time constant, so Java copies the value into
    * every class that reads it. Changing a value here means recompiling those classes too.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230771;
   public static final int abc_action_bar_item_background_material = 2131230772;
   public static final int abc_btn_borderless_material = 2131230773;
   public static final int abc_btn_check_material = 2131230774;
   /**
    * The values are not consecutive: abc_btn_check_material is 2131230774 and this one is
    * 2131230776. A value therefore can't be worked out by adding to a neighbour's value.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230776;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230777;
   public static final int abc_btn_colored_material = 2131230778;
   public static final int abc_btn_default_mtrl_shape = 2131230779;
   public static final int abc_btn_radio_material = 2131230780;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230782;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230783;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230784;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230785;
   public static final int abc_cab_background_internal_bg = 2131230786;
   public static final int abc_cab_background_top_material = 2131230787;
   public static final int abc_cab_background_top_mtrl_alpha = 2131230788;
   public static final int abc_control_background_material = 2131230789;
   public static final int abc_dialog_material_background = 2131230790;
   public static final int abc_edit_text_material = 2131230791;
   public static final int abc_ic_ab_back_material = 2131230792;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230793;
   public static final int abc_ic_clear_material = 2131230794;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230795;
   public static final int abc_ic_go_search_api_material = 2131230796;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230797;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230798;
   public static final int abc_ic_menu_overflow_material = 2131230799;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230800;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230801;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131230802;
   public static final int abc_ic_search_api_material = 2131230803;
   public static final int abc_ic_voice_search_api_material = 2131230804;
   public static final int abc_item_background_holo_dark = 2131230805;
   public static final int abc_item_background_holo_light = 2131230806;
   public static final int abc_list_divider_mtrl_alpha = 2131230808;
   public static final int abc_list_focused_holo = 2131230809;
   public static final int abc_list_longpressed_holo = 2131230810;
   public static final int abc_list_pressed_holo_dark = 2131230811;
   public static final int abc_list_pressed_holo_light = 2131230812;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230813;
   public static final int abc_list_selector_background_transition_holo_light = 2131230814;
   public static final int abc_list_selector_disabled_holo_dark = 2131230815;
   public static final int abc_list_selector_disabled_holo_light = 2131230816;
   public static final int abc_list_selector_holo_dark = 2131230817;
   public static final int abc_list_selector_holo_light = 2131230818;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230819;
   public static final int abc_popup_background_mtrl_mult = 2131230820;
   public static final int abc_ratingbar_indicator_material = 2131230821;
   public static final int abc_ratingbar_material = 2131230822;
   public static final int abc_ratingbar_small_material = 2131230823;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230824;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230825;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230826;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230827;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230828;
   public static final int abc_seekbar_thumb_material = 2131230829;
   public static final int abc_seekbar_tick_mark_material = 2131230830;
   public static final int abc_seekbar_track_material = 2131230831;
   public static final int abc_spinner_mtrl_am_alpha = 2131230832;
   public static final int abc_spinner_textfield_background_material = 2131230833;
   public static final int abc_switch_thumb_material = 2131230836;
   public static final int abc_switch_track_mtrl_alpha = 2131230837;
   public static final int abc_tab_indicator_material = 2131230838;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230839;
   public static final int abc_text_cursor_material = 2131230840;
   public static final int abc_textfield_activated_mtrl_alpha = 2131230844;
   public static final int abc_textfield_default_mtrl_alpha = 2131230845;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230846;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230847;
   public static final int abc_textfield_search_material = 2131230848;
   public static final int abc_vector_test = 2131230849;
   /**
    * The values jump here as well, from 2131230849 for abc_vector_test to 2131231105, so the order
    * of the values holds but their spacing does not.
    */
   public static final int gray_circle = 2131231105;
   public static final int md_btn_selected = 2131231476;
   public static final int md_btn_selected_dark = 2131231477;
   public static final int md_btn_selector = 2131231478;
   public static final int md_btn_selector_dark = 2131231479;
   public static final int md_btn_selector_ripple = 2131231480;
   public static final int md_btn_selector_ripple_dark = 2131231481;
   public static final int md_btn_shape = 2131231482;
   public static final int md_item_selected = 2131231483;
   public static final int md_item_selected_dark = 2131231484;
   public static final int md_nav_back = 2131231485;
   public static final int md_selector = 2131231486;
   public static final int md_selector_dark = 2131231487;
   /**
    * This blank final field is set in the static block, not here, so it is not a compile-time
    * constant. Readers load it at run time, and it can't serve as a switch case label or an
    * annotation value the way the other fields can.
    */
   public static final int md_transparent;
   public static final int notification_action_background = 2131231527;
   public static final int notification_bg = 2131231528;
   public static final int notification_bg_low = 2131231529;
   public static final int notification_bg_low_normal = 2131231530;
   public static final int notification_bg_low_pressed = 2131231531;
   public static final int notification_bg_normal = 2131231532;
   public static final int notification_bg_normal_pressed = 2131231533;
   public static final int notification_icon_background = 2131231534;
   public static final int notification_template_icon_bg = 2131231536;
   public static final int notification_template_icon_low_bg = 2131231537;
   public static final int notification_tile_bg = 2131231538;
   public static final int notify_panel_notification_icon_bg = 2131231539;
   public static final int tooltip_frame_dark = 2131231589;
   public static final int tooltip_frame_light = 2131231590;

   static {
      // Runs once when the class is initialized. Java allows exactly one assignment to this blank
      // final field, and removing it would stop compilation.
      md_transparent = 2131231488;
   }
}
