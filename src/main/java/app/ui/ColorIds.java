/*
 * Holds int identifiers, named after colors, as public static final fields, so other code can
 * refer to each by name instead of by number. Most fields get their value where they are declared.
 * Six are blank finals that the static block at the end assigns; it runs once, when the class is
 * first initialized. The class is final and has no methods, so it only groups these values.
 */
package app.ui;

public final class ColorIds {
    /**
     * Dark and light variants sit one apart, as with 0x7f06006e and 0x7f06006f here, and the same
     * pairing recurs through much of the list.
     */
    public static final int bright_foreground_disabled_material_dark=0x7f06006e;

    public static final int bright_foreground_disabled_material_light=0x7f06006f;

    public static final int bright_foreground_inverse_material_dark=0x7f060070;

    public static final int bright_foreground_inverse_material_light=0x7f060071;

    public static final int bright_foreground_material_dark=0x7f060072;

    public static final int bright_foreground_material_light=0x7f060073;

    /**
     * A field with a constant initializer is a compile-time constant, so javac copies its value
     * into every class that reads it; changing such a value means recompiling those readers too.
     */
    public static final int bt_black=0x7f060083;

    public static final int bt_black_12=0x7f060084;

    /**
     * Declared without a value, this is a blank final: it must get exactly one assignment in the
     * static block, and the compiler rejects the class if that assignment is missing or repeated.
     */
    public static final int bt_black_38;

    public static final int bt_black_54=0x7f060086;

    /**
     * Like the other blank finals here, this is not a constant expression, so it cannot be a
     * switch case label and is read from this class at run time rather than copied into callers.
     */
    public static final int bt_black_87;

    /**
     * Its value, 0x7f060088, comes from the static block, one above bt_black_87's 0x7f060087.
     */
    public static final int bt_blue;

    /**
     * The bt_ values rise from 0x7f060083 to 0x7f06009b, but some values in that range have no
     * field, for example 0x7f060093 through 0x7f060096.
     */
    public static final int bt_expiration_date_sheet_background_dark=0x7f060090;

    public static final int bt_expiration_date_sheet_background_light=0x7f060091;

    public static final int bt_light_gray=0x7f060092;

    /**
     * Another blank final; the static block sets it to 0x7f060097.
     */
    public static final int bt_white;

    public static final int bt_white_12=0x7f060098;

    public static final int bt_white_38;

    public static final int bt_white_54=0x7f06009a;

    /**
     * The last blank final; it is assigned 0x7f06009b, the highest bt_ value.
     */
    public static final int bt_white_87;

    /**
     * From here on the declarations are not in value order, which has no effect because no field's
     * value depends on another's.
     */
    public static final int abc_input_method_navigation_guard =  0x7f060009;

