/*
 * Holds a fixed table of int identifiers for dimension entries, each a public static final field
 * that other code reads by name. Every value shares the high half 0x7F07, so only the low 16 bits
 * tell the entries apart. Most fields are set in their declarations and are compile-time constants
 * that the compiler copies into callers. The rest are declared blank and filled in by the single
 * static initializer at the end, which runs once when the class is first initialized. The class
 * has no methods, and no field changes after initialization.
 */
package app.res;

/**
 * Marked final, so it cannot be subclassed, and every member is static, so callers never need an
 * instance. The two kinds of field reach callers differently. A changed value on a
 * declaration-initialized field only reaches callers after they are recompiled, while fields set
 * in the static block are read at run time.
 */
public final class DimenIds {
	/**
	 * Initialized with a literal, so this is a constant variable. The compiler copies 0x7F070310
	 * into every class that reads it, it may serve as a switch case label, and reading it does not
	 * trigger the static initializer below.
	 */
	public static final int abc_control_corner_material = 0x7F070310;

	public static final int abc_dialog_padding_material = 0x7F07031C;

	public static final int abc_action_bar_default_height_material = 0x7F0702FA;

	public static final int abc_text_size_title_material_toolbar = 0x7F070345;

	public static final int abc_action_bar_content_inset_with_nav = 0x7F0702F9;

	public static final int abc_text_size_headline_material = 0x7F07033C;

	public static final int abc_action_bar_overflow_padding_start_material = 0x7F070300;

	public static final int abc_dialog_padding_top_material = 0x7F07031D;

	public static final int abc_text_size_button_material = 0x7F070336;

	public static final int abc_action_bar_default_padding_end_material = 0x7F0702FB;

	public static final int abc_action_button_min_height_material = 0x7F070305;

	public static final int abc_text_size_subhead_material = 0x7F070342;

	public static final int abc_text_size_display_1_material = 0x7F070338;

	public static final int abc_text_size_display_2_material = 0x7F070339;

	public static final int abc_text_size_title_material = 0x7F070344;

	public static final int abc_control_padding_material = 0x7F070312;

	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F070303;

	public static final int abc_floating_window_z = 0x7F070327;

	public static final int abc_action_button_min_width_overflow_material = 0x7F070307;

	public static final int abc_text_size_small_material = 0x7F070341;

	public static final int abc_button_padding_vertical_material = 0x7F07030D;

	public static final int abc_text_size_menu_header_material = 0x7F07033F;

	public static final int abc_list_item_height_material = 0x7F070329;

	/**
	 * Left blank here and assigned 0x7F07032F in the static block, so it is not a constant
	 * expression. Readers load it at run time, which first runs the class initializer, and it
	 * cannot appear as a switch case label. Java rejects the class if the block assigns it zero
	 * times or twice.
	 */
	public static final int abc_search_view_preferred_width;

	public static final int abc_dialog_min_width_minor = 0x7F07031B;

	public static final int abc_text_size_subtitle_material_toolbar = 0x7F070343;

	/**
	 * The light and dark variants differ by one, 0x7F070320 here against 0x7F07031F two fields
	 * below, so a lookup with the other field gets a different entry.
	 */
	public static final int abc_disabled_alpha_material_light = 0x7F070320;

	public static final int abc_edit_text_inset_horizontal_material = 0x7F070325;

	public static final int abc_disabled_alpha_material_dark = 0x7F07031F;

	public static final int abc_text_size_large_material = 0x7F07033D;

	public static final int abc_cascading_menus_min_smallest_width;

	public static final int abc_text_size_menu_material = 0x7F070340;

	public static final int abc_text_size_medium_material = 0x7F07033E;

	public static final int abc_dropdownitem_text_padding_left;

	public static final int abc_action_button_min_width_material = 0x7F070306;

	public static final int abc_search_view_preferred_height;

	public static final int abc_action_bar_stacked_tab_max_width;

	public static final int abc_action_bar_stacked_max_height;

	public static final int abc_button_padding_horizontal_material = 0x7F07030C;

	public static final int abc_text_size_display_4_material = 0x7F07033B;

	public static final int abc_text_size_display_3_material = 0x7F07033A;

	public static final int abc_action_bar_default_padding_start_material = 0x7F0702FC;

	public static final int hint_alpha_material_light = 0x7F0703E2;

	public static final int abc_select_dialog_padding_start_material = 0x7F070332;

	public static final int abc_button_inset_vertical_material = 0x7F07030B;

	public static final int abc_dialog_min_width_major = 0x7F07031A;

	public static final int abc_config_prefDialogWidth;

	public static final int abc_action_bar_overflow_padding_end_material = 0x7F0702FF;

	public static final int hint_pressed_alpha_material_light = 0x7F0703E4;

	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F070318;

	public static final int abc_button_inset_horizontal_material = 0x7F07030A;

	public static final int abc_dialog_title_divider_material = 0x7F07031E;

	public static final int disabled_alpha_material_light = 0x7F0703C7;

	public static final int abc_edit_text_inset_top_material = 0x7F070326;

	public static final int tooltip_corner_radius = 0x7F0704EE;

	/**
	 * This field and the threshold field below are blank finals set to consecutive values,
	 * 0x7F0704F1 and 0x7F0704F2. Neighbouring tooltip fields such as tooltip_margin (0x7F0704F0)
	 * are plain constants, so a switch that mixes them compiles only for the plain ones.
	 */
	public static final int tooltip_precise_anchor_extra_offset;

