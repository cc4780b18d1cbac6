/*
 * Holds int resource identifiers as static final constants, grouped by resource kind into nine
 * nested final classes: id, attr, bool, color, dimen, string, integer, drawable and array. Nothing
 * here runs: there are no methods, no mutable state and no required call order, and other code
 * simply reads a constant by qualified name, such as R2.id.toolbar. Every initializer is an int
 * literal, so javac inlines each value into any class that reads it. That lets the constants serve
 * as switch case labels and annotation arguments, but a changed value reaches a reader only after
 * that reader is recompiled. The same simple name can occur in several nested classes with
 * different values, so the nested-class qualifier, not the name alone, picks the resource.
 */
package com.renrolix.bone;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Serves only as a namespace. It declares no fields or methods of its own and no constructor, so
 * the implicit public constructor would produce an instance with no state; every use goes through
 * the static members of the nested classes.
 */
public final class R2 {

    public static final class id {
        /**
         * Java names are case-sensitive, so the ten all-capital names at the top of this class are
         * separate fields from any lower-case namesakes further down. For example, R2.id.BOTTOM
         * and R2.id.bottom coexist with different values, and choosing the wrong case silently
         * selects a different ID instead of failing to compile.
         */
        @IdRes
        public static final int BLOCK = 2131623989;

        /**
         * Not interchangeable with both further down: this is 2131623992 while both is 2131624065.
         * A switch or == test on a view ID therefore matches only the constant whose exact
         * capitalisation was written.
         */
        @IdRes
        public static final int BOTH = 2131623992;

        /**
         * Its value, 2131623987, differs from lower-case bottom at 2131624035, so a view tagged
         * with one is never found by a lookup or comparison using the other.
         */
        @IdRes
        public static final int BOTTOM = 2131623987;

        /**
         * At 2131624044 this is larger than lower-case left (2131624039), whereas BOTTOM is
         * smaller than bottom. Capitalisation therefore predicts nothing about the relative order
         * of a case pair, and code must not order or range-check these IDs on that assumption.
         */
        @IdRes
        public static final int LEFT = 2131624044;

        /**
         * Differs from lower-case none (2131624000) by seven: this one is 2131623993. The two
         * names are separate IDs, and code comparing against one never matches the other.
         */
        @IdRes
        public static final int NONE = 2131623993;

        /**
         * Holds 2131623990 against 2131623996 for lower-case normal, which keeps the pair
         * distinct. Any switch over view IDs that should react to both spellings needs a case
         * label for each.
         */
        @IdRes
        public static final int NORMAL = 2131623990;

        /**
         * Sits one above LEFT (2131624044 then 2131624045), and lower-case right is 2131624040.
         * Adjacent values in one listing are coincidental, so nothing may derive RIGHT from LEFT
         * by adding one.
         */
        @IdRes
        public static final int RIGHT = 2131624045;

        @IdRes
        public static final int SELECT = 2131623994;

        /**
         * TOP is 2131623988 and lower-case top is 2131624041, so the pair is far apart
         * numerically, and each one identifies only the views declared with that exact name.
         */
        @IdRes
        public static final int TOP = 2131623988;

        @IdRes
        public static final int TRIANGLE = 2131623991;

        /**
         * Placed first among the lower-case names because the digit 0 sorts before the underscore.
         * It holds 2131624176 while the next entry, action_bar, holds 2131624116, which shows that
         * declaration order and value order are unrelated here.
         */
        @IdRes
        public static final int action0 = 2131624176;

        @IdRes
        public static final int action_bar = 2131624116;

        @IdRes
        public static final int action_bar_activity_content = 2131623936;

        @IdRes
        public static final int action_bar_container = 2131624115;

        @IdRes
        public static final int action_bar_root = 2131624111;

        @IdRes
        public static final int action_bar_spinner = 2131623937;

        @IdRes
        public static final int action_bar_subtitle = 2131624084;

        @IdRes
        public static final int action_bar_title = 2131624083;

        @IdRes
        public static final int action_context_bar = 2131624117;

        @IdRes
        public static final int action_divider = 2131624180;

        @IdRes
        public static final int action_menu_divider = 2131623938;

        @IdRes
        public static final int action_menu_presenter = 2131623939;

        @IdRes
        public static final int action_mode_bar = 2131624113;

        @IdRes
        public static final int action_mode_bar_stub = 2131624112;

        @IdRes
        public static final int action_mode_close_button = 2131624085;

        @IdRes
        public static final int activity_chooser_view_content = 2131624086;

        @IdRes
        public static final int add = 2131624010;

        @IdRes
        public static final int alertTitle = 2131624098;

        @IdRes
        public static final int all = 2131624050;

        @IdRes
        public static final int always = 2131624058;

        @IdRes
        public static final int auto = 2131624034;

        @IdRes
        public static final int beginning = 2131624053;

        @IdRes
        public static final int both = 2131624065;

        @IdRes
        public static final int bottom = 2131624035;

        @IdRes
        public static final int bottom_navigation = 2131623940;

        @IdRes
        public static final int bottom_progress_bar = 2131624131;

        @IdRes
        public static final int btn_exception_action = 2131624154;

        @IdRes
        public static final int button = 2131624075;

        @IdRes
        public static final int buttonPanel = 2131624093;

        @IdRes
        public static final int cancel_action = 2131624177;

        @IdRes
        public static final int center = 2131623984;

        @IdRes
        public static final int center_horizontal = 2131624036;

        @IdRes
        public static final int center_vertical = 2131624037;

        @IdRes
        public static final int checkbox = 2131624107;

        @IdRes
        public static final int choice = 2131624066;

        @IdRes
        public static final int chronometer = 2131624183;

        @IdRes
        public static final int circular = 2131624056;

        @IdRes
        public static final int clip_horizontal = 2131624046;

        @IdRes
        public static final int clip_vertical = 2131624047;

        @IdRes
        public static final int collapseActionView = 2131624059;

        @IdRes
        public static final int container = 2131624072;

        @IdRes
        public static final int contentPanel = 2131624099;

        @IdRes
        public static final int custom = 2131624105;

        @IdRes
        public static final int customPanel = 2131624104;

        @IdRes
        public static final int decor_content_parent = 2131624114;

        @IdRes
        public static final int defaultFloatingActionButton = 2131624139;

        @IdRes
        public static final int default_activity_button = 2131624089;

        @IdRes
        public static final int delete = 2131624218;

        @IdRes
        public static final int design_bottom_sheet = 2131624143;

        @IdRes
        public static final int design_menu_item_action_area = 2131624150;

        @IdRes
        public static final int design_menu_item_action_area_stub = 2131624149;

        @IdRes
        public static final int design_menu_item_text = 2131624148;

        @IdRes
        public static final int design_navigation_view = 2131624147;

        @IdRes
        public static final int disableHome = 2131623998;

        @IdRes
        public static final int dismiss = 2131624067;

        @IdRes
        public static final int done = 2131624217;

        @IdRes
        public static final int edit_query = 2131624118;

        @IdRes
        public static final int emptyview = 2131624141;

        @IdRes
        public static final int end = 2131623985;

        @IdRes
        public static final int end_padder = 2131624188;

        @IdRes
        public static final int enterAlways = 2131624005;

        @IdRes
        public static final int enterAlwaysCollapsed = 2131624006;

        @IdRes
        public static final int exitUntilCollapsed = 2131624007;

        @IdRes
        public static final int exp_indication_arrow = 2131623941;

        @IdRes
        public static final int exp_section_adjustment_layout = 2131623942;

        @IdRes
        public static final int exp_section_notification_number = 2131623943;

        @IdRes
        public static final int exp_section_ripple_wrapper_click = 2131623944;

        @IdRes
        public static final int exp_section_title = 2131623945;

        @IdRes
        public static final int expand_activities_button = 2131624087;

        @IdRes
        public static final int expanded_menu = 2131624106;

        @IdRes
        public static final int fab_expand_menu_button = 2131623946;

        @IdRes
        public static final int fill = 2131624048;

        @IdRes
        public static final int fill_horizontal = 2131624049;

        @IdRes
        public static final int fill_vertical = 2131624038;

        @IdRes
        public static final int fixed = 2131624069;

        @IdRes
        public static final int floatingActionViewStub = 2131624140;

        @IdRes
        public static final int fragment = 2131623947;

        @IdRes
        public static final int fragment_container = 2131623948;

        @IdRes
        public static final int glide_tag = 2131623949;

        /**
         * Same simple name as R2.attr.height, which is 2130771969, while this view ID is
         * 2131624017. The class qualifier decides which one a reference means, so an unqualified
         * static import of both would be ambiguous and would not compile.
         */
        @IdRes
        public static final int height = 2131624017;

        @IdRes
        public static final int highlight = 2131624055;

        @IdRes
        public static final int home = 2131623950;

        @IdRes
        public static final int homeAsUp = 2131623999;

        @IdRes
        public static final int horizontal = 2131624057;

        /**
         * Also named in R2.attr, where icon is 2130772033; here it is 2131624091. Passing this
         * value to code that expects an attribute ID looks up an unrelated slot, or none at all,
         * without any compile error.
         */
        @IdRes
        public static final int icon = 2131624091;

        @IdRes
        public static final int id_tag_autolayout_margin = 2131623951;

        @IdRes
        public static final int id_tag_autolayout_padding = 2131623952;

        @IdRes
        public static final int id_tag_autolayout_size = 2131623953;

        @IdRes
        public static final int ifRoom = 2131624060;

        @IdRes
        public static final int image = 2131624088;

        @IdRes
        public static final int image_view_crop = 2131624214;

        @IdRes
        public static final int image_view_logo = 2131624196;

        @IdRes
        public static final int image_view_state_aspect_ratio = 2131624205;

        @IdRes
        public static final int image_view_state_rotate = 2131624207;

        @IdRes
        public static final int image_view_state_scale = 2131624203;

        @IdRes
        public static final int info = 2131624187;

        @IdRes
        public static final int item_click_support = 2131623954;

        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131623955;

        @IdRes
        public static final int iv_dir_cover = 2131624076;

        @IdRes
        public static final int iv_exception_icon = 2131624152;

        @IdRes
        public static final int iv_pager = 2131624082;

        @IdRes
        public static final int iv_photo = 2131624079;

        @IdRes
        public static final int iv_tab_icon = 2131624159;

        @IdRes
        public static final int lay_down = 2131624063;

        @IdRes
        public static final int layout_aspect_ratio = 2131624199;

        @IdRes
        public static final int layout_rotate_wheel = 2131624200;

        @IdRes
        public static final int layout_scale_wheel = 2131624201;

        @IdRes
        public static final int left = 2131624039;

        /**
         * The line-numbered names in this class skip from line1 (2131624181) to line3
         * (2131624185), so code must use the exact constant rather than build a name or value from
         * a number.
         */
        @IdRes
        public static final int line1 = 2131624181;

        @IdRes
        public static final int line3 = 2131624185;

        @IdRes
        public static final int listMode = 2131623995;

        @IdRes
        public static final int list_item = 2131624090;

        @IdRes
        public static final int ll_tap = 2131624158;

        @IdRes
        public static final int margin = 2131624018;

        @IdRes
        public static final int marginBottom = 2131624019;

        @IdRes
        public static final int marginLeft = 2131624020;

        @IdRes
        public static final int marginRight = 2131624021;

        @IdRes
        public static final int marginTop = 2131624022;

        @IdRes
        public static final int maxHeight = 2131624030;

        @IdRes
        public static final int maxWidth = 2131624031;

        /**
         * The three md_buttonDefault IDs are listed Negative, Neutral, Positive, but their values
         * run Neutral 2131624170, Negative 2131624171, Positive 2131624172. Nothing may index the
         * buttons by adding an offset to one of these constants.
         */
        @IdRes
        public static final int md_buttonDefaultNegative = 2131624171;

        @IdRes
        public static final int md_buttonDefaultNeutral = 2131624170;

        @IdRes
        public static final int md_buttonDefaultPositive = 2131624172;

        @IdRes
        public static final int md_content = 2131624161;

        @IdRes
        public static final int md_contentListViewFrame = 2131624166;

        @IdRes
        public static final int md_contentRecyclerView = 2131624167;

        @IdRes
        public static final int md_contentScrollView = 2131624160;

        @IdRes
        public static final int md_control = 2131624169;

        @IdRes
        public static final int md_customViewFrame = 2131624164;

        /**
         * Has the same simple name as R2.attr.md_icon, which is 2130771984, while this view ID is
         * 2131624175. Qualify it with id so a lookup by view ID does not receive an attribute ID.
         */
        @IdRes
        public static final int md_icon = 2131624175;

        @IdRes
        public static final int md_label = 2131624173;

        @IdRes
        public static final int md_minMax = 2131624165;

        @IdRes
        public static final int md_promptCheckbox = 2131624162;

        @IdRes
        public static final int md_root = 2131624163;

        @IdRes
        public static final int md_title = 2131624168;

        @IdRes
        public static final int md_titleFrame = 2131624174;