    public static final int background_floating_material_dark =  0x7f060037;    
    public static final int background_floating_material_light =  0x7f060038;    
    public static final int background_material_dark =  0x7f060039;   
    public static final int background_material_light =  0x7f06003a;  
    public static final int button_material_dark =  0x7f06009e;  
    public static final int button_material_light =  0x7f06009f;  
    public static final int dim_foreground_disabled_material_dark =  0x7f060131;    
    public static final int dim_foreground_disabled_material_light =  0x7f060132;   
    public static final int dim_foreground_material_dark =  0x7f060133;  
    public static final int dim_foreground_material_light =  0x7f060134;  
    public static final int foreground_material_dark =  0x7f060145; 
    public static final int foreground_material_light =  0x7f060146; 
    public static final int highlighted_text_material_dark =  0x7f06016f;   
    public static final int highlighted_text_material_light =  0x7f060170;  
    /**
     * The material_ palette entries are consecutive: twelve fields covering 0x7f0601b2 through
     * 0x7f0601bd.
     */
    public static final int material_blue_grey_800 =  0x7f0601b2;
    public static final int material_blue_grey_900 =  0x7f0601b3;
    public static final int material_blue_grey_950 =  0x7f0601b4;   
    public static final int material_deep_teal_200 =  0x7f0601b5;
    public static final int material_deep_teal_500 =  0x7f0601b6;
    public static final int material_grey_100 =  0x7f0601b7; 
    public static final int material_grey_300 =  0x7f0601b8; 
    public static final int material_grey_50 =  0x7f0601b9;
    public static final int material_grey_600 =  0x7f0601ba; 
    public static final int material_grey_800 =  0x7f0601bb; 
    public static final int material_grey_850 =  0x7f0601bc; 
    public static final int material_grey_900 =  0x7f0601bd; 
    /**
     * Not every value in the mtrl_ range has a field; 0x7f0601ca, between these two, is absent.
     */
    public static final int mtrl_bottom_nav_colored_item_tint =  0x7f0601c9;    
    public static final int mtrl_bottom_nav_item_tint =  0x7f0601cb; 
    public static final int mtrl_btn_bg_color_disabled =  0x7f0601cd;   
    public static final int mtrl_btn_bg_color_selector =  0x7f0601ce;   
    public static final int mtrl_btn_ripple_color =  0x7f0601cf; 
    public static final int mtrl_btn_stroke_color_selector =  0x7f0601d0;   
    public static final int mtrl_btn_text_btn_ripple_color =  0x7f0601d2; 
    public static final int mtrl_btn_text_color_disabled =  0x7f0601d3; 
    public static final int mtrl_btn_text_color_selector =  0x7f0601d4; 
    public static final int mtrl_btn_transparent_bg_color =  0x7f0601d5;    
    public static final int mtrl_chip_background_color =  0x7f0601da;   
    public static final int mtrl_chip_close_icon_tint =  0x7f0601db;    
    public static final int mtrl_chip_ripple_color =  0x7f0601dc; 
    public static final int mtrl_chip_text_color =  0x7f0601de; 
    public static final int mtrl_fab_ripple_color =  0x7f0601e6; 
    public static final int mtrl_scrim_color =  0x7f0601f2; 
    public static final int mtrl_tabs_legacy_text_color_selector =  0x7f0601f6;    
    public static final int mtrl_tabs_ripple_color =  0x7f0601f7;   
    public static final int mtrl_text_btn_text_color_selector =  0x7f0601f8;    
    public static final int mtrl_textinput_default_box_stroke_color =  0x7f0601f9;  
    public static final int mtrl_textinput_disabled_color =  0x7f0601fa;    
    public static final int mtrl_textinput_filled_box_default_background_color =  0x7f0601fb;
    public static final int mtrl_textinput_hovered_box_stroke_color =  0x7f0601fd;  
    /**
     * This disabled-text pair, 0x7f060247 and 0x7f060248, follows directly after
     * primary_text_default_material_dark and _light at 0x7f060245 and 0x7f060246, declared further
     * down.
     */
    public static final int primary_text_disabled_material_dark =  0x7f060247;  
    public static final int primary_text_disabled_material_light =  0x7f060248; 
    public static final int ripple_material_dark =  0x7f06026b; 
    public static final int ripple_material_light =  0x7f06026c;    
    public static final int secondary_text_default_material_dark =  0x7f060272; 
    public static final int secondary_text_default_material_light =  0x7f060273;    
    public static final int secondary_text_disabled_material_dark =  0x7f060274; 
    public static final int secondary_text_disabled_material_light =  0x7f060275;   
    public static final int switch_thumb_disabled_material_dark =  0x7f06027e;  
    public static final int switch_thumb_disabled_material_light =  0x7f06027f; 
    public static final int switch_thumb_material_dark =  0x7f060280;  
    public static final int switch_thumb_material_light =  0x7f060281;  
    public static final int switch_thumb_normal_material_dark =  0x7f060282;   
    public static final int switch_thumb_normal_material_light =  0x7f060283;   
    /**
     * The abc_ entries here run from 0x7f060004 to 0x7f060019. The one value missing from that
     * run, 0x7f060009, is declared earlier as abc_input_method_navigation_guard, and 0x7f060002
     * and 0x7f060003 appear near the end.
     */
    public static final int abc_btn_colored_borderless_text_material =  0x7f060004; 
    public static final int abc_btn_colored_text_material =  0x7f060005;    
    public static final int abc_color_highlight_material = 0x7f060006;  
    public static final int abc_hint_foreground_material_dark =  0x7f060007;   
    public static final int abc_hint_foreground_material_light = 0x7f060008;    
    public static final int abc_primary_text_disable_only_material_dark =  0x7f06000a;  
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;    
    public static final int abc_primary_text_material_dark =  0x7f06000c;   
    public static final int abc_primary_text_material_light = 0x7f06000d;    
    public static final int abc_search_url_text = 0x7f06000e;    
    public static final int abc_search_url_text_normal = 0x7f06000f;   
    public static final int abc_search_url_text_pressed = 0x7f060010; 
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark =  0x7f060012;  
    public static final int abc_secondary_text_material_light =  0x7f060013;  
    public static final int abc_tint_btn_checkable =  0x7f060014;   
    public static final int abc_tint_default =  0x7f060015; 
    public static final int abc_tint_edittext =  0x7f060016;   
    public static final int abc_tint_seek_thumb =  0x7f060017;  
    public static final int abc_tint_spinner =  0x7f060018; 
    public static final int abc_tint_switch_track =  0x7f060019;    
    public static final int accent_material_dark =  0x7f06001a; 
    public static final int accent_material_light =  0x7f06001b;    
    /**
     * design_default_color_primary and its _dark partner are adjacent at 0x7f060121 and
     * 0x7f060122, and design_error follows at 0x7f060127.
     */
    public static final int design_bottom_navigation_shadow_color =  0x7f06010b; 
    public static final int design_default_color_primary =  0x7f060121; 
    public static final int design_default_color_primary_dark=  0x7f060122; 
    public static final int design_error =  0x7f060127; 
    public static final int design_fab_shadow_end_color =  0x7f060128;  
    public static final int design_fab_shadow_mid_color =  0x7f060129;  
    public static final int design_fab_shadow_start_color= 0x7f06012a;  
    public static final int design_fab_stroke_end_inner_color = 0x7f06012b;   
    public static final int design_fab_stroke_end_outer_color= 0x7f06012c;    
    public static final int design_fab_stroke_top_inner_color =  0x7f06012d;
    public static final int design_fab_stroke_top_outer_color =  0x7f06012e;    
    public static final int design_snackbar_background_color =  0x7f060130; 
    public static final int error_color_material_dark =  0x7f06013d;    
    public static final int error_color_material_light =  0x7f06013e;   
    public static final int mtrl_tabs_colored_ripple_color =  0x7f0601f3;   
    public static final int mtrl_tabs_icon_color_selector =  0x7f0601f4;    
    public static final int mtrl_tabs_icon_color_selector_colored =  0x7f0601f5;    
    public static final int notification_action_color_filter =  0x7f060208; 
    public static final int notification_icon_bg_color =  0x7f060209;   
    public static final int primary_dark_material_dark = 0x7f060241;    
    public static final int primary_dark_material_light =  0x7f060242;  
    public static final int primary_material_dark =  0x7f060243;    
    public static final int primary_material_light =  0x7f060244;   
    public static final int primary_text_default_material_dark =  0x7f060245;   
    public static final int primary_text_default_material_light =  0x7f060246;  
    /**
     * The four cardview entries are consecutive, 0x7f0600a0 through 0x7f0600a3.
     */
    public static final int cardview_dark_background =  0x7f0600a0; 
    public static final int cardview_light_background = 0x7f0600a1;    
    public static final int cardview_shadow_end_color = 0x7f0600a2; 
    public static final int cardview_shadow_start_color =  0x7f0600a3; 
    /**
     * These two hold the lowest values in the class, 0x7f060002 and 0x7f060003.
     */
    public static final int abc_background_cache_hint_selector_material_dark= 0x7f060002;   
    public static final int abc_background_cache_hint_selector_material_light =  0x7f060003;
    /**
     * This pair holds the highest values in the class, 0x7f0602b2 and 0x7f0602b3.
     */
    public static final int tooltip_background_dark =  0x7f0602b2;  
    public static final int tooltip_background_light =  0x7f0602b3; 

    static {
        // The block runs once, when the class is first initialized and before any reader gets a
        // field value, so readers never see these six fields unassigned.
        bt_black_38 = 0x7f060085;
        bt_black_87 = 0x7f060087;
        bt_blue = 0x7f060088;
        bt_white = 0x7f060097;
        bt_white_38 = 0x7f060099;
        bt_white_87 = 0x7f06009b;
    }

}
