/*
 * Lists the resource IDs of the XML attributes that the app's views and styles declare, so code
 * can refer to an attribute by constant rather than by name. An ID only identifies an attribute; a
 * view reads the attribute's actual value through a theme or a TypedArray. The fields are public
 * static final ints, so the Java compiler copies each value into every class that uses it, and
 * callers must be rebuilt if a value here changes.
 */
package com.rentetix.translator;

public final class R$attr {
    /**
     * The fields with the bsb_ prefix take 34 consecutive IDs, 2130903175 through 2130903208,
     * which is 0x7f030087 through 0x7f0300a8 with 03 as the type byte common to every ID in this
     * class.
     */
    public static final int bsb_always_show_bubble = 2130903175;
    public static final int bsb_always_show_bubble_delay = 2130903176;
    public static final int bsb_anim_duration = 2130903177;
    public static final int bsb_auto_adjust_section_mark = 2130903178;
    public static final int bsb_bubble_color = 2130903179;
    public static final int bsb_bubble_text_color = 2130903180;
    public static final int bsb_bubble_text_size = 2130903181;
    public static final int bsb_hide_bubble = 2130903182;
    public static final int bsb_is_float_type = 2130903183;
    public static final int bsb_max = 2130903184;
    public static final int bsb_min = 2130903185;
    public static final int bsb_progress = 2130903186;
    public static final int bsb_rtl = 2130903187;
    public static final int bsb_second_track_color = 2130903188;
    public static final int bsb_second_track_size = 2130903189;
    public static final int bsb_section_count = 2130903190;
    public static final int bsb_section_text_color = 2130903191;
    public static final int bsb_section_text_interval = 2130903192;
    public static final int bsb_section_text_position = 2130903193;
    public static final int bsb_section_text_size = 2130903194;
    public static final int bsb_seek_by_section = 2130903195;
    public static final int bsb_seek_step_section = 2130903196;
    public static final int bsb_show_progress_in_float = 2130903197;
    public static final int bsb_show_section_mark = 2130903198;
    public static final int bsb_show_section_text = 2130903199;
    public static final int bsb_show_thumb_text = 2130903200;
    public static final int bsb_thumb_color = 2130903201;
    public static final int bsb_thumb_radius = 2130903202;
    public static final int bsb_thumb_radius_on_dragging = 2130903203;
    public static final int bsb_thumb_text_color = 2130903204;
    public static final int bsb_thumb_text_size = 2130903205;
    public static final int bsb_touch_to_seek = 2130903206;
    public static final int bsb_track_color = 2130903207;
    public static final int bsb_track_size = 2130903208;
    /**
     * Values rise down the file but are not contiguous across prefixes: fontRes is 0x7f030216
     * while the field above is 0x7f0300a8, so no ID can be derived from its neighbour.
     */
    public static final int fontRes = 2130903574;
    public static final int ios = 2130903639;
    public static final int leftSwipe = 2130903760;
    /**
     * The four rcv_ radius fields sit on adjacent IDs, 2130904079 through 2130904082.
     */
    public static final int rcv_bottomLeftRadius = 2130904079;
    public static final int rcv_bottomRightRadius = 2130904080;
    public static final int rcv_topLeftRadius = 2130904081;
    public static final int rcv_topRightRadius = 2130904082;
    public static final int swipeEnable = 2130904258;
    public static final int trans_indicatorBgColor = 2130904419;
    public static final int trans_indicatorBubbleBgColor = 2130904420;
    public static final int trans_indicatorBubbleBgRadius = 2130904421;
    public static final int trans_indicatorBubbleDrawable = 2130904422;
    public static final int trans_indicatorBubbleMargin = 2130904423;
    public static final int trans_indicatorBubbleTextColor = 2130904424;
    public static final int trans_indicatorBubbleTextSize = 2130904425;
    public static final int trans_indicatorItemHeight = 2130904426;
    public static final int trans_indicatorItemWidth = 2130904427;
    public static final int trans_indicatorSelectedBgColor = 2130904428;
    public static final int trans_indicatorSelectedBgRadius = 2130904429;
    public static final int trans_indicatorSelectedTextColor = 2130904430;
    public static final int trans_indicatorTextSize = 2130904431;
    public static final int trans_indicatorUnselectedTextColor = 2130904432;
    /**
     * The field named type stands apart at 2130904443 (0x7f03057b); the wlv fields that follow run
     * contiguously from 2130904479 to 2130904485.
     */
    public static final int type = 2130904443;
    public static final int wlvBackgroundColor = 2130904479;
    public static final int wlvFineLineWidth = 2130904480;
    public static final int wlvLineColor = 2130904481;
    public static final int wlvMoveSpeed = 2130904482;
    public static final int wlvSamplingSize = 2130904483;
    public static final int wlvSensibility = 2130904484;
    public static final int wlvThickLineWidth = 2130904485;

    /**
     * The private constructor keeps the class from being instantiated; together with final, it
     * leaves the class as a holder of constants only.
     */
    private R$attr() {
    }
}