        @IdRes
        public static final int media_actions = 2131624179;

        @IdRes
        public static final int menu_crop = 2131624219;

        @IdRes
        public static final int menu_loader = 2131624220;

        @IdRes
        public static final int middle = 2131624054;

        @IdRes
        public static final int minHeight = 2131624032;

        @IdRes
        public static final int minWidth = 2131624033;

        @IdRes
        public static final int mini = 2131624051;

        @IdRes
        public static final int multiply = 2131624011;

        @IdRes
        public static final int navigation_header_container = 2131624146;

        @IdRes
        public static final int never = 2131624061;

        @IdRes
        public static final int none = 2131624000;

        @IdRes
        public static final int normal = 2131623996;

        @IdRes
        public static final int noshadow = 2131624052;

        @IdRes
        public static final int padding = 2131624023;

        @IdRes
        public static final int paddingBottom = 2131624024;

        @IdRes
        public static final int paddingLeft = 2131624025;

        @IdRes
        public static final int paddingRight = 2131624026;

        @IdRes
        public static final int paddingTop = 2131624027;

        @IdRes
        public static final int pager = 2131624192;

        @IdRes
        public static final int parallax = 2131624042;

        @IdRes
        public static final int parentPanel = 2131624095;

        @IdRes
        public static final int photoPagerFragment = 2131624073;

        @IdRes
        public static final int pin = 2131624043;

        @IdRes
        public static final int progress_circular = 2131623956;

        @IdRes
        public static final int progress_horizontal = 2131623957;

        @IdRes
        public static final int ptr_classic_header_rotate_view = 2131624135;

        @IdRes
        public static final int ptr_classic_header_rotate_view_header_last_update = 2131624134;

        @IdRes
        public static final int ptr_classic_header_rotate_view_header_text = 2131624132;

        @IdRes
        public static final int ptr_classic_header_rotate_view_header_title = 2131624133;

        @IdRes
        public static final int ptr_classic_header_rotate_view_progressbar = 2131624136;

        @IdRes
        public static final int pull_out = 2131624064;

        @IdRes
        public static final int radio = 2131624109;

        @IdRes
        public static final int ratingbar = 2131623958;

        @IdRes
        public static final int recyclerview_swipe = 2131623959;

        @IdRes
        public static final int reveal = 2131624068;

        @IdRes
        public static final int right = 2131624040;

        @IdRes
        public static final int root_item_list = 2131624155;

        @IdRes
        public static final int root_view = 2131623960;

        @IdRes
        public static final int rotate_scroll_wheel = 2131624209;

        /**
         * The five row_ IDs here (row_arrow through row_title, 2131623961 to 2131623965) have
         * namesakes in R2.attr at 2130772275 to 2130772279, and R2.attr adds a row_layout with no
         * view ID. The two sets are not interchangeable, even though the names match one for one.
         */
        @IdRes
        public static final int row_arrow = 2131623961;

        @IdRes
        public static final int row_checkbox = 2131623962;

        @IdRes
        public static final int row_icon = 2131623963;

        @IdRes
        public static final int row_subtitle = 2131623964;

        @IdRes
        public static final int row_title = 2131623965;

        @IdRes
        public static final int rtv_msg_tip = 2131624157;

        @IdRes
        public static final int rv_photos = 2131624074;

        @IdRes
        public static final int scale_scroll_wheel = 2131624213;

        @IdRes
        public static final int screen = 2131624012;

        @IdRes
        public static final int scroll = 2131624008;

        @IdRes
        public static final int scrollIndicatorDown = 2131624103;

        @IdRes
        public static final int scrollIndicatorUp = 2131624100;

        @IdRes
        public static final int scrollView = 2131624101;

        @IdRes
        public static final int scrollable = 2131624070;

        @IdRes
        public static final int search_badge = 2131624120;

        @IdRes
        public static final int search_bar = 2131624119;

        @IdRes
        public static final int search_button = 2131624121;

        @IdRes
        public static final int search_close_btn = 2131624126;

        @IdRes
        public static final int search_edit_frame = 2131624122;

        @IdRes
        public static final int search_go_btn = 2131624128;

        @IdRes
        public static final int search_mag_icon = 2131624123;

        @IdRes
        public static final int search_plate = 2131624124;

        @IdRes
        public static final int search_src_text = 2131624125;

        @IdRes
        public static final int search_voice_btn = 2131624129;

        @IdRes
        public static final int select_dialog_listview = 2131624130;

        @IdRes
        public static final int shortcut = 2131624108;

        @IdRes
        public static final int showCustom = 2131624001;

        @IdRes
        public static final int showHome = 2131624002;

        @IdRes
        public static final int showTitle = 2131624003;

        @IdRes
        public static final int snackbar_action = 2131624145;

        @IdRes
        public static final int snackbar_text = 2131624144;

        @IdRes
        public static final int snap = 2131624009;

        @IdRes
        public static final int spacer = 2131624094;

        @IdRes
        public static final int spinner_icon = 2131623966;

        @IdRes
        public static final int spinner_title = 2131623967;

        @IdRes
        public static final int split_action_bar = 2131623968;

        @IdRes
        public static final int src_atop = 2131624013;

        @IdRes
        public static final int src_in = 2131624014;

        @IdRes
        public static final int src_over = 2131624015;

        @IdRes
        public static final int start = 2131623986;

        @IdRes
        public static final int state_aspect_ratio = 2131624204;

        @IdRes
        public static final int state_rotate = 2131624206;

        @IdRes
        public static final int state_scale = 2131624202;

        @IdRes
        public static final int status_bar_latest_event_content = 2131624178;

        @IdRes
        public static final int store_house_ptr_frame = 2131624137;

        @IdRes
        public static final int submenuarrow = 2131624110;

        @IdRes
        public static final int submit_area = 2131624127;

        @IdRes
        public static final int swipe_item = 2131623969;

        @IdRes
        public static final int swipe_refresh_layout = 2131624190;

        /**
         * Also present as R2.attr.tabMode, at 2130772417. This view ID is 2131623997, so reading
         * the attribute from a styled set with this value would fetch the wrong slot.
         */
        @IdRes
        public static final int tabMode = 2131623997;

        @IdRes
        public static final int tab_layout = 2131624191;

        /**
         * Same name as R2.color.text, which is 2131492969; here it is 2131624186. A color lookup
         * given this view ID, or a view lookup given the color ID, finds nothing relevant and
         * raises no compile error.
         */
        @IdRes
        public static final int text = 2131624186;

        @IdRes
        public static final int text2 = 2131624184;

        @IdRes
        public static final int textSize = 2131624028;

        @IdRes
        public static final int textSpacerNoButtons = 2131624102;

        @IdRes
        public static final int text_input_password_toggle = 2131624151;

        @IdRes
        public static final int text_view_rotate = 2131624208;

        @IdRes
        public static final int text_view_scale = 2131624212;

        @IdRes
        public static final int time = 2131624182;

        /**
         * R2.attr.title shares this name at 2130771999, while this view ID is 2131624092. Use the
         * id qualifier when finding a view, because the attribute value is not a view ID.
         */
        @IdRes
        public static final int title = 2131624092;

        @IdRes
        public static final int title_template = 2131624097;

        @IdRes
        public static final int title_text = 2131624189;

        @IdRes
        public static final int toast_icon = 2131623970;

        @IdRes
        public static final int toast_message = 2131623971;

        @IdRes
        public static final int toolbar = 2131623972;

        @IdRes
        public static final int toolbar_divider = 2131623973;

        @IdRes
        public static final int toolbar_image = 2131623974;

        @IdRes
        public static final int toolbar_layout = 2131623975;

        @IdRes
        public static final int toolbar_search_view = 2131623976;

        @IdRes
        public static final int toolbar_title = 2131623977;

        @IdRes
        public static final int top = 2131624041;

        @IdRes
        public static final int topPanel = 2131624096;

        @IdRes
        public static final int touch_outside = 2131624142;

        @IdRes
        public static final int tv_dir_count = 2131624078;

        @IdRes
        public static final int tv_dir_name = 2131624077;

        @IdRes
        public static final int tv_exception_msg = 2131624153;

        @IdRes
        public static final int tv_tab_title = 2131624156;

        @IdRes
        public static final int ucrop = 2131624197;

        @IdRes
        public static final int ucrop_frame = 2131624194;

        @IdRes
        public static final int ucrop_photobox = 2131624193;

        @IdRes
        public static final int ultimate_list = 2131624138;

        @IdRes
        public static final int ultimate_recycler_view = 2131624216;

        @IdRes
        public static final int up = 2131623978;

        @IdRes
        public static final int urv_main_list = 2131623979;

        @IdRes
        public static final int urv_main_progress_bar = 2131623980;

        @IdRes
        public static final int useLogo = 2131624004;

        @IdRes
        public static final int v_selected = 2131624080;

        @IdRes
        public static final int vertical = 2131624071;

        @IdRes
        public static final int view_exception = 2131623981;

        @IdRes
        public static final int view_offset_helper = 2131623982;

        @IdRes
        public static final int view_overlay = 2131624215;

        @IdRes
        public static final int vp_pages = 2131623983;

        @IdRes
        public static final int vp_photos = 2131624081;

        @IdRes
        public static final int width = 2131624029;

        @IdRes
        public static final int withText = 2131624062;

        @IdRes
        public static final int wrap_content = 2131624016;

        @IdRes
        public static final int wrapper_controls = 2131624195;

        @IdRes
        public static final int wrapper_reset_rotate = 2131624210;

        @IdRes
        public static final int wrapper_rotate_by_angle = 2131624211;

        @IdRes
        public static final int wrapper_states = 2131624198;

    }

    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 2130772094;

        @AttrRes
        public static final int actionBarItemBackground = 2130772095;

        @AttrRes
        public static final int actionBarPopupTheme = 2130772088;

        @AttrRes
        public static final int actionBarSize = 2130772093;

        @AttrRes
        public static final int actionBarSplitStyle = 2130772090;

        @AttrRes
        public static final int actionBarStyle = 2130772089;

        @AttrRes
        public static final int actionBarTabBarStyle = 2130772084;

        @AttrRes
        public static final int actionBarTabStyle = 2130772083;

        @AttrRes
        public static final int actionBarTabTextStyle = 2130772085;

        @AttrRes
        public static final int actionBarTheme = 2130772091;

        @AttrRes
        public static final int actionBarWidgetTheme = 2130772092;

        @AttrRes
        public static final int actionButtonStyle = 2130772121;

        @AttrRes
        public static final int actionDropDownStyle = 2130772117;

        @AttrRes
        public static final int actionLayout = 2130772320;

        @AttrRes
        public static final int actionMenuTextAppearance = 2130772096;

        @AttrRes
        public static final int actionMenuTextColor = 2130772097;

        @AttrRes
        public static final int actionModeBackground = 2130772100;

        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772099;

        @AttrRes
        public static final int actionModeCloseDrawable = 2130772102;

        @AttrRes
        public static final int actionModeCopyDrawable = 2130772104;

        @AttrRes
        public static final int actionModeCutDrawable = 2130772103;

        @AttrRes
        public static final int actionModeFindDrawable = 2130772108;

        @AttrRes
        public static final int actionModePasteDrawable = 2130772105;

        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772110;

        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772106;

        @AttrRes
        public static final int actionModeShareDrawable = 2130772107;

        @AttrRes
        public static final int actionModeSplitBackground = 2130772101;

        @AttrRes
        public static final int actionModeStyle = 2130772098;

        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772109;

        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772086;

        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772087;

        @AttrRes
        public static final int actionProviderClass = 2130772322;

        @AttrRes
        public static final int actionViewClass = 2130772321;

        @AttrRes
        public static final int activityChooserViewStyle = 2130772129;

        @AttrRes
        public static final int addButtonColorNormal = 2130772268;

        @AttrRes
        public static final int addButtonColorPressed = 2130772267;

        @AttrRes
        public static final int addButtonIsHorizontal = 2130772270;

        @AttrRes
        public static final int addButtonPlusIconColor = 2130772269;

        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772165;

        @AttrRes
        public static final int alertDialogCenterButtons = 2130772166;

        @AttrRes
        public static final int alertDialogStyle = 2130772164;

        @AttrRes
        public static final int alertDialogTheme = 2130772167;

        @AttrRes
        public static final int allowStacking = 2130772196;

        @AttrRes
        public static final int alpha = 2130772229;

        @AttrRes
        public static final int arrowHeadLength = 2130772252;

        @AttrRes
        public static final int arrowShaftLength = 2130772253;

        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772172;

        @AttrRes
        public static final int background = 2130772036;

        @AttrRes
        public static final int backgroundSplit = 2130772038;

        @AttrRes
        public static final int backgroundStacked = 2130772037;

        @AttrRes
        public static final int backgroundTint = 2130772473;

        @AttrRes
        public static final int backgroundTintMode = 2130772474;

        @AttrRes
        public static final int barLength = 2130772254;

        @AttrRes
        public static final int behavior_autoHide = 2130772266;