	public static final int tooltip_margin = 0x7F0704F0;

	public static final int tooltip_y_offset_non_touch;

	public static final int highlight_alpha_material_dark = 0x7F0703DF;

	public static final int tooltip_precise_anchor_threshold;

	public static final int abc_action_bar_icon_vertical_padding_material = 0x7F0702FE;

	public static final int abc_action_bar_content_inset_material = 0x7F0702F8;

	public static final int abc_dialog_fixed_width_minor = 0x7F070317;

	public static final int notification_main_column_padding_top = 0x7F0704A3;

	public static final int highlight_alpha_material_light = 0x7F0703E0;

	public static final int abc_dialog_fixed_height_minor = 0x7F070315;

	public static final int disabled_alpha_material_dark = 0x7F0703C6;

	public static final int abc_list_item_padding_horizontal_material = 0x7F07032B;

	public static final int notification_big_circle_margin = 0x7F07049F;

	public static final int abc_dialog_fixed_height_major = 0x7F070314;

	public static final int abc_alert_dialog_button_dimen = 0x7F070309;

	public static final int hint_pressed_alpha_material_dark = 0x7F0703E3;

	public static final int notification_content_margin_start = 0x7F0704A0;

	public static final int notification_large_icon_width = 0x7F0704A2;

	public static final int compat_control_corner_material = 0x7F070392;

	public static final int compat_button_padding_horizontal_material = 0x7F070390;

	public static final int notification_action_icon_size = 0x7F07049D;

	public static final int abc_edit_text_inset_bottom_material = 0x7F070324;

	public static final int notification_media_narrow_margin = 0x7F0704A4;

	public static final int notification_large_icon_height = 0x7F0704A1;

	public static final int notification_small_icon_size_as_large = 0x7F0704A8;

	public static final int abc_dropdownitem_icon_width;

	public static final int notification_top_pad_large_text = 0x7F0704AB;

	public static final int notification_subtext_size = 0x7F0704A9;

	public static final int highlight_alpha_material_colored = 0x7F0703DE;

	public static final int abc_text_size_caption_material = 0x7F070337;

	public static final int tooltip_horizontal_padding = 0x7F0704EF;

	public static final int notification_right_icon_size = 0x7F0704A5;

	public static final int notification_action_text_size = 0x7F07049E;

	public static final int notification_top_pad = 0x7F0704AA;

	public static final int abc_text_size_body_2_material = 0x7F070335;

	public static final int abc_list_item_height_small_material = 0x7F07032A;

	public static final int abc_action_bar_elevation_material = 0x7F0702FD;

	public static final int abc_dialog_list_padding_top_no_title = 0x7F070319;

	public static final int compat_button_inset_vertical_material = 0x7F07038F;

	public static final int abc_list_item_height_large_material = 0x7F070328;

	public static final int abc_control_inset_material = 0x7F070311;

	public static final int compat_button_inset_horizontal_material = 0x7F07038E;

	public static final int hint_alpha_material_dark = 0x7F0703E1;

	public static final int abc_switch_padding = 0x7F070333;

	public static final int tooltip_vertical_padding = 0x7F0704F3;

	public static final int compat_button_padding_vertical_material = 0x7F070391;

	public static final int abc_progress_bar_height_material = 0x7F07032D;

	public static final int abc_action_bar_subtitle_top_margin_material = 0x7F070304;

	public static final int abc_alert_dialog_button_bar_height = 0x7F070308;

	public static final int abc_dialog_corner_radius_material = 0x7F070313;

	public static final int abc_dialog_fixed_width_major = 0x7F070316;

	public static final int abc_dropdownitem_text_padding_right = 0x7F070323;

	public static final int abc_panel_menu_list_width = 0x7F07032C;

	public static final int abc_seekbar_track_background_height_material = 0x7F070330;

	public static final int abc_seekbar_track_progress_height_material = 0x7F070331;

	public static final int abc_text_size_body_1_material = 0x7F070334;

	public static final int compat_notification_large_icon_max_height = 0x7F070393;

	public static final int compat_notification_large_icon_max_width = 0x7F070394;

	public static final int notification_right_side_padding_top = 0x7F0704A6;

	public static final int notification_small_icon_background_padding = 0x7F0704A7;

	/**
	 * This is the last blank final in the class, and its assignment, 0x7F0704F5, is the last line
	 * of the static block. A new blank field added here needs a matching assignment there, or the
	 * class no longer compiles.
	 */
	public static final int tooltip_y_offset_touch;

	static {
		abc_action_bar_stacked_max_height = 0x7F070301;
		abc_action_bar_stacked_tab_max_width = 0x7F070302;
		abc_cascading_menus_min_smallest_width = 0x7F07030E;
		abc_config_prefDialogWidth = 0x7F07030F;
		abc_dropdownitem_icon_width = 0x7F070321;
		abc_dropdownitem_text_padding_left = 0x7F070322;
		abc_search_view_preferred_height = 0x7F07032E;
		abc_search_view_preferred_width = 0x7F07032F;
		tooltip_precise_anchor_extra_offset = 0x7F0704F1;
		tooltip_precise_anchor_threshold = 0x7F0704F2;
		tooltip_y_offset_non_touch = 0x7F0704F4;
		tooltip_y_offset_touch = 0x7F0704F5;
	}

}