        @AttrRes
        public static final int behavior_hideable = 2130772189;

        @AttrRes
        public static final int behavior_overlapTop = 2130772364;

        @AttrRes
        public static final int behavior_peekHeight = 2130772188;

        @AttrRes
        public static final int behavior_skipCollapsed = 2130772190;

        @AttrRes
        public static final int borderWidth = 2130772264;

        @AttrRes
        public static final int borderlessButtonStyle = 2130772126;

        @AttrRes
        public static final int bottomEdgeSwipeOffset = 2130772386;

        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772245;

        @AttrRes
        public static final int bottomSheetStyle = 2130772246;

        /**
         * The five btn_ attributes take 2130772191 to 2130772195, but not in listing order:
         * btn_shadowEnabled is the lowest and btn_cornerRadius the highest. Each must be
         * referenced by its own constant.
         */
        @AttrRes
        public static final int btn_buttonColor = 2130772192;

        @AttrRes
        public static final int btn_cornerRadius = 2130772195;

        @AttrRes
        public static final int btn_shadowColor = 2130772193;

        @AttrRes
        public static final int btn_shadowEnabled = 2130772191;

        @AttrRes
        public static final int btn_shadowHeight = 2130772194;

        @AttrRes
        public static final int buttonBarButtonStyle = 2130772123;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772170;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772171;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772169;

        @AttrRes
        public static final int buttonBarStyle = 2130772122;

        @AttrRes
        public static final int buttonGravity = 2130772452;

        @AttrRes
        public static final int buttonPanelSideLayout = 2130772058;

        @AttrRes
        public static final int buttonStyle = 2130772173;

        @AttrRes
        public static final int buttonStyleSmall = 2130772174;

        @AttrRes
        public static final int buttonTint = 2130772235;

        @AttrRes
        public static final int buttonTintMode = 2130772236;

        @AttrRes
        public static final int cardBackgroundColor = 2130772197;

        @AttrRes
        public static final int cardCornerRadius = 2130772198;

        @AttrRes
        public static final int cardElevation = 2130772199;

        @AttrRes
        public static final int cardMaxElevation = 2130772200;

        @AttrRes
        public static final int cardPreventCornerOverlap = 2130772202;

        @AttrRes
        public static final int cardUseCompatPadding = 2130772201;

        @AttrRes
        public static final int checkboxStyle = 2130772175;

        @AttrRes
        public static final int checkedTextViewStyle = 2130772176;

        /**
         * The four civ_ attributes occupy 2130772208 to 2130772211, in the order border_width,
         * border_color, border_overlay, fill_color, which differs from the alphabetical order used
         * here.
         */
        @AttrRes
        public static final int civ_border_color = 2130772209;

        @AttrRes
        public static final int civ_border_overlay = 2130772210;

        @AttrRes
        public static final int civ_border_width = 2130772208;

        @AttrRes
        public static final int civ_fill_color = 2130772211;

        @AttrRes
        public static final int clickToClose = 2130772388;

        @AttrRes
        public static final int closeIcon = 2130772369;

        @AttrRes
        public static final int closeItemLayout = 2130772054;

        @AttrRes
        public static final int collapseContentDescription = 2130772454;

        @AttrRes
        public static final int collapseIcon = 2130772453;

        @AttrRes
        public static final int collapsedTitleGravity = 2130772224;

        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772218;

        @AttrRes
        public static final int color = 2130772248;

        @AttrRes
        public static final int colorAccent = 2130772156;

        @AttrRes
        public static final int colorBackgroundFloating = 2130772163;

        @AttrRes
        public static final int colorButtonNormal = 2130772160;

        @AttrRes
        public static final int colorControlActivated = 2130772158;

        @AttrRes
        public static final int colorControlHighlight = 2130772159;

        @AttrRes
        public static final int colorControlNormal = 2130772157;

        @AttrRes
        public static final int colorPrimary = 2130772154;

        @AttrRes
        public static final int colorPrimaryDark = 2130772155;

        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772161;

        @AttrRes
        public static final int commitIcon = 2130772374;

        @AttrRes
        public static final int contentInsetEnd = 2130772047;

        @AttrRes
        public static final int contentInsetEndWithActions = 2130772051;

        @AttrRes
        public static final int contentInsetLeft = 2130772048;

        @AttrRes
        public static final int contentInsetRight = 2130772049;

        @AttrRes
        public static final int contentInsetStart = 2130772046;

        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130772050;

        @AttrRes
        public static final int contentPadding = 2130772203;

        @AttrRes
        public static final int contentPaddingBottom = 2130772207;

        @AttrRes
        public static final int contentPaddingLeft = 2130772204;

        @AttrRes
        public static final int contentPaddingRight = 2130772205;

        @AttrRes
        public static final int contentPaddingTop = 2130772206;

        @AttrRes
        public static final int contentScrim = 2130772219;

        @AttrRes
        public static final int controlBackground = 2130772162;

        @AttrRes
        public static final int counterEnabled = 2130772433;

        @AttrRes
        public static final int counterMaxLength = 2130772434;

        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772436;

        @AttrRes
        public static final int counterTextAppearance = 2130772435;

        @AttrRes
        public static final int customNavigationLayout = 2130772039;

        @AttrRes
        public static final int defaultQueryHint = 2130772368;

        @AttrRes
        public static final int dialogPreferredPadding = 2130772115;

        @AttrRes
        public static final int dialogTheme = 2130772114;

        @AttrRes
        public static final int displayOptions = 2130772029;

        @AttrRes
        public static final int divider = 2130772035;

        @AttrRes
        public static final int dividerHorizontal = 2130772128;

        @AttrRes
        public static final int dividerPadding = 2130772274;

        @AttrRes
        public static final int dividerVertical = 2130772127;

        @AttrRes
        public static final int drag_edge = 2130772382;

        @AttrRes
        public static final int drawableSize = 2130772250;

        @AttrRes
        public static final int drawerArrowStyle = 2130771968;

        @AttrRes
        public static final int dropDownListViewStyle = 2130772146;

        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772118;

        @AttrRes
        public static final int editTextBackground = 2130772135;

        @AttrRes
        public static final int editTextColor = 2130772134;

        @AttrRes
        public static final int editTextStyle = 2130772177;

        @AttrRes
        public static final int elevation = 2130772052;

        @AttrRes
        public static final int errorEnabled = 2130772431;

        @AttrRes
        public static final int errorTextAppearance = 2130772432;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130772056;

        @AttrRes
        public static final int expanded = 2130772063;

        @AttrRes
        public static final int expandedTitleGravity = 2130772225;

        @AttrRes
        public static final int expandedTitleMargin = 2130772212;

        @AttrRes
        public static final int expandedTitleMarginBottom = 2130772216;

        @AttrRes
        public static final int expandedTitleMarginEnd = 2130772215;

        @AttrRes
        public static final int expandedTitleMarginStart = 2130772213;

        @AttrRes
        public static final int expandedTitleMarginTop = 2130772214;

        @AttrRes
        public static final int expandedTitleTextAppearance = 2130772217;

        @AttrRes
        public static final int fabSize = 2130772262;

        @AttrRes
        public static final int foregroundInsidePadding = 2130772271;

        @AttrRes
        public static final int gapBetweenBars = 2130772251;

        @AttrRes
        public static final int goIcon = 2130772370;

        @AttrRes
        public static final int headerLayout = 2130772337;

        /**
         * Shares its name with R2.id.height, which is 2131624017; this attribute is 2130771969.
         * The two are unrelated identifiers, and mixing them compiles but reads the wrong
         * resource.
         */
        @AttrRes
        public static final int height = 2130771969;

        @AttrRes
        public static final int hideOnContentScroll = 2130772045;

        @AttrRes
        public static final int hintAnimationEnabled = 2130772437;

        @AttrRes
        public static final int hintEnabled = 2130772430;

        @AttrRes
        public static final int hintTextAppearance = 2130772429;

        @AttrRes
        public static final int homeAsUpIndicator = 2130772120;

        @AttrRes
        public static final int homeLayout = 2130772040;

        /**
         * R2.id.icon uses the same name at 2131624091, while this attribute is 2130772033. An
         * attribute lookup must use this constant, not the view ID.
         */
        @AttrRes
        public static final int icon = 2130772033;

        @AttrRes
        public static final int iconifiedByDefault = 2130772366;

        @AttrRes
        public static final int imageButtonStyle = 2130772136;

        @AttrRes
        public static final int indeterminateProgressStyle = 2130772042;

        @AttrRes
        public static final int initialActivityCount = 2130772055;

        @AttrRes
        public static final int insetForeground = 2130772363;

        @AttrRes
        public static final int isLightTheme = 2130771970;

        @AttrRes
        public static final int itemBackground = 2130772335;

        @AttrRes
        public static final int itemIconTint = 2130772333;

        @AttrRes
        public static final int itemPadding = 2130772044;

        @AttrRes
        public static final int itemTextAppearance = 2130772336;

        @AttrRes
        public static final int itemTextColor = 2130772334;

        @AttrRes
        public static final int keylines = 2130772237;

        @AttrRes
        public static final int layout = 2130772365;

        @AttrRes
        public static final int layoutManager = 2130772359;

        @AttrRes
        public static final int layout_anchor = 2130772240;

        @AttrRes
        public static final int layout_anchorGravity = 2130772242;

        @AttrRes
        public static final int layout_aspectRatio = 2130772347;

        @AttrRes
        public static final int layout_auto_baseheight = 2130772187;

        @AttrRes
        public static final int layout_auto_basewidth = 2130772186;

        @AttrRes
        public static final int layout_behavior = 2130772239;

        @AttrRes
        public static final int layout_collapseMode = 2130772227;

        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772228;

        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130772244;

        @AttrRes
        public static final int layout_heightPercent = 2130772339;

        @AttrRes
        public static final int layout_insetEdge = 2130772243;

        @AttrRes
        public static final int layout_keyline = 2130772241;

        @AttrRes
        public static final int layout_marginBottomPercent = 2130772344;

        @AttrRes
        public static final int layout_marginEndPercent = 2130772346;

        @AttrRes
        public static final int layout_marginLeftPercent = 2130772341;

        @AttrRes
        public static final int layout_marginPercent = 2130772340;

        @AttrRes
        public static final int layout_marginRightPercent = 2130772343;

        @AttrRes
        public static final int layout_marginStartPercent = 2130772345;

        @AttrRes
        public static final int layout_marginTopPercent = 2130772342;

        @AttrRes
        public static final int layout_scrollFlags = 2130772066;

        @AttrRes
        public static final int layout_scrollInterpolator = 2130772067;

        @AttrRes
        public static final int layout_widthPercent = 2130772338;

        @AttrRes
        public static final int leftEdgeSwipeOffset = 2130772383;

        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772153;

        @AttrRes
        public static final int listDividerAlertDialog = 2130772116;

        @AttrRes
        public static final int listItemLayout = 2130772062;

        @AttrRes
        public static final int listLayout = 2130772059;

        @AttrRes
        public static final int listMenuViewStyle = 2130772185;

        @AttrRes
        public static final int listPopupWindowStyle = 2130772147;

        @AttrRes
        public static final int listPreferredItemHeight = 2130772141;

        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130772143;

        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130772142;

        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772144;

        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130772145;

        @AttrRes
        public static final int logo = 2130772034;

        @AttrRes
        public static final int logoDescription = 2130772457;

        @AttrRes
        public static final int maxActionInlineWidth = 2130772381;

        @AttrRes
        public static final int maxButtonHeight = 2130772451;

        /**
         * The md_ attributes listed from here through md_widget_color take values from 2130771971
         * to 2130771998, with one exception: md_reduce_padding_no_title_no_buttons sits far away
         * at 2130772281. A range check over that numeric span would therefore miss it.
         */
        @AttrRes
        public static final int md_background_color = 2130771971;

        @AttrRes
        public static final int md_btn_negative_selector = 2130771972;

        @AttrRes
        public static final int md_btn_neutral_selector = 2130771973;

        @AttrRes
        public static final int md_btn_positive_selector = 2130771974;

        @AttrRes
        public static final int md_btn_ripple_color = 2130771975;

        @AttrRes
        public static final int md_btn_stacked_selector = 2130771976;

        @AttrRes
        public static final int md_btnstacked_gravity = 2130771977;

        @AttrRes
        public static final int md_buttons_gravity = 2130771978;

        @AttrRes
        public static final int md_content_color = 2130771979;

        @AttrRes
        public static final int md_content_gravity = 2130771980;

        @AttrRes
        public static final int md_dark_theme = 2130771981;

        @AttrRes
        public static final int md_divider = 2130771982;

        @AttrRes
        public static final int md_divider_color = 2130771983;

        /**
         * Has the same name as R2.id.md_icon, which is 2131624175; this attribute ID is
         * 2130771984. Qualify references so a styled-attribute read does not receive a view ID.
         */
        @AttrRes
        public static final int md_icon = 2130771984;

        @AttrRes
        public static final int md_icon_limit_icon_to_default_size = 2130771985;

        /**
         * R2.dimen.md_icon_max_size shares this name at 2131230893. This one is an attribute
         * (2130771986) whose value comes from a theme, while the dimen constant names a concrete
         * dimension resource, so the two cannot be substituted for each other.
         */
        @AttrRes
        public static final int md_icon_max_size = 2130771986;

        @AttrRes
        public static final int md_item_color = 2130771987;

        @AttrRes
        public static final int md_items_gravity = 2130771988;

        @AttrRes
        public static final int md_link_color = 2130771989;

        @AttrRes
        public static final int md_list_selector = 2130771990;

        @AttrRes
        public static final int md_medium_font = 2130771991;

        @AttrRes
        public static final int md_negative_color = 2130771992;

        @AttrRes
        public static final int md_neutral_color = 2130771993;

        @AttrRes
        public static final int md_positive_color = 2130771994;

        /**
         * The only md_ attribute outside the 2130771971 to 2130771998 span that holds its
         * siblings: its value is 2130772281, so code gathering md_ attributes by numeric range
         * would leave it out.
         */
        @AttrRes
        public static final int md_reduce_padding_no_title_no_buttons = 2130772281;

        @AttrRes
        public static final int md_regular_font = 2130771995;

        @AttrRes
        public static final int md_title_color = 2130771996;

        @AttrRes
        public static final int md_title_gravity = 2130771997;

        @AttrRes
        public static final int md_widget_color = 2130771998;

        @AttrRes
        public static final int measureWithLargestChild = 2130772272;

        @AttrRes
        public static final int menu = 2130772332;

        /**
         * The met_ attributes cover 2130772282 through 2130772313, but declaration follows names:
         * met_accentTypeface (2130772292) is listed first while met_baseColor holds the lowest
         * value, 2130772282.
         */
        @AttrRes
        public static final int met_accentTypeface = 2130772292;

        @AttrRes
        public static final int met_autoValidate = 2130772298;

        @AttrRes
        public static final int met_baseColor = 2130772282;

        @AttrRes
        public static final int met_bgEnabled = 2130772313;

        @AttrRes
        public static final int met_bottomTextSize = 2130772305;

        @AttrRes
        public static final int met_checkCharactersCountAtBeginning = 2130772312;

        @AttrRes
        public static final int met_clearButton = 2130772302;

        @AttrRes
        public static final int met_errorColor = 2130772285;

        @AttrRes
        public static final int met_floatingLabel = 2130772284;

        @AttrRes
        public static final int met_floatingLabelAlwaysShown = 2130772306;

        @AttrRes
        public static final int met_floatingLabelAnimating = 2130772308;

        @AttrRes
        public static final int met_floatingLabelPadding = 2130772295;

        @AttrRes
        public static final int met_floatingLabelText = 2130772294;

        @AttrRes
        public static final int met_floatingLabelTextColor = 2130772304;

        @AttrRes
        public static final int met_floatingLabelTextSize = 2130772303;

        @AttrRes
        public static final int met_helperText = 2130772290;

        @AttrRes
        public static final int met_helperTextAlwaysShown = 2130772307;

        @AttrRes
        public static final int met_helperTextColor = 2130772291;

        @AttrRes
        public static final int met_hideUnderline = 2130772296;

        @AttrRes
        public static final int met_iconLeft = 2130772299;

        @AttrRes
        public static final int met_iconPadding = 2130772301;

        @AttrRes
        public static final int met_iconRight = 2130772300;

        @AttrRes
        public static final int met_maxCharacters = 2130772287;

        @AttrRes
        public static final int met_minBottomTextLines = 2130772289;

        @AttrRes
        public static final int met_minCharacters = 2130772286;

        @AttrRes
        public static final int met_primaryColor = 2130772283;

        @AttrRes
        public static final int met_singleLineEllipsis = 2130772288;

        @AttrRes
        public static final int met_textColor = 2130772309;

        @AttrRes
        public static final int met_textColorHint = 2130772310;

        @AttrRes
        public static final int met_typeface = 2130772293;

        @AttrRes
        public static final int met_underlineColor = 2130772297;

        @AttrRes
        public static final int met_validateOnFocusLost = 2130772311;

        @AttrRes
        public static final int metro_divider = 2130772325;

        /**
         * The five mpb_ attributes occupy 2130772314 to 2130772318. mpb_useIntrinsicPadding is
         * 2130772316, between mpb_setBothDrawables and mpb_showTrack, even though it is listed
         * last.
         */
        @AttrRes
        public static final int mpb_progressStyle = 2130772314;

        @AttrRes
        public static final int mpb_setBothDrawables = 2130772315;

        @AttrRes
        public static final int mpb_showTrack = 2130772317;

        @AttrRes
        public static final int mpb_tintMode = 2130772318;

        @AttrRes
        public static final int mpb_useIntrinsicPadding = 2130772316;

        @AttrRes
        public static final int multiChoiceItemLayout = 2130772060;

        /**
         * The six mv_ attributes span 2130772326 to 2130772331. mv_strokeWidth (2130772328) is
         * lower than mv_strokeColor (2130772329) although it is listed after it.
         */
        @AttrRes
        public static final int mv_backgroundColor = 2130772326;

        @AttrRes
        public static final int mv_cornerRadius = 2130772327;

        @AttrRes
        public static final int mv_isRadiusHalfHeight = 2130772330;

        @AttrRes
        public static final int mv_isWidthHeightEqual = 2130772331;

        @AttrRes
        public static final int mv_strokeColor = 2130772329;

        @AttrRes
        public static final int mv_strokeWidth = 2130772328;

        @AttrRes
        public static final int navigationContentDescription = 2130772456;

        @AttrRes
        public static final int navigationIcon = 2130772455;

        @AttrRes
        public static final int navigationMode = 2130772028;

        @AttrRes
        public static final int onlyOneOpenedWhenSwipe = 2130772390;

        @AttrRes
        public static final int overlapAnchor = 2130772348;

        @AttrRes
        public static final int paddingEnd = 2130772471;

        @AttrRes
        public static final int paddingStart = 2130772470;

        @AttrRes
        public static final int panelBackground = 2130772150;

        @AttrRes
        public static final int panelMenuListTheme = 2130772152;

        @AttrRes
        public static final int panelMenuListWidth = 2130772151;

        @AttrRes
        public static final int passwordToggleContentDescription = 2130772440;

        @AttrRes
        public static final int passwordToggleDrawable = 2130772439;

        @AttrRes
        public static final int passwordToggleEnabled = 2130772438;

        @AttrRes
        public static final int passwordToggleTint = 2130772441;

        @AttrRes
        public static final int passwordToggleTintMode = 2130772442;

        @AttrRes
        public static final int plusIconColor = 2130772057;

        @AttrRes
        public static final int popupMenuStyle = 2130772132;

        @AttrRes
        public static final int popupTheme = 2130772053;

        @AttrRes
        public static final int popupWindowStyle = 2130772133;

        @AttrRes
        public static final int preserveIconSpacing = 2130772323;

        @AttrRes
        public static final int pressedTranslationZ = 2130772263;

        @AttrRes
        public static final int progressBarPadding = 2130772043;

        @AttrRes
        public static final int progressBarStyle = 2130772041;

        /**
         * The ptr_ attributes span 2130772350 to 2130772358. ptr_rotate_ani_time is the lowest
         * despite being listed last, and ptr_keep_header_when_refresh the highest, so the listing
         * order carries no numeric meaning.
         */
        @AttrRes
        public static final int ptr_content = 2130772352;

        @AttrRes
        public static final int ptr_duration_to_close = 2130772355;

        @AttrRes
        public static final int ptr_duration_to_close_header = 2130772356;

        @AttrRes
        public static final int ptr_header = 2130772351;

        @AttrRes
        public static final int ptr_keep_header_when_refresh = 2130772358;

        @AttrRes
        public static final int ptr_pull_to_fresh = 2130772357;

        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 2130772354;

        @AttrRes
        public static final int ptr_resistance = 2130772353;

        @AttrRes
        public static final int ptr_rotate_ani_time = 2130772350;

        @AttrRes
        public static final int queryBackground = 2130772376;

        @AttrRes
        public static final int queryHint = 2130772367;

        @AttrRes
        public static final int radioButtonStyle = 2130772178;

        @AttrRes
        public static final int ratingBarStyle = 2130772179;

        @AttrRes
        public static final int ratingBarStyleIndicator = 2130772180;

        @AttrRes
        public static final int ratingBarStyleSmall = 2130772181;

        /**
         * The recyclerview attributes span 2130772460 to 2130772469. recyclerviewDefaultSwipeColor
         * holds the top value, 2130772469, although it sits second in the listing.
         */
        @AttrRes
        public static final int recyclerviewClipToPadding = 2130772460;

        @AttrRes
        public static final int recyclerviewDefaultSwipeColor = 2130772469;

        @AttrRes
        public static final int recyclerviewEmptyView = 2130772466;

        @AttrRes
        public static final int recyclerviewFloatingActionView = 2130772467;

        @AttrRes
        public static final int recyclerviewPadding = 2130772461;

        @AttrRes
        public static final int recyclerviewPaddingBottom = 2130772463;

        @AttrRes
        public static final int recyclerviewPaddingLeft = 2130772464;

        @AttrRes
        public static final int recyclerviewPaddingRight = 2130772465;

        @AttrRes
        public static final int recyclerviewPaddingTop = 2130772462;

        @AttrRes
        public static final int recyclerviewScrollbars = 2130772468;

        @AttrRes
        public static final int reverseLayout = 2130772361;

        @AttrRes
        public static final int rightEdgeSwipeOffset = 2130772384;

        @AttrRes
        public static final int rippleColor = 2130772261;

        /**
         * Pairs by name with R2.id.row_arrow (2131623961); this attribute is 2130772277. The
         * attribute set lists row_title lowest at 2130772275, while the id set puts row_arrow
         * lowest, so the two orderings differ as well as the values.
         */
        @AttrRes
        public static final int row_arrow = 2130772277;

        @AttrRes
        public static final int row_checkbox = 2130772279;

        @AttrRes
        public static final int row_icon = 2130772278;

        /**
         * No R2.id counterpart exists for this name, unlike the other five row_ attributes, so
         * code that pairs attributes with view IDs by name has no view ID to match this one.
         */
        @AttrRes
        public static final int row_layout = 2130772280;

        @AttrRes
        public static final int row_subtitle = 2130772276;

        @AttrRes
        public static final int row_title = 2130772275;

        @AttrRes
        public static final int scrimAnimationDuration = 2130772223;

        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130772222;

        @AttrRes
        public static final int searchHintIcon = 2130772372;

        @AttrRes
        public static final int searchIcon = 2130772371;

        @AttrRes
        public static final int searchViewStyle = 2130772140;

        @AttrRes
        public static final int seekBarStyle = 2130772182;

        @AttrRes
        public static final int selectableItemBackground = 2130772124;

        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772125;

        @AttrRes
        public static final int showAsAction = 2130772319;

        @AttrRes
        public static final int showDividers = 2130772273;

        @AttrRes
        public static final int showText = 2130772412;

        @AttrRes
        public static final int show_mode = 2130772387;

        @AttrRes
        public static final int singleChoiceItemLayout = 2130772061;

        @AttrRes
        public static final int spanCount = 2130772360;

        @AttrRes
        public static final int spinBars = 2130772249;

        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772119;

        @AttrRes
        public static final int spinnerStyle = 2130772183;

        @AttrRes
        public static final int splitTrack = 2130772411;

        @AttrRes
        public static final int srcCompat = 2130772068;

        @AttrRes
        public static final int stackFromEnd = 2130772362;

        @AttrRes
        public static final int state_above_anchor = 2130772349;

        @AttrRes
        public static final int state_collapsed = 2130772064;

        @AttrRes
        public static final int state_collapsible = 2130772065;

        @AttrRes
        public static final int statusBarBackground = 2130772238;

        @AttrRes
        public static final int statusBarScrim = 2130772220;

        @AttrRes
        public static final int subMenuArrow = 2130772324;

        @AttrRes
        public static final int submitBackground = 2130772377;

        @AttrRes
        public static final int subtitle = 2130772030;

        @AttrRes
        public static final int subtitleTextAppearance = 2130772444;

        @AttrRes
        public static final int subtitleTextColor = 2130772459;

        @AttrRes
        public static final int subtitleTextStyle = 2130772032;

        @AttrRes
        public static final int suggestionRowLayout = 2130772375;

        /**
         * The swipe-prefixed attributes from swipeOpenOnLongPress (2130772389) to
         * swipeDrawableUnchecked (2130772401) lie close together but not in name order. For
         * example, swipeActionLeft is 2130772398 while swipeAnimationTime is 2130772391.
         */
        @AttrRes
        public static final int swipeActionLeft = 2130772398;

        @AttrRes
        public static final int swipeActionRight = 2130772399;

        @AttrRes
        public static final int swipeAnimationTime = 2130772391;

        @AttrRes
        public static final int swipeBackView = 2130772396;

        @AttrRes
        public static final int swipeCloseAllItemsWhenMoveList = 2130772394;

        @AttrRes
        public static final int swipeDrawableChecked = 2130772400;

        @AttrRes
        public static final int swipeDrawableUnchecked = 2130772401;

        @AttrRes
        public static final int swipeFrontView = 2130772395;

        @AttrRes
        public static final int swipeMode = 2130772397;

        @AttrRes
        public static final int swipeOffsetLeft = 2130772392;

        @AttrRes
        public static final int swipeOffsetRight = 2130772393;

        @AttrRes
        public static final int swipeOpenOnLongPress = 2130772389;

        @AttrRes
        public static final int switchMinWidth = 2130772409;

        @AttrRes
        public static final int switchPadding = 2130772410;

        @AttrRes
        public static final int switchStyle = 2130772184;

        @AttrRes
        public static final int switchTextAppearance = 2130772408;

        @AttrRes
        public static final int tabBackground = 2130772416;

        @AttrRes
        public static final int tabContentStart = 2130772415;

        @AttrRes
        public static final int tabGravity = 2130772418;

        @AttrRes
        public static final int tabIndicatorColor = 2130772413;

        @AttrRes
        public static final int tabIndicatorHeight = 2130772414;

        @AttrRes
        public static final int tabMaxWidth = 2130772420;

        @AttrRes
        public static final int tabMinWidth = 2130772419;

        /**
         * Also present as R2.id.tabMode, at 2131623997; this attribute is 2130772417. Use this one
         * only where an attribute ID is expected.
         */
        @AttrRes
        public static final int tabMode = 2130772417;

        @AttrRes
        public static final int tabPadding = 2130772428;

        @AttrRes
        public static final int tabPaddingBottom = 2130772427;

        @AttrRes
        public static final int tabPaddingEnd = 2130772426;

        @AttrRes
        public static final int tabPaddingStart = 2130772424;

        @AttrRes
        public static final int tabPaddingTop = 2130772425;

        @AttrRes
        public static final int tabSelectedTextColor = 2130772423;

        @AttrRes
        public static final int tabTextAppearance = 2130772421;

        @AttrRes
        public static final int tabTextColor = 2130772422;

        @AttrRes
        public static final int textAllCaps = 2130772072;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772111;

        @AttrRes
        public static final int textAppearanceListItem = 2130772148;

        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772149;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130772113;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772138;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772137;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772112;

        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772168;

        @AttrRes
        public static final int textColorError = 2130772247;

        @AttrRes
        public static final int textColorSearchUrl = 2130772139;

        @AttrRes
        public static final int theme = 2130772472;

        @AttrRes
        public static final int thickness = 2130772255;

        @AttrRes
        public static final int thumbTextPadding = 2130772407;

        @AttrRes
        public static final int thumbTint = 2130772402;

        @AttrRes
        public static final int thumbTintMode = 2130772403;

        @AttrRes
        public static final int tickMark = 2130772069;

        @AttrRes
        public static final int tickMarkTint = 2130772070;

        @AttrRes
        public static final int tickMarkTintMode = 2130772071;

        /**
         * R2.id.title has the same simple name at 2131624092; this attribute is 2130771999. Mixing
         * them compiles as ordinary ints but resolves unrelated resources.
         */
        @AttrRes
        public static final int title = 2130771999;

        @AttrRes
        public static final int titleEnabled = 2130772226;

        @AttrRes
        public static final int titleMargin = 2130772445;

        @AttrRes
        public static final int titleMarginBottom = 2130772449;

        @AttrRes
        public static final int titleMarginEnd = 2130772447;

        @AttrRes
        public static final int titleMarginStart = 2130772446;

        @AttrRes
        public static final int titleMarginTop = 2130772448;

        @AttrRes
        public static final int titleMargins = 2130772450;

        @AttrRes
        public static final int titleTextAppearance = 2130772443;

        @AttrRes
        public static final int titleTextColor = 2130772458;

        @AttrRes
        public static final int titleTextStyle = 2130772031;

        /**
         * The tl_ attributes fall into three separate numeric runs: tl_bar_ at 2130772378 to
         * 2130772380, tl_icon at 2130772230 to 2130772234, and the rest at 2130772000 to
         * 2130772027. A single range cannot cover them.
         */
        @AttrRes
        public static final int tl_bar_color = 2130772378;

        @AttrRes
        public static final int tl_bar_stroke_color = 2130772379;

        @AttrRes
        public static final int tl_bar_stroke_width = 2130772380;

        @AttrRes
        public static final int tl_divider_color = 2130772000;

        @AttrRes
        public static final int tl_divider_padding = 2130772001;

        @AttrRes
        public static final int tl_divider_width = 2130772002;

        /**
         * Part of the tl_icon run, 2130772230 to 2130772234. tl_iconWidth is the lowest at
         * 2130772230, and tl_iconGravity, listed first, is 2130772233.
         */
        @AttrRes
        public static final int tl_iconGravity = 2130772233;

        @AttrRes
        public static final int tl_iconHeight = 2130772231;

        @AttrRes
        public static final int tl_iconMargin = 2130772234;

        @AttrRes
        public static final int tl_iconVisible = 2130772232;

        @AttrRes
        public static final int tl_iconWidth = 2130772230;

        @AttrRes
        public static final int tl_indicator_anim_duration = 2130772003;

        @AttrRes
        public static final int tl_indicator_anim_enable = 2130772004;

        @AttrRes
        public static final int tl_indicator_bounce_enable = 2130772005;

        @AttrRes
        public static final int tl_indicator_color = 2130772006;

        @AttrRes
        public static final int tl_indicator_corner_radius = 2130772007;

        @AttrRes
        public static final int tl_indicator_gravity = 2130772008;

        @AttrRes
        public static final int tl_indicator_height = 2130772009;

        @AttrRes
        public static final int tl_indicator_margin_bottom = 2130772010;

        @AttrRes
        public static final int tl_indicator_margin_left = 2130772011;

        @AttrRes
        public static final int tl_indicator_margin_right = 2130772012;

        @AttrRes
        public static final int tl_indicator_margin_top = 2130772013;

        @AttrRes
        public static final int tl_indicator_style = 2130772014;

        @AttrRes
        public static final int tl_indicator_width = 2130772015;

        @AttrRes
        public static final int tl_indicator_width_equal_title = 2130772016;

        @AttrRes
        public static final int tl_tab_padding = 2130772017;

        @AttrRes
        public static final int tl_tab_space_equal = 2130772018;

        @AttrRes
        public static final int tl_tab_width = 2130772019;

        @AttrRes
        public static final int tl_textAllCaps = 2130772020;

        @AttrRes
        public static final int tl_textBold = 2130772021;

        @AttrRes
        public static final int tl_textSelectColor = 2130772022;

        @AttrRes
        public static final int tl_textUnselectColor = 2130772023;

        @AttrRes
        public static final int tl_textsize = 2130772024;

        @AttrRes
        public static final int tl_underline_color = 2130772025;

        @AttrRes
        public static final int tl_underline_gravity = 2130772026;

        @AttrRes
        public static final int tl_underline_height = 2130772027;

        /**
         * The four tls_ attributes span 2130772475 to 2130772478, but their values run marker,
         * line, marker_size, line_size, so tls_line (2130772476) is not the lowest although it is
         * listed first.
         */
        @AttrRes
        public static final int tls_line = 2130772476;

        @AttrRes
        public static final int tls_line_size = 2130772478;

        @AttrRes
        public static final int tls_marker = 2130772475;

        @AttrRes
        public static final int tls_marker_size = 2130772477;

        @AttrRes
        public static final int toolbarId = 2130772221;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772131;

        @AttrRes
        public static final int toolbarStyle = 2130772130;

        @AttrRes
        public static final int topEdgeSwipeOffset = 2130772385;

        @AttrRes
        public static final int track = 2130772404;

        @AttrRes
        public static final int trackTint = 2130772405;

        @AttrRes
        public static final int trackTintMode = 2130772406;

        /**
         * The ucrop_ attributes span 2130772479 to 2130772494. ucrop_show_oval_crop_frame is
         * 2130772484, in the middle of that span, though it is listed last.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 2130772479;

        @AttrRes
        public static final int ucrop_artv_ratio_x = 2130772480;

        @AttrRes
        public static final int ucrop_artv_ratio_y = 2130772481;

        @AttrRes
        public static final int ucrop_aspect_ratio_x = 2130772482;

        @AttrRes
        public static final int ucrop_aspect_ratio_y = 2130772483;

        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 2130772485;

        @AttrRes
        public static final int ucrop_dimmed_color = 2130772486;

        @AttrRes
        public static final int ucrop_frame_color = 2130772493;

        @AttrRes
        public static final int ucrop_frame_stroke_size = 2130772492;

        @AttrRes
        public static final int ucrop_grid_color = 2130772488;

        @AttrRes
        public static final int ucrop_grid_column_count = 2130772490;

        @AttrRes
        public static final int ucrop_grid_row_count = 2130772489;

        @AttrRes
        public static final int ucrop_grid_stroke_size = 2130772487;

        @AttrRes
        public static final int ucrop_show_frame = 2130772494;

        @AttrRes
        public static final int ucrop_show_grid = 2130772491;

        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 2130772484;

        /**
         * The five urv_fab_ attributes occupy 2130772256 to 2130772260. Their values run opposite
         * to the listing for the first four: urv_fab_colorPressed is lowest and
         * urv_fab_alphaNormal is 2130772259.
         */
        @AttrRes
        public static final int urv_fab_alphaNormal = 2130772259;

        @AttrRes
        public static final int urv_fab_alphaPressed = 2130772258;

        @AttrRes
        public static final int urv_fab_colorNormal = 2130772257;

        @AttrRes
        public static final int urv_fab_colorPressed = 2130772256;

        @AttrRes
        public static final int urv_fab_size = 2130772260;

        @AttrRes
        public static final int useCompatPadding = 2130772265;

        @AttrRes
        public static final int voiceIcon = 2130772373;

        @AttrRes
        public static final int windowActionBar = 2130772073;

        @AttrRes
        public static final int windowActionBarOverlay = 2130772075;

        @AttrRes
        public static final int windowActionModeOverlay = 2130772076;

        @AttrRes
        public static final int windowFixedHeightMajor = 2130772080;

        @AttrRes
        public static final int windowFixedHeightMinor = 2130772078;

        @AttrRes
        public static final int windowFixedWidthMajor = 2130772077;

        @AttrRes
        public static final int windowFixedWidthMinor = 2130772079;

        @AttrRes
        public static final int windowMinWidthMajor = 2130772081;

        @AttrRes
        public static final int windowMinWidthMinor = 2130772082;

        @AttrRes
        public static final int windowNoTitle = 2130772074;

    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131361792;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131361794;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131361795;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131361796;

        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131361797;

        /**
         * Listed last, but its value, 2131361793, falls between abc_action_bar_embed_tabs
         * (2131361792) and abc_allow_stacked_button_bar (2131361794). This shows again that the
         * listing order is by name.
         */
        @BoolRes
        public static final int md_is_tablet = 2131361793;

    }

    public static final class color {
        /**
         * Placed before __picker_black_40 despite the name order used elsewhere. Numerically, the
         * three text shades run __picker_text_120 (2131492870), __picker_text_40 (2131492871),
         * __picker_text_80 (2131492872), so neither the listing nor the numbers in the names
         * predict the IDs.
         */
        @ColorRes
        public static final int __picker_text_40 = 2131492871;

        @ColorRes
        public static final int __picker_black_40 = 2131492865;

        /**
         * Holds 2131492864, the smallest value among the __picker_ colors here, even though it is
         * listed third. The picker group spans 2131492864 to 2131492872.
         */
        @ColorRes
        public static final int __picker_common_primary = 2131492864;

        @ColorRes
        public static final int __picker_item_photo_border_n = 2131492866;

        @ColorRes
        public static final int __picker_item_photo_border_selected = 2131492867;

        @ColorRes
        public static final int __picker_pager_bg = 2131492868;

        @ColorRes
        public static final int __picker_selected_bg = 2131492869;

        @ColorRes
        public static final int __picker_text_80 = 2131492872;

        @ColorRes
        public static final int __picker_text_120 = 2131492870;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131492988;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131492989;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131492990;

        @ColorRes
        public static final int abc_color_highlight_material = 2131492991;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131492873;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131492992;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131492993;

        @ColorRes
        public static final int abc_primary_text_material_dark = 2131492994;

        @ColorRes
        public static final int abc_primary_text_material_light = 2131492995;

        /**
         * Shares a prefix with abc_search_url_text_normal but sits far from it: this one is
         * 2131492996, the _normal variant is 2131492874. Name prefixes therefore do not imply
         * nearby values in this class.
         */
        @ColorRes
        public static final int abc_search_url_text = 2131492996;

        @ColorRes
        public static final int abc_search_url_text_normal = 2131492874;

        @ColorRes
        public static final int abc_search_url_text_pressed = 2131492875;

        @ColorRes
        public static final int abc_search_url_text_selected = 2131492876;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131492997;

        @ColorRes
        public static final int abc_secondary_text_material_light = 2131492998;

        @ColorRes
        public static final int abc_tint_btn_checkable = 2131492999;

        @ColorRes
        public static final int abc_tint_default = 2131493000;

        @ColorRes
        public static final int abc_tint_edittext = 2131493001;

        @ColorRes
        public static final int abc_tint_seek_thumb = 2131493002;

        @ColorRes
        public static final int abc_tint_spinner = 2131493003;

        @ColorRes
        public static final int abc_tint_switch_thumb = 2131493004;

        @ColorRes
        public static final int abc_tint_switch_track = 2131493005;

        @ColorRes
        public static final int accent = 2131492877;

        @ColorRes
        public static final int accent_material_dark = 2131492878;

        @ColorRes
        public static final int accent_material_light = 2131492879;

        @ColorRes
        public static final int background_floating_material_dark = 2131492880;

        @ColorRes
        public static final int background_floating_material_light = 2131492881;

        @ColorRes
        public static final int background_material_dark = 2131492882;

        @ColorRes
        public static final int background_material_light = 2131492883;

        @ColorRes
        public static final int bg_light = 2131492884;

        @ColorRes
        public static final int bg_light_selected = 2131492885;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131492886;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131492887;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131492888;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131492889;

        @ColorRes
        public static final int bright_foreground_material_dark = 2131492890;

        @ColorRes
        public static final int bright_foreground_material_light = 2131492891;

        @ColorRes
        public static final int button_color = 2131492892;

        @ColorRes
        public static final int button_material_dark = 2131492893;

        @ColorRes
        public static final int button_material_light = 2131492894;

        @ColorRes
        public static final int button_shadow_color = 2131492895;

        @ColorRes
        public static final int cardview_dark_background = 2131492896;

        @ColorRes
        public static final int cardview_light_background = 2131492897;

        @ColorRes
        public static final int cardview_shadow_end_color = 2131492898;

        @ColorRes
        public static final int cardview_shadow_start_color = 2131492899;

        @ColorRes
        public static final int dark_primary = 2131492900;

        /**
         * At 2131493006 this sits in the upper part of the color range along with the abc_tint_
         * entries, while the other design_ colors start at 2131492901. Names sharing a prefix are
         * not numerically grouped.
         */
        @ColorRes
        public static final int design_error = 2131493006;

        @ColorRes
        public static final int design_fab_shadow_end_color = 2131492901;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131492902;

        @ColorRes
        public static final int design_fab_shadow_start_color = 2131492903;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131492904;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131492905;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131492906;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131492907;

        @ColorRes
        public static final int design_snackbar_background_color = 2131492908;

        @ColorRes
        public static final int design_textinput_error_color_dark = 2131492909;

        @ColorRes
        public static final int design_textinput_error_color_light = 2131492910;

        @ColorRes
        public static final int design_tint_password_toggle = 2131493007;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131492911;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131492912;

        @ColorRes
        public static final int dim_foreground_material_dark = 2131492913;

        @ColorRes
        public static final int dim_foreground_material_light = 2131492914;

        /**
         * Same simple name as R2.attr.divider, which is 2130772035; this color ID is 2131492915.
         * Reading it as an attribute, or passing the attribute as a color, compiles but resolves
         * an unrelated resource.
         */
        @ColorRes
        public static final int divider = 2131492915;

        @ColorRes
        public static final int foreground_material_dark = 2131492916;

        @ColorRes
        public static final int foreground_material_light = 2131492917;

        @ColorRes
        public static final int grey = 2131492918;

        @ColorRes
        public static final int highlighted_text_material_dark = 2131492919;

        @ColorRes
        public static final int highlighted_text_material_light = 2131492920;

        @ColorRes
        public static final int hint_foreground_material_dark = 2131492921;

        @ColorRes
        public static final int hint_foreground_material_light = 2131492922;

        @ColorRes
        public static final int light_primary = 2131492923;

        @ColorRes
        public static final int material_blue_grey_800 = 2131492924;

        @ColorRes
        public static final int material_blue_grey_900 = 2131492925;

        @ColorRes
        public static final int material_blue_grey_950 = 2131492926;

        @ColorRes
        public static final int material_deep_teal_200 = 2131492927;

        @ColorRes
        public static final int material_deep_teal_500 = 2131492928;

        @ColorRes
        public static final int material_grey_100 = 2131492929;

        @ColorRes
        public static final int material_grey_300 = 2131492930;

        @ColorRes
        public static final int material_grey_50 = 2131492931;

        @ColorRes
        public static final int material_grey_600 = 2131492932;

        @ColorRes
        public static final int material_grey_800 = 2131492933;

        @ColorRes
        public static final int material_grey_850 = 2131492934;

        @ColorRes
        public static final int material_grey_900 = 2131492935;

        /**
         * R2.drawable.md_btn_selected uses the same name with value 2130837607, while this color
         * is 2131492936. The nested class picks which resource kind is loaded, so keep the color
         * and drawable references distinct.
         */
        @ColorRes
        public static final int md_btn_selected = 2131492936;

        /**
         * Pairs with R2.drawable.md_btn_selected_dark at 2130837608; this color is 2131492937. As
         * with the non-dark pair, swapping them compiles but loads the wrong kind of resource.
         */
        @ColorRes
        public static final int md_btn_selected_dark = 2131492937;

        @ColorRes
        public static final int md_divider_black = 2131492938;

        @ColorRes
        public static final int md_divider_white = 2131492939;

        @ColorRes
        public static final int md_edittext_error = 2131492940;

        @ColorRes
        public static final int md_material_blue_600 = 2131492941;

        @ColorRes
        public static final int md_material_blue_800 = 2131492942;

        @ColorRes
        public static final int normal_text_color = 2131492943;

        @ColorRes
        public static final int normal_text_color_disabled = 2131492944;

        @ColorRes
        public static final int primary = 2131492945;

        @ColorRes
        public static final int primary_dark_material_dark = 2131492946;

        @ColorRes
        public static final int primary_dark_material_light = 2131492947;

        @ColorRes
        public static final int primary_material_dark = 2131492948;

        @ColorRes
        public static final int primary_material_light = 2131492949;

        @ColorRes
        public static final int primary_text = 2131492950;

        @ColorRes
        public static final int primary_text_default_material_dark = 2131492951;

        @ColorRes
        public static final int primary_text_default_material_light = 2131492952;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131492953;

        @ColorRes
        public static final int primary_text_disabled_material_light = 2131492954;

        @ColorRes
        public static final int ripple_material_dark = 2131492955;

        @ColorRes
        public static final int ripple_material_light = 2131492956;

        @ColorRes
        public static final int secondary_text = 2131492957;

        @ColorRes
        public static final int secondary_text_default_material_dark = 2131492958;

        @ColorRes
        public static final int secondary_text_default_material_light = 2131492959;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131492960;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131492961;

        @ColorRes
        public static final int swipe_refresh_end = 2131492962;

        @ColorRes
        public static final int swipe_refresh_process = 2131492963;

        @ColorRes
        public static final int swipe_refresh_start = 2131492964;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131492965;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131492966;

        @ColorRes
        public static final int switch_thumb_material_dark = 2131493008;

        @ColorRes
        public static final int switch_thumb_material_light = 2131493009;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131492967;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131492968;

        /**
         * Shares its name with R2.id.text (2131624186); this color ID is 2131492969. Use the color
         * qualifier wherever a color resource is meant.
         */
        @ColorRes
        public static final int text = 2131492969;

        @ColorRes
        public static final int text_color_clickable = 2131492970;

        @ColorRes
        public static final int ucrop_color_crop_background = 2131492971;

        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2131492972;

        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2131492973;

        @ColorRes
        public static final int ucrop_color_default_dimmed = 2131492974;

        @ColorRes
        public static final int ucrop_color_default_logo = 2131492975;

        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2131492976;

        @ColorRes
        public static final int ucrop_color_statusbar = 2131492977;

        @ColorRes
        public static final int ucrop_color_toolbar = 2131492978;

        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2131492979;

        @ColorRes
        public static final int ucrop_color_widget = 2131492980;

        @ColorRes
        public static final int ucrop_color_widget_active = 2131492981;

        @ColorRes
        public static final int ucrop_color_widget_background = 2131492982;

        @ColorRes
        public static final int ucrop_color_widget_text = 2131492983;

        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2131493010;

        @ColorRes
        public static final int white_color = 2131492984;

        @ColorRes
        public static final int white_color_disabled = 2131492985;

        @ColorRes
        public static final int white_pressed = 2131492986;

        /**
         * The last of the lower color block at 2131492987. The following value, 2131492988,
         * belongs to abc_background_cache_hint_selector_material_dark, which is listed near the
         * top of this class.
         */
        @ColorRes
        public static final int window_background = 2131492987;

    }

    public static final class dimen {
        @DimenRes
        public static final int __picker_item_camera_size = 2131230745;

        @DimenRes
        public static final int __picker_item_directory_height = 2131230746;

        @DimenRes
        public static final int __picker_item_photo_size = 2131230747;

        @DimenRes
        public static final int __picker_iwf_actionBarSize = 2131230748;

        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131230732;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131230733;

        /**
         * At 2131230721 this is one of the lowest dimen IDs, yet it sits among abc_ names whose
         * neighbours are in the 2131230730 to 2131230760 area. Only the exact constant should be
         * used.
         */
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131230721;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131230734;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131230735;

        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131230749;

        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131230750;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131230751;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131230752;

        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131230722;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131230753;

        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131230754;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230755;

        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131230756;

        @DimenRes
        public static final int abc_action_button_min_height_material = 2131230757;

        @DimenRes
        public static final int abc_action_button_min_width_material = 2131230758;

        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131230759;

        /**
         * Listed after values around 2131230759, but holds 2131230720, lower than any abc_action_
         * entry above it. Declaration order follows names, so code must never assume ascending
         * IDs.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131230720;

        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131230760;

        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131230761;

        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230762;

        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131230763;

        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230764;

        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131230725;

        @DimenRes
        public static final int abc_control_corner_material = 2131230765;

        @DimenRes
        public static final int abc_control_inset_material = 2131230766;

        @DimenRes
        public static final int abc_control_padding_material = 2131230767;

        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230726;

        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230727;

        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230728;

        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230729;

        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131230768;

        @DimenRes
        public static final int abc_dialog_min_width_major = 2131230730;

        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131230731;

        @DimenRes
        public static final int abc_dialog_padding_material = 2131230769;

        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131230770;

        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230771;

        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230772;

        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230773;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230774;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230775;

        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230776;

        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230777;

        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230778;

        @DimenRes
        public static final int abc_floating_window_z = 2131230779;

        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230780;

        @DimenRes
        public static final int abc_panel_menu_list_width = 2131230781;

        @DimenRes
        public static final int abc_progress_bar_height_material = 2131230782;

        @DimenRes
        public static final int abc_search_view_preferred_height = 2131230783;

        @DimenRes
        public static final int abc_search_view_preferred_width = 2131230784;

        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230785;

        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230786;

        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230787;

        @DimenRes
        public static final int abc_switch_padding = 2131230744;

        @DimenRes
        public static final int abc_text_size_body_1_material = 2131230788;

        @DimenRes
        public static final int abc_text_size_body_2_material = 2131230789;

        @DimenRes
        public static final int abc_text_size_button_material = 2131230790;

        @DimenRes
        public static final int abc_text_size_caption_material = 2131230791;

        @DimenRes
        public static final int abc_text_size_display_1_material = 2131230792;

        @DimenRes
        public static final int abc_text_size_display_2_material = 2131230793;

        @DimenRes
        public static final int abc_text_size_display_3_material = 2131230794;

        @DimenRes
        public static final int abc_text_size_display_4_material = 2131230795;

        @DimenRes
        public static final int abc_text_size_headline_material = 2131230796;

        @DimenRes
        public static final int abc_text_size_large_material = 2131230797;

        @DimenRes
        public static final int abc_text_size_medium_material = 2131230798;

        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131230799;

        @DimenRes
        public static final int abc_text_size_menu_material = 2131230800;

        @DimenRes
        public static final int abc_text_size_small_material = 2131230801;

        @DimenRes
        public static final int abc_text_size_subhead_material = 2131230802;

        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230723;

        @DimenRes
        public static final int abc_text_size_title_material = 2131230803;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230724;

        @DimenRes
        public static final int bottom_ellipsis_height = 2131230804;

        @DimenRes
        public static final int bottom_text_size = 2131230805;

        @DimenRes
        public static final int button_conner_radius = 2131230806;

        @DimenRes
        public static final int button_padding_bottom = 2131230807;

        @DimenRes
        public static final int button_padding_left = 2131230808;

        @DimenRes
        public static final int button_padding_right = 2131230809;

        @DimenRes
        public static final int button_padding_top = 2131230810;

        @DimenRes
        public static final int button_shadow_height = 2131230811;

        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131230812;

        @DimenRes
        public static final int cardview_default_elevation = 2131230813;

        @DimenRes
        public static final int cardview_default_radius = 2131230814;

        @DimenRes
        public static final int circular_progress_border = 2131230815;

        @DimenRes
        public static final int default_padding_bottom = 2131230816;

        @DimenRes
        public static final int default_padding_top = 2131230817;

        @DimenRes
        public static final int design_appbar_elevation = 2131230818;

        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131230819;

        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131230820;

        @DimenRes
        public static final int design_bottom_navigation_height = 2131230821;

        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131230822;

        @DimenRes
        public static final int design_bottom_navigation_margin = 2131230823;

        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131230824;

        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131230825;

        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131230826;

        @DimenRes
        public static final int design_fab_border_width = 2131230827;

        @DimenRes
        public static final int design_fab_elevation = 2131230828;

        @DimenRes
        public static final int design_fab_image_size = 2131230829;

        @DimenRes
        public static final int design_fab_size_mini = 2131230830;

        @DimenRes
        public static final int design_fab_size_normal = 2131230831;

        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131230832;

        @DimenRes
        public static final int design_navigation_elevation = 2131230833;

        @DimenRes
        public static final int design_navigation_icon_padding = 2131230834;

        @DimenRes
        public static final int design_navigation_icon_size = 2131230835;

        /**
         * Holds 2131230736, far below the neighbouring design_navigation_ dimens at 2131230833 to
         * 2131230837. Prefix siblings are not numerically adjacent.
         */
        @DimenRes
        public static final int design_navigation_max_width = 2131230736;

        @DimenRes
        public static final int design_navigation_padding_bottom = 2131230836;

        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131230837;

        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131230737;

        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131230738;

        @DimenRes
        public static final int design_snackbar_elevation = 2131230838;

        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131230739;

        @DimenRes
        public static final int design_snackbar_max_width = 2131230740;

        @DimenRes
        public static final int design_snackbar_min_width = 2131230741;

        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131230839;

        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131230840;

        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131230742;

        @DimenRes
        public static final int design_snackbar_text_size = 2131230841;

        @DimenRes
        public static final int design_tab_max_width = 2131230842;

        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131230743;

        @DimenRes
        public static final int design_tab_text_size = 2131230843;

        @DimenRes
        public static final int design_tab_text_size_2line = 2131230844;

        @DimenRes
        public static final int disabled_alpha_material_dark = 2131230845;

        @DimenRes
        public static final int disabled_alpha_material_light = 2131230846;

        @DimenRes
        public static final int expand_size = 2131230847;

        @DimenRes
        public static final int fab_actions_spacing = 2131230848;

        @DimenRes
        public static final int fab_icon_size = 2131230849;

        @DimenRes
        public static final int fab_min_significant_scroll = 2131230850;

        @DimenRes
        public static final int fab_mini_shadow_size = 2131230851;

        @DimenRes
        public static final int fab_plus_icon_size = 2131230852;

        @DimenRes
        public static final int fab_plus_icon_stroke = 2131230853;

        @DimenRes
        public static final int fab_shadow_offset = 2131230854;

        @DimenRes
        public static final int fab_shadow_radius = 2131230855;

        @DimenRes
        public static final int fab_shadow_size = 2131230856;

        @DimenRes
        public static final int fab_size_mini = 2131230857;

        @DimenRes
        public static final int fab_size_normal = 2131230858;

        @DimenRes
        public static final int fab_stroke_width = 2131230859;

        @DimenRes
        public static final int floating_label_text_size = 2131230860;

        @DimenRes
        public static final int header_padding = 2131230861;

        @DimenRes
        public static final int highlight_alpha_material_colored = 2131230862;

        @DimenRes
        public static final int highlight_alpha_material_dark = 2131230863;

        @DimenRes
        public static final int highlight_alpha_material_light = 2131230864;

        @DimenRes
        public static final int inner_components_spacing = 2131230865;

        @DimenRes
        public static final int inner_padding_left = 2131230866;

        @DimenRes
        public static final int inner_padding_right = 2131230867;

        @DimenRes
        public static final int item_margin = 2131230868;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230869;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230870;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131230871;

        @DimenRes
        public static final int l = 2131230872;

        @DimenRes
        public static final int m = 2131230873;

        @DimenRes
        public static final int md_action_corner_radius = 2131230874;

        @DimenRes
        public static final int md_bg_corner_radius = 2131230875;

        @DimenRes
        public static final int md_button_frame_vertical_padding = 2131230876;

        @DimenRes
        public static final int md_button_height = 2131230877;

        @DimenRes
        public static final int md_button_inset_horizontal = 2131230878;

        @DimenRes
        public static final int md_button_inset_vertical = 2131230879;

        @DimenRes
        public static final int md_button_min_width = 2131230880;

        @DimenRes
        public static final int md_button_padding_frame_side = 2131230881;

        @DimenRes
        public static final int md_button_padding_horizontal = 2131230882;

        @DimenRes
        public static final int md_button_padding_horizontal_internalexternal = 2131230883;

        @DimenRes
        public static final int md_button_padding_vertical = 2131230884;

        @DimenRes
        public static final int md_button_textpadding_horizontal = 2131230885;

        @DimenRes
        public static final int md_button_textsize = 2131230886;

        @DimenRes
        public static final int md_content_padding_bottom = 2131230887;

        @DimenRes
        public static final int md_content_padding_top = 2131230888;

        @DimenRes
        public static final int md_content_textsize = 2131230889;

        @DimenRes
        public static final int md_dialog_frame_margin = 2131230890;

        @DimenRes
        public static final int md_divider_height = 2131230891;

        @DimenRes
        public static final int md_icon_margin = 2131230892;

        /**
         * Shares its name with R2.attr.md_icon_max_size (2130771986). This dimension ID is
         * 2131230893 and names a concrete dimension, while the attribute names a theme slot, so
         * they are not substitutes.
         */
        @DimenRes
        public static final int md_icon_max_size = 2131230893;

        @DimenRes
        public static final int md_listitem_control_margin = 2131230894;

        @DimenRes
        public static final int md_listitem_height = 2131230895;

        @DimenRes
        public static final int md_listitem_margin_left = 2131230896;

        @DimenRes
        public static final int md_listitem_textsize = 2131230897;

        @DimenRes
        public static final int md_listitem_vertical_margin = 2131230898;

        @DimenRes
        public static final int md_listitem_vertical_margin_choice = 2131230899;

        @DimenRes
        public static final int md_neutral_button_margin = 2131230900;

        @DimenRes
        public static final int md_notitle_vertical_padding = 2131230901;

        @DimenRes
        public static final int md_notitle_vertical_padding_more = 2131230902;

        @DimenRes
        public static final int md_simplelistitem_padding_top = 2131230903;

        @DimenRes
        public static final int md_title_frame_margin_bottom = 2131230904;

        @DimenRes
        public static final int md_title_frame_margin_bottom_less = 2131230905;

        @DimenRes
        public static final int md_title_textsize = 2131230906;

        @DimenRes
        public static final int notification_large_icon_height = 2131230907;

        @DimenRes
        public static final int notification_large_icon_width = 2131230908;

        @DimenRes
        public static final int notification_subtext_size = 2131230909;

        @DimenRes
        public static final int s = 2131230910;

        @DimenRes
        public static final int text_size_large = 2131230911;

        @DimenRes
        public static final int text_size_medium = 2131230912;

        @DimenRes
        public static final int text_size_micro = 2131230913;

        @DimenRes
        public static final int text_size_small = 2131230914;

        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 2131230915;

        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 2131230916;

        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131230917;

        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131230918;

        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 2131230919;

        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 2131230920;

        @DimenRes
        public static final int ucrop_height_divider_shadow = 2131230921;

        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 2131230922;

        @DimenRes
        public static final int ucrop_height_wrapper_controls = 2131230923;

        @DimenRes
        public static final int ucrop_height_wrapper_states = 2131230924;

        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2131230925;

        @DimenRes
        public static final int ucrop_margit_top_widget_text = 2131230926;

        @DimenRes
        public static final int ucrop_padding_crop_frame = 2131230927;

        @DimenRes
        public static final int ucrop_progress_size = 2131230928;

        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 2131230929;

        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 2131230930;

        @DimenRes
        public static final int ucrop_text_size_widget_text = 2131230931;

        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131230932;

        @DimenRes
        public static final int xl = 2131230933;

        @DimenRes
        public static final int xs = 2131230934;

        @DimenRes
        public static final int xxl = 2131230935;

        @DimenRes
        public static final int xxs = 2131230936;

        @DimenRes
        public static final int xxxl = 2131230937;

        @DimenRes
        public static final int xxxxl = 2131230938;

        @DimenRes
        public static final int xxxxxl = 2131230939;

    }

    public static final class string {
        @StringRes
        public static final int __picker_all_image = 2131165205;

        @StringRes
        public static final int __picker_cancel = 2131165206;

        @StringRes
        public static final int __picker_confirm_to_delete = 2131165207;

        @StringRes
        public static final int __picker_delete = 2131165208;

        @StringRes
        public static final int __picker_deleted_a_photo = 2131165209;

        @StringRes
        public static final int __picker_done = 2131165210;

        @StringRes
        public static final int __picker_done_with_count = 2131165211;

        @StringRes
        public static final int __picker_image_count = 2131165212;

        @StringRes
        public static final int __picker_image_index = 2131165213;

        @StringRes
        public static final int __picker_over_max_count_tips = 2131165214;

        @StringRes
        public static final int __picker_title = 2131165215;

        @StringRes
        public static final int __picker_undo = 2131165216;

        @StringRes
        public static final int __picker_yes = 2131165217;

        @StringRes
        public static final int abc_action_bar_home_description = 2131165184;

        @StringRes
        public static final int abc_action_bar_home_description_format = 2131165185;

        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131165186;

        @StringRes
        public static final int abc_action_bar_up_description = 2131165187;

        @StringRes
        public static final int abc_action_menu_overflow_description = 2131165188;

        @StringRes
        public static final int abc_action_mode_done = 2131165189;

        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131165190;

        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131165191;

        @StringRes
        public static final int abc_capital_off = 2131165192;

        @StringRes
        public static final int abc_capital_on = 2131165193;

        /**
         * The abc_font_family_ strings take 2131165230 to 2131165241, while the abc_ names listed
         * around them hold much lower values, such as abc_capital_on at 2131165193 and
         * abc_search_hint at 2131165194.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2131165230;

        @StringRes
        public static final int abc_font_family_body_2_material = 2131165231;

        @StringRes
        public static final int abc_font_family_button_material = 2131165232;

        @StringRes
        public static final int abc_font_family_caption_material = 2131165233;

        @StringRes
        public static final int abc_font_family_display_1_material = 2131165234;

        @StringRes
        public static final int abc_font_family_display_2_material = 2131165235;

        @StringRes
        public static final int abc_font_family_display_3_material = 2131165236;

        @StringRes
        public static final int abc_font_family_display_4_material = 2131165237;

        @StringRes
        public static final int abc_font_family_headline_material = 2131165238;

        @StringRes
        public static final int abc_font_family_menu_material = 2131165239;

        @StringRes
        public static final int abc_font_family_subhead_material = 2131165240;

        @StringRes
        public static final int abc_font_family_title_material = 2131165241;

        @StringRes
        public static final int abc_search_hint = 2131165194;

        @StringRes
        public static final int abc_searchview_description_clear = 2131165195;

        @StringRes
        public static final int abc_searchview_description_query = 2131165196;

        @StringRes
        public static final int abc_searchview_description_search = 2131165197;

        @StringRes
        public static final int abc_searchview_description_submit = 2131165198;

        @StringRes
        public static final int abc_searchview_description_voice = 2131165199;

        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131165200;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131165201;

        @StringRes
        public static final int abc_toolbar_collapse_description = 2131165202;

        @StringRes
        public static final int about = 2131165242;

        @StringRes
        public static final int account_username = 2131165243;

        @StringRes
        public static final int agreement = 2131165244;

        @StringRes
        public static final int all_photos = 2131165245;

        @StringRes
        public static final int api_exception = 2131165246;

        @StringRes
        public static final int app_name = 2131165247;

        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131165248;

        @StringRes
        public static final int bottom_sheet_behavior = 2131165249;

        @StringRes
        public static final int camera_exception = 2131165250;

        @StringRes
        public static final int camera_permission_exception = 2131165251;

        @StringRes
        public static final int cancel = 2131165252;

        @StringRes
        public static final int character_counter_pattern = 2131165253;

        @StringRes
        public static final int class_cast_exception = 2131165254;

        @StringRes
        public static final int clear = 2131165255;

        @StringRes
        public static final int close = 2131165256;

        @StringRes
        public static final int confirm = 2131165257;

        @StringRes
        public static final int cube_ptr_hours_ago = 2131165218;

        @StringRes
        public static final int cube_ptr_last_update = 2131165219;

        @StringRes
        public static final int cube_ptr_minutes_ago = 2131165220;

        @StringRes
        public static final int cube_ptr_pull_down = 2131165221;

        @StringRes
        public static final int cube_ptr_pull_down_to_refresh = 2131165222;

        @StringRes
        public static final int cube_ptr_refresh_complete = 2131165223;

        @StringRes
        public static final int cube_ptr_refreshing = 2131165224;

        @StringRes
        public static final int cube_ptr_release_to_refresh = 2131165225;

        @StringRes
        public static final int cube_ptr_seconds_ago = 2131165226;

        /**
         * Same simple name as R2.id.delete, which is 2131624218; this string ID is 2131165258.
         * Passing it to a view lookup, or the view ID to a string lookup, compiles but fails at
         * run time.
         */
        @StringRes
        public static final int delete = 2131165258;

        @StringRes
        public static final int denied = 2131165259;

        @StringRes
        public static final int edit = 2131165260;

        @StringRes
        public static final int empty = 2131165261;

        @StringRes
        public static final int error_field_formatter = 2131165262;

        @StringRes
        public static final int error_field_formatter_format = 2131165263;

        @StringRes
        public static final int error_field_required = 2131165264;

        @StringRes
        public static final int error_field_required_format = 2131165265;

        @StringRes
        public static final int error_invalid_password = 2131165266;

        @StringRes
        public static final int error_invalid_username = 2131165267;

        @StringRes
        public static final int forget_pwd = 2131165268;

        @StringRes
        public static final int io_exception = 2131165269;

        @StringRes
        public static final int json_exception = 2131165270;

        @StringRes
        public static final int load_fail_retry = 2131165271;

        /**
         * R2.drawable.loading shares this name at 2130837606; this string is 2131165272. Each must
         * be loaded through the matching resource kind.
         */
        @StringRes
        public static final int loading = 2131165272;

        @StringRes
        public static final int login = 2131165273;

        @StringRes
        public static final int logout = 2131165274;

        @StringRes
        public static final int more = 2131165275;

        @StringRes
        public static final int msg_exit_back_tips = 2131165276;

        @StringRes
        public static final int msg_exit_dlg = 2131165277;

        @StringRes
        public static final int msg_exit_tip = 2131165278;

        @StringRes
        public static final int msg_login_ing = 2131165279;

        @StringRes
        public static final int msg_submit_ing = 2131165280;

        @StringRes
        public static final int msg_wait = 2131165281;

        @StringRes
        public static final int network_exception = 2131165282;

        @StringRes
        public static final int network_unavailable = 2131165283;

        @StringRes
        public static final int no = 2131165284;

        @StringRes
        public static final int no_system_download_service = 2131165285;

        @StringRes
        public static final int null_point_exception = 2131165286;

        @StringRes
        public static final int on_activity_result_data_null = 2131165287;

        @StringRes
        public static final int permission_exception = 2131165288;

        @StringRes
        public static final int photo_crop_exception = 2131165289;

        @StringRes
        public static final int photo_pick = 2131165290;

        @StringRes
        public static final int pick_photo_album = 2131165291;

        @StringRes
        public static final int pick_photo_camera = 2131165292;

        @StringRes
        public static final int picked_image_null = 2131165293;

        @StringRes
        public static final int please_input = 2131165294;

        @StringRes
        public static final int preview = 2131165295;

        @StringRes
        public static final int pwd = 2131165296;

        @StringRes
        public static final int register = 2131165297;

        @StringRes
        public static final int search = 2131165298;

        /**
         * Holds 2131165203, far below its listed neighbours search (2131165298) and select
         * (2131165299). The alphabetical placement hides that gap.
         */
        @StringRes
        public static final int search_menu_title = 2131165203;

        /**
         * R2.id.SELECT is the only near-namesake, spelled in capitals and holding 2131623994; this
         * string is 2131165299. The case and class differences keep them distinct.
         */
        @StringRes
        public static final int select = 2131165299;

        @StringRes
        public static final int send = 2131165300;

        @StringRes
        public static final int settings = 2131165301;

        @StringRes
        public static final int socket_timeout_exception = 2131165302;

        @StringRes
        public static final int status_bar_notification_info_overflow = 2131165204;

        @StringRes
        public static final int submit = 2131165303;

        @StringRes
        public static final int take_photo = 2131165304;

        @StringRes
        public static final int tips_network_unavailable = 2131165305;

        @StringRes
        public static final int title_exit_dlg = 2131165306;

        /**
         * The ucrop_ strings split into two runs: ucrop_label_edit_photo, ucrop_label_original and
         * ucrop_menu_crop at 2131165227 to 2131165229, while this one and
         * ucrop_mutate_exception_hint sit at 2131165307 and 2131165308.
         */
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 2131165307;

        @StringRes
        public static final int ucrop_label_edit_photo = 2131165227;

        @StringRes
        public static final int ucrop_label_original = 2131165228;

        @StringRes
        public static final int ucrop_menu_crop = 2131165229;

        @StringRes
        public static final int ucrop_mutate_exception_hint = 2131165308;

        @StringRes
        public static final int unknown_error = 2131165309;

        @StringRes
        public static final int unknown_exception = 2131165310;

        @StringRes
        public static final int unknown_host_exception = 2131165311;

        @StringRes
        public static final int yes = 2131165312;

    }

    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131427329;

        @IntegerRes
        public static final int abc_config_activityShortDur = 2131427330;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131427331;

        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131427332;

        @IntegerRes
        public static final int cancel_button_image_alpha = 2131427333;

        /**
         * Listed sixth, yet it holds 2131427328, the lowest of the eight values in this class. The
         * other seven run from 2131427329 to 2131427335 in listing order.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131427328;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131427334;

        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131427335;

    }

    public static final class drawable {
        @DrawableRes
        public static final int __picker_bg_material_item = 2130837504;

        @DrawableRes
        public static final int __picker_camera = 2130837505;

        @DrawableRes
        public static final int __picker_checkbox_bg = 2130837506;

        @DrawableRes
        public static final int __picker_checkbox_marked = 2130837507;

        @DrawableRes
        public static final int __picker_checkbox_n = 2130837508;

        @DrawableRes
        public static final int __picker_delete = 2130837509;

        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp = 2130837510;

        @DrawableRes
        public static final int __picker_ic_camera_n = 2130837511;

        @DrawableRes
        public static final int __picker_ic_camera_p = 2130837512;

        @DrawableRes
        public static final int __picker_ic_delete_black_24dp = 2130837513;

        @DrawableRes
        public static final int __picker_ic_delete_n = 2130837514;

        @DrawableRes
        public static final int __picker_ic_delete_p = 2130837515;

        @DrawableRes
        public static final int __picker_ic_photo_black_48dp = 2130837516;

        @DrawableRes
        public static final int __picker_photo_bg = 2130837517;

        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837518;

        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2130837519;

        @DrawableRes
        public static final int abc_btn_borderless_material = 2130837520;

        @DrawableRes
        public static final int abc_btn_check_material = 2130837521;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837522;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837523;

        @DrawableRes
        public static final int abc_btn_colored_material = 2130837524;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837525;

        @DrawableRes
        public static final int abc_btn_radio_material = 2130837526;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837527;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837528;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837529;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837530;

        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837531;

        @DrawableRes
        public static final int abc_cab_background_top_material = 2130837532;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837533;

        @DrawableRes
        public static final int abc_control_background_material = 2130837534;

        @DrawableRes
        public static final int abc_dialog_material_background = 2130837535;

        @DrawableRes
        public static final int abc_edit_text_material = 2130837536;

        @DrawableRes
        public static final int abc_ic_ab_back_material = 2130837537;

        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2130837538;

        @DrawableRes
        public static final int abc_ic_clear_material = 2130837539;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837540;

        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2130837541;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837542;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837543;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2130837544;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837545;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837546;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837547;

        @DrawableRes
        public static final int abc_ic_search_api_material = 2130837548;

        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2130837549;

        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2130837550;

        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2130837551;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2130837552;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2130837553;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2130837554;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2130837555;

        @DrawableRes
        public static final int abc_item_background_holo_dark = 2130837556;

        @DrawableRes
        public static final int abc_item_background_holo_light = 2130837557;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837558;

        @DrawableRes
        public static final int abc_list_focused_holo = 2130837559;

        @DrawableRes
        public static final int abc_list_longpressed_holo = 2130837560;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837561;

        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837562;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837563;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837564;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837565;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837566;

        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837567;

        @DrawableRes
        public static final int abc_list_selector_holo_light = 2130837568;

        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837569;

        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837570;

        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2130837571;

        @DrawableRes
        public static final int abc_ratingbar_material = 2130837572;

        @DrawableRes
        public static final int abc_ratingbar_small_material = 2130837573;

        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837574;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837575;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837576;

        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837577;

        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2130837578;

        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2130837579;

        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2130837580;

        @DrawableRes
        public static final int abc_seekbar_track_material = 2130837581;

        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837582;

        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837583;

        @DrawableRes
        public static final int abc_switch_thumb_material = 2130837584;

        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837585;

        @DrawableRes
        public static final int abc_tab_indicator_material = 2130837586;

        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837587;

        @DrawableRes
        public static final int abc_text_cursor_material = 2130837588;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2130837589;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2130837590;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2130837591;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2130837592;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2130837593;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2130837594;

        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837595;

        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837596;

        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837597;

        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837598;

        @DrawableRes
        public static final int abc_textfield_search_material = 2130837599;

        @DrawableRes
        public static final int abc_vector_test = 2130837600;

        @DrawableRes
        public static final int checkbox_switch = 2130837601;

        @DrawableRes
        public static final int design_fab_background = 2130837602;

        @DrawableRes
        public static final int design_ic_visibility = 2130837603;

        @DrawableRes
        public static final int design_snackbar_background = 2130837604;

        @DrawableRes
        public static final int drag_frame = 2130837605;

        /**
         * Same name as R2.string.loading (2131165272); this drawable ID is 2130837606. Use the
         * drawable qualifier where an image is meant.
         */
        @DrawableRes
        public static final int loading = 2130837606;

        /**
         * Pairs by name with R2.color.md_btn_selected (2131492936); this drawable is 2130837607.
         * The two name different resource kinds and cannot be swapped.
         */
        @DrawableRes
        public static final int md_btn_selected = 2130837607;

        @DrawableRes
        public static final int md_btn_selected_dark = 2130837608;

        @DrawableRes
        public static final int md_btn_selector = 2130837609;

        @DrawableRes
        public static final int md_btn_selector_dark = 2130837610;

        @DrawableRes
        public static final int md_btn_selector_ripple = 2130837611;

        @DrawableRes
        public static final int md_btn_selector_ripple_dark = 2130837612;

        @DrawableRes
        public static final int md_btn_shape = 2130837613;

        @DrawableRes
        public static final int md_item_selected = 2130837614;

        @DrawableRes
        public static final int md_item_selected_dark = 2130837615;

        @DrawableRes
        public static final int md_nav_back = 2130837616;

        @DrawableRes
        public static final int md_selector = 2130837617;

        @DrawableRes
        public static final int md_selector_dark = 2130837618;

        @DrawableRes
        public static final int md_transparent = 2130837619;

        @DrawableRes
        public static final int met_ic_clear = 2130837620;

        @DrawableRes
        public static final int navigation_empty_icon = 2130837621;

        /**
         * Listed here in name order, but its value, 2130837640, breaks the run around it:
         * navigation_empty_icon is 2130837621 and ptr_rotate_arrow is 2130837622. It sits one
         * above white_selector (2130837639), the last entry in the listing.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 2130837640;

        @DrawableRes
        public static final int ptr_rotate_arrow = 2130837622;

        @DrawableRes
        public static final int timelinedefaultmarker = 2130837623;

        @DrawableRes
        public static final int ucrop_ic_angle = 2130837624;

        @DrawableRes
        public static final int ucrop_ic_crop = 2130837625;

        @DrawableRes
        public static final int ucrop_ic_cross = 2130837626;

        @DrawableRes
        public static final int ucrop_ic_done = 2130837627;

        @DrawableRes
        public static final int ucrop_ic_next = 2130837628;

        @DrawableRes
        public static final int ucrop_ic_reset = 2130837629;

        @DrawableRes
        public static final int ucrop_ic_rotate = 2130837630;

        @DrawableRes
        public static final int ucrop_ic_scale = 2130837631;

        @DrawableRes
        public static final int ucrop_shadow_upside = 2130837632;

        @DrawableRes
        public static final int ucrop_vector_ic_crop = 2130837633;

        @DrawableRes
        public static final int ucrop_vector_loader = 2130837634;

        @DrawableRes
        public static final int ucrop_vector_loader_animated = 2130837635;

        @DrawableRes
        public static final int urv_floating_action_button_fab_bg_mini = 2130837636;

        @DrawableRes
        public static final int urv_floating_action_button_fab_bg_normal = 2130837637;

        @DrawableRes
        public static final int urv_floating_action_button_ic_fab_star = 2130837638;

        @DrawableRes
        public static final int white_selector = 2130837639;

    }

    public static final class array {
        @ArrayRes
        public static final int swipe_colors = 2131558400;

    }
}
