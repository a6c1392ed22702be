/*
 * Holds a flat table of named int identifiers and nothing else: there are no methods, no instance
 * fields and no logic. Most fields get their value from an initializer on the declaration and so
 * are compile-time constants. The rest are blank finals that the static initializer at the bottom
 * assigns once, when the class is first initialized. Other code only reads these fields, and each
 * value is an independent literal, so no field depends on another.
 */
package net.fenmetec.views;

/**
 * The class is final and cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry no state because every field is static.
 * Fields are read as ResourceIds2.name, and only through that static access.
 */
public final class ResourceIds2 {
    /**
     * A field with an initializer like this is a constant variable. The compiler copies 2131361842
     * into every class that reads ResourceIds2.action0, and the field can serve as a case label in
     * a switch. If this value changes, classes compiled against the old one keep the old number
     * until they are recompiled.
     */
    public static final int action0 = 2131361842;
    /**
     * The values are not contiguous. balance_desc is 2131361918 and balance_value_switcher is
     * 2131361920, with no field here holding 2131361919, so one id can't be computed from another
     * by adding a fixed offset.
     */
    public static final int balance_desc = 2131361918;
    public static final int balance_value_switcher = 2131361920;
    /**
     * The nine fields from here through bb_user_content_container hold consecutive values,
     * 2131361939 through 2131361947, in the same order as their names sort. Adding, removing or
     * renaming one does not shift the others, because each keeps its own literal.
     */
    public static final int bb_bottom_bar_background_overlay = 2131361939;
    public static final int bb_bottom_bar_background_view = 2131361940;
    public static final int bb_bottom_bar_icon = 2131361941;
    public static final int bb_bottom_bar_item_container = 2131361942;
    public static final int bb_bottom_bar_outer_container = 2131361943;
    public static final int bb_bottom_bar_shadow = 2131361944;
    public static final int bb_bottom_bar_title = 2131361945;
    public static final int bb_tablet_right_border = 2131361946;
    public static final int bb_user_content_container = 2131361947;
    /**
     * broker2 (2131361969) is declared apart from broker1, broker3, broker4 and broker5, which sit
     * further down with 2131361968 and 2131361970 to 2131361972. The values still run in suffix
     * order, so declaration position carries no meaning.
     */
    public static final int broker2 = 2131361969;
    public static final int cancel_button = 2131362007;
    public static final int checkbox = 2131362038;
    /**
     * chip1 is 2131362041, between chip (2131362040) and chip2 (2131362042), although it is
     * declared far from both.
     */
    public static final int chip1 = 2131362041;
    public static final int companyCount = 2131362072;
    public static final int companyCountTitle = 2131362073;
    public static final int currencyTitlePlaceholder = 2131362124;
    public static final int customPanel = 2131362127;
    public static final int dateTitlePlaceholder = 2131362135;
    public static final int delimiterBottom = 2131362139;
    public static final int deposit = 2131362140;
    public static final int design_bottom_sheet = 2131362149;
    public static final int design_menu_item_action_area = 2131362150;
    public static final int design_menu_item_action_area_stub = 2131362151;
    public static final int design_menu_item_text = 2131362152;
    public static final int design_navigation_view = 2131362153;
    public static final int disableHome = 2131362169;
    public static final int dropdown_menu = 2131362186;
    public static final int edit_query = 2131362187;
    public static final int fragment_container_view_tag = 2131362236;
    public static final int fullContentGroup = 2131362239;
    /**
     * guideline has no initializer, so it is a blank final that the static block assigns
     * 2131362279. Java requires exactly one assignment there before class initialization ends, so
     * deleting that statement or adding a second one stops compilation. Unlike action0, guideline
     * is not a constant variable: it cannot be a switch case label, and other classes read its
     * value from this class at run time.
     */
    public static final int guideline;
    public static final int gameover_newgamebutton = 2131362257;
    public static final int gameover_title = 2131362258;
    public static final int ghost_view = 2131362260;
    public static final int ghost_view_holder = 2131362261;
    public static final int glide_custom_view_target_tag = 2131362264;
    /**
     * Declaration order does not follow the values. line1 (2131362506) is declared before
     * end_padder (2131362198), and line3 further down is 2131362507. Reordering declarations
     * changes no value.
     */
    public static final int line1 = 2131362506;
    public static final int end_padder = 2131362198;
    public static final int expand_activities_button = 2131362213;
    public static final int expanded_menu = 2131362216;
    public static final int holder = 2131362318;
    public static final int home = 2131362319;
    public static final int info = 2131362365;
    public static final int infoPlaceholder = 2131362367;
    public static final int invisible = 2131362462;
    public static final int item_bg_dots = 2131362467;
    public static final int item_touch_helper_previous_elevation = 2131362473;
    public static final int ivIcon = 2131362475;
    public static final int ivStudy = 2131362476;
    public static final int largeLabel = 2131362488;
    public static final int listMode = 2131362526;
    public static final int list_item = 2131362528;
    public static final int lottie_layer_name = 2131362534;
    public static final int masked = 2131362543;
    public static final int month = 2131362571;
    /**
     * The eight mtrl_calendar fields hold 2131362581 through 2131362588. The next value,
     * 2131362589, belongs to mtrl_card_checked_layer_id, which is declared much later, and
     * mtrl_child_content_container follows with 2131362590. Values that are neighbours by name
     * sort can be far apart in the file.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362581;
    public static final int mtrl_calendar_days_of_week = 2131362582;
    public static final int mtrl_calendar_frame = 2131362583;
    public static final int mtrl_calendar_main_pane = 2131362584;
    public static final int mtrl_calendar_months = 2131362585;
    public static final int mtrl_calendar_selection_frame = 2131362586;
    public static final int mtrl_calendar_text_input_frame = 2131362587;
    public static final int mtrl_calendar_year_selector_frame = 2131362588;
    public static final int mtrl_child_content_container = 2131362590;
    public static final int mtrl_motion_snapshot_view = 2131362592;
    public static final int mtrl_picker_fullscreen = 2131362593;
    public static final int mtrl_picker_header = 2131362594;
    public static final int mtrl_picker_header_selection_text = 2131362595;
    public static final int mtrl_picker_header_title_and_selection = 2131362596;
    public static final int mtrl_picker_header_toggle = 2131362597;
    public static final int mtrl_picker_text_input_date = 2131362598;
    public static final int mtrl_picker_text_input_range_end = 2131362599;
    public static final int mtrl_picker_text_input_range_start = 2131362600;
    public static final int mtrl_picker_title_text = 2131362601;
    public static final int multiply = 2131362603;
    public static final int navigation_header_container = 2131362641;
    public static final int notification_main_column = 2131362659;
    public static final int notification_main_column_container = 2131362660;
    public static final int onAttachStateChangeListener = 2131362671;
    public static final int opinion = 2131362675;
    public static final int opinionAction = 2131362676;
    public static final int opinionField = 2131362677;
    public static final int opinionTitle = 2131362679;
    public static final int outline = 2131362681;
    public static final int parent_matrix = 2131362692;
    public static final int password_toggle = 2131362693;
    public static final int pollBackground = 2131362704;
    public static final int progress_circular = 2131362754;
    public static final int progress_horizontal = 2131362755;
    public static final int quote = 2131362759;
    public static final int quotesIcon = 2131362761;
    public static final int radio = 2131362762;
    public static final int readStatePointer = 2131362768;
    public static final int right = 2131362789;
    public static final int right_icon = 2131362790;
    public static final int row_index_key = 2131362798;
    public static final int save_non_transition_alpha = 2131362800;
    public static final int save_overlay_view = 2131362801;
    public static final int scrollIndicatorDown = 2131362805;
    public static final int scrollIndicatorUp = 2131362806;
    public static final int scrollView = 2131362807;
    public static final int search_bar = 2131362811;
    public static final int search_close_btn = 2131362813;
    public static final int search_edit_frame = 2131362814;
    public static final int search_go_btn = 2131362815;
    public static final int search_mag_icon = 2131362816;
    public static final int search_plate = 2131362817;
    public static final int search_src_text = 2131362818;
    public static final int search_voice_btn = 2131362819;
    public static final int select_dialog_listview = 2131362825;
    public static final int selected = 2131362826;
    public static final int shortcut = 2131362834;
    public static final int showCustom = 2131362835;
    public static final int showHome = 2131362836;
    public static final int showTitle = 2131362837;
    public static final int snackbar_action = 2131362861;
    public static final int snackbar_text = 2131362862;
    public static final int spacer = 2131362873;
    public static final int split_action_bar = 2131362880;
    public static final int status_bar_latest_event_content = 2131362891;
    public static final int tabMode = 2131362903;
    public static final int tag_accessibility_actions = 2131362905;
    public static final int tag_accessibility_clickable_spans = 2131362906;
    public static final int tag_accessibility_heading = 2131362907;
    public static final int tag_accessibility_pane_title = 2131362908;
    public static final int tag_screen_reader_focusable = 2131362909;
    public static final int tag_transition_group = 2131362910;
    public static final int tag_unhandled_key_event_manager = 2131362911;
    public static final int tag_unhandled_key_listeners = 2131362912;
    public static final int temp = 2131362915;
    public static final int test_checkbox_android_button_tint = 2131362916;
    public static final int test_checkbox_app_button_tint = 2131362917;
    public static final int test_radiobutton_android_button_tint = 2131362918;
    public static final int test_radiobutton_app_button_tint = 2131362919;
    public static final int text2 = 2131362921;
    /**
     * textPlaceholder is another blank final; the static block assigns it 2131362927. It falls
     * between textBottom (2131362923) and textSpacerNoButtons (2131362928), so blank-final and
     * initialized fields interleave in value.
     */
    public static final int textPlaceholder;
    public static final int textinput_counter = 2131362969;
    public static final int textinput_error = 2131362970;
    public static final int textinput_helper_text = 2131362971;
    public static final int textinput_placeholder = 2131362972;
    public static final int textinput_prefix_text = 2131362973;
    public static final int textinput_suffix_text = 2131362974;
    /**
     * textWatcher is 2131362963, which is lower than textinput_counter (2131362969) even though it
     * is declared after the textinput fields. That fits character-code order, where the uppercase
     * W sorts before the lowercase i. Don't assume an id is larger because its field comes later
     * in the file.
     */
    public static final int textWatcher = 2131362963;
    /**
     * title is a blank final assigned 2131362982 in the static block. Its neighbours by name,
     * titleCenter (2131362984), titlePlaceholder (2131362987) and title_template (2131362991), are
     * spread across both kinds of declaration.
     */
    public static final int title;
    public static final int title_template = 2131362991;
    public static final int topPanel = 2131363005;
    public static final int top = 2131363001;
    public static final int transition_current_scene = 2131363029;
    public static final int transition_layout_save = 2131363030;
    public static final int transition_position = 2131363031;
    public static final int transition_scene_layoutid_cache = 2131363032;
    public static final int transition_transform = 2131363033;
    public static final int tvTime = 2131363047;
    public static final int unchecked = 2131363053;
    public static final int unlabeled = 2131363056;
    public static final int up = 2131363057;
    public static final int view_offset_helper = 2131363073;
    public static final int visible = 2131363074;
    public static final int visible_removing_fragment_view_tag = 2131363075;
    /**
     * zero_corner_chip holds the largest value in the class, 2131363095. ALT holds the smallest,
     * 2131361792, so the shown values span 1303 numbers, many more than the fields declared.
     */
    public static final int zero_corner_chip = 2131363095;
    /**
     * The ten uppercase-named fields from here through TOP_START hold the lowest values in the
     * class, 2131361792 to 2131361804, with gaps such as FUNCTION 2131361796 followed by META
     * 2131361799.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361799;
    public static final int SHIFT = 2131361800;
    public static final int SYM = 2131361802;
    public static final int TOP_END = 2131361803;
    public static final int TOP_START = 2131361804;
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * The thirty-two accessibility_custom_action fields hold consecutive values 2131361808 through
     * 2131361839. These values follow the text order of the names, not the numeric suffix: _0 is
     * 2131361808, _1 is 2131361809, and _10 comes next at 2131361810.
     */
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    /**
     * accessibility_custom_action_2 is 2131361820, one more than _19 (2131361819), not _1 plus
     * one. Computing an id as _0's value plus the suffix would give 2131361810, which is the value
     * of _10.
     */
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * action is 2131361841, one less than action0 (2131361842), which is declared at the top of
     * the class. actionPlaceholder (2131361845) comes before action_bar (2131361846), which is
     * consistent with uppercase P sorting before the underscore.
     */
    public static final int action = 2131361841;
    public static final int action_bar = 2131361846;
    public static final int action_bar_activity_content = 2131361847;
    public static final int action_bar_container = 2131361848;
    public static final int action_bar_root = 2131361849;
    public static final int action_bar_spinner = 2131361850;
    public static final int action_bar_subtitle = 2131361852;
    public static final int action_bar_title = 2131361853;
    public static final int action_container = 2131361855;
    public static final int action_context_bar = 2131361856;
    public static final int action_divider = 2131361857;
    public static final int action_image = 2131361858;
    public static final int action_menu_divider = 2131361859;
    public static final int action_menu_presenter = 2131361860;
    public static final int action_mode_bar = 2131361861;
    public static final int action_mode_bar_stub = 2131361862;
    public static final int action_mode_close_button = 2131361863;
    public static final int action_text = 2131361864;
    public static final int actions = 2131361865;
    public static final int activity_chooser_view_content = 2131361868;
    public static final int add = 2131361876;
    public static final int adjust_height = 2131361877;
    public static final int adjust_width = 2131361878;
    public static final int alertTitle = 2131361879;
    public static final int always = 2131361881;
    public static final int async = 2131361897;
    public static final int auto = 2131361904;
    public static final int automatic = 2131361905;
    public static final int beginning = 2131361948;
    public static final int bevel = 2131361950;
    public static final int blocking = 2131361957;
    public static final int bottom = 2131361959;
    /**
     * broker1 starts the run 2131361968 to 2131361972 that broker2, declared above, belongs to.
     */
    public static final int broker1 = 2131361968;
    public static final int broker3 = 2131361970;
    public static final int broker4 = 2131361971;
    public static final int broker5 = 2131361972;
    public static final int buttonPanel = 2131362002;
    public static final int capital = 2131362009;
    public static final int capitalDate = 2131362010;
    public static final int capitalTitle = 2131362011;
    public static final int center = 2131362022;
    public static final int center_vertical = 2131362025;
    /**
     * chip, chip2, chip3 and chip_group together with chip1 above occupy 2131362040 through
     * 2131362044 without a gap.
     */
    public static final int chip = 2131362040;
    public static final int chip2 = 2131362042;
    public static final int chip3 = 2131362043;
    public static final int chip_group = 2131362044;
    public static final int chronometer = 2131362045;
    public static final int clear_text = 2131362048;
    public static final int collapseActionView = 2131362056;
    public static final int confirm_button = 2131362086;
    public static final int container = 2131362096;
    public static final int contentPanel = 2131362101;
    public static final int contentTextPlaceholder = 2131362105;
    public static final int coordinator = 2131362116;
    /**
     * creative_list is a blank final; its value, 2131362119, is set in the static block, so it
     * cannot be used where Java demands a constant expression.
     */
    public static final int creative_list;
    public static final int currency = 2131362121;
    public static final int currencyTitle = 2131362123;
    public static final int custom = 2131362126;
    public static final int cut = 2131362128;
    public static final int dark = 2131362130;
    public static final int dataBinding = 2131362131;
    public static final int date = 2131362132;
    public static final int date_picker_actions = 2131362136;
    public static final int decor_content_parent = 2131362137;
    public static final int default_activity_button = 2131362138;
    public static final int descriptionBottom = 2131362146;
    public static final int descriptionText = 2131362148;
    /**
     * dislike is assigned 2131362172 in the static block and, like every blank final here, is not
     * inlined into callers.
     */
    public static final int dislike;
    public static final int end = 2131362197;
    public static final int filled = 2131362224;
    public static final int fixed = 2131362226;
    public static final int floating = 2131362230;
    public static final int forever = 2131362234;
    public static final int frequency = 2131362237;
    public static final int gone = 2131362268;
    public static final int group_divider = 2131362272;
    /**
     * guideline2 is assigned 2131362282. It sits between guideline19 (2131362281) and guideline20
     * (2131362283), again following text order rather than the number in the name.
     */
    public static final int guideline2;
    public static final int guidelineBottom;
    public static final int guidelineCenter;
    public static final int guidelineContent;
    public static final int hardware = 2131362307;
    public static final int icon = 2131362326;
    public static final int icon_group = 2131362331;
    public static final int icon_only = 2131362332;
    public static final int ifRoom = 2131362333;
    /**
     * image is a blank final assigned 2131362334. imageLine, declared among the later blank
     * finals, gets 2131362337.
     */
    public static final int image;
    public static final int italic = 2131362463;
    public static final int labeled = 2131362484;
    public static final int left = 2131362496;
    public static final int light = 2131362498;
    public static final int line3 = 2131362507;
    public static final int logo = 2131362531;
    public static final int mini = 2131362567;
    public static final int miter = 2131362568;
    public static final int month_grid = 2131362572;
    public static final int month_navigation_bar = 2131362573;
    public static final int month_navigation_fragment_toggle = 2131362574;
    public static final int month_navigation_next = 2131362575;
    public static final int month_navigation_previous = 2131362576;
    public static final int month_title = 2131362577;
    public static final int never = 2131362643;
    public static final int normal = 2131362651;
    public static final int notification_background = 2131362657;
    public static final int number = 2131362664;
    public static final int off = 2131362665;
    public static final int on = 2131362670;
    public static final int search_button = 2131362812;
    /**
     * tag and text are both blank finals, assigned 2131362904 and 2131362920 in the static block.
     * Neither can be a switch case label.
     */
    public static final int tag;
    public static final int text;
    public static final int textSpacerNoButtons = 2131362928;
    public static final int textSpacerNoTitle = 2131362929;
    public static final int text_input_end_icon = 2131362966;
    public static final int text_input_start_icon = 2131362967;
    public static final int titleCenter = 2131362984;
    public static final int titleDividerNoCustom = 2131362986;
    public static final int titleText = 2131362988;
    public static final int tvAdditional = 2131363043;
    public static final int tvDescription = 2131363044;
    public static final int tvTitle = 2131363048;
    public static final int tvTitleCenter = 2131363049;
    public static final int tvTitleWrap = 2131363050;
    /**
     * touch_outside (2131363017) is declared after the tv fields (2131363043 to 2131363050),
     * another case where file position and value disagree.
     */
    public static final int touch_outside = 2131363017;
    public static final int uniform = 2131363054;
    public static final int useLogo = 2131363062;
    /**
     * view is the last blank final declared above the grouped block and the last one assigned in
     * the static block, with 2131363065. viewBackground, an initialized field, holds 2131363067.
     */
    public static final int view;
    public static final int wrap = 2131363091;
    public static final int wrap_content = 2131363092;
    public static final int buttonSpace = 2131362003;
    public static final int cancel_action = 2131362006;
    public static final int checked = 2131362039;
    public static final int currencyPlaceholder = 2131362122;
    public static final int datePlaceholder = 2131362133;
    public static final int dateTitle = 2131362134;
    public static final int descriptionPlaceholder = 2131362147;
    public static final int dialog_button = 2131362157;
    public static final int fade = 2131362217;
    public static final int fill = 2131362221;
    public static final int foreground = 2131362233;
    public static final int homeAsUp = 2131362320;
    public static final int media_actions = 2131362548;
    public static final int message = 2131362551;
    public static final int middle = 2131362565;
    /**
     * mtrl_card_checked_layer_id is 2131362589, the value between the mtrl_calendar fields (ending
     * at 2131362588) and mtrl_child_content_container (2131362590).
     */
    public static final int mtrl_card_checked_layer_id = 2131362589;
    public static final int mtrl_internal_children_alpha_tag = 2131362591;
    public static final int none = 2131362650;
    public static final int onDateChanged = 2131362672;
    public static final int packed = 2131362682;
    public static final int parallax = 2131362689;
    public static final int parent = 2131362690;
    public static final int parentPanel = 2131362691;
    public static final int payments = 2131362694;
    public static final int percent = 2131362696;
    public static final int pin = 2131362699;
    public static final int placeholder = 2131362700;
    public static final int restart = 2131362782;
    public static final int reverse = 2131362784;
    public static final int right_side = 2131362792;
    public static final int round = 2131362795;
    public static final int rounded = 2131362796;
    public static final int scale = 2131362802;
    public static final int screen = 2131362803;
    public static final int scrollable = 2131362809;
    public static final int search_badge = 2131362810;
    public static final int slide = 2131362842;
    public static final int smallLabel = 2131362859;
    public static final int software = 2131362867;
    public static final int spread = 2131362881;
    public static final int spread_inside = 2131362882;
    public static final int src_atop = 2131362883;
    public static final int src_in = 2131362884;
    public static final int src_over = 2131362885;
    public static final int standard = 2131362886;
    /**
     * start is 2131362887. The blank finals start_button_icon, start_button_root and
     * start_button_title take the next three values, 2131362888 to 2131362890, in the static
     * block.
     */
    public static final int start = 2131362887;
    public static final int stockIndices = 2131362892;
    public static final int stockIndicesTitle = 2131362893;
    public static final int stretch = 2131362898;
    public static final int submenuarrow = 2131362899;
    public static final int submit_area = 2131362900;
    public static final int time = 2131362976;
    public static final int tvTrade = 2131363051;
    public static final int viewBackground = 2131363067;
    public static final int wide = 2131363084;
    public static final int withText = 2131363089;
    public static final int withinBounds = 2131363090;
    /**
     * Every declaration from here to the end of the field list is a blank final. None is a
     * compile-time constant, so none can be a switch case label, and classes that use them read
     * the current value from this class when they run, rather than a copy made when they were
     * compiled.
     */
    public static final int actionPlaceholder;
    public static final int background;
    public static final int barrierCapital;
    public static final int barrierCurrency;
    public static final int barrierCurrencyHeight;
    public static final int barrierDate;
    public static final int barrierDateHeight;
    public static final int barrierHeader;
    public static final int barrierIndices;
    public static final int baseline;
    public static final int blank;
    public static final int bottomSpace;
    public static final int btnTrade;
    public static final int centerGuideline;
    public static final int content;
    public static final int contentBackground;
    public static final int contentBarrier;
    public static final int contentGuideline;
    public static final int contentPlaceholder;
    public static final int contentSpace;
    public static final int contentTextBarrier;
    public static final int contentTopSpace;
    public static final int description;
    public static final int divider;
    public static final int favorite;
    public static final int goTrade;
    public static final int guideline19;
    public static final int guideline20;
    public static final int guideline3;
    public static final int guideline4;
    public static final int guidelineDescription;
    public static final int guidelineDivider;
    public static final int guidelineIcon;
    public static final int guidelineLeft;
    public static final int guidelineRight;
    public static final int guidelineTitle;
    public static final int guidelineTop;
    public static final int guideline_bottomTitle;
    public static final int guideline_h75;
    public static final int guideline_topTitle;
    public static final int header;
    public static final int headerPlaceholder;
    public static final int headerSpace;
    public static final int imageLine;
    public static final int infoGuideline;
    public static final int like;
    public static final int navi_action_icon;
    public static final int navi_action_title;
    public static final int navi_additional_text;
    public static final int opinionPlaceholder;
    public static final int poll;
    public static final int space;
    public static final int start_button_icon;
    public static final int start_button_root;
    public static final int start_button_title;
    public static final int textBarrier;
    public static final int textBottom;
    public static final int titlePlaceholder;
    public static final int titleTop;

    static {
        // The static block runs once, when the class is initialized, and is the only place the
        // blank finals receive values. Every blank final declared above, including those scattered
        // among the initialized fields, is assigned here exactly once, as Java requires for static
        // blank finals. No statement reads another field, so the order of the assignments has no
        // effect on the results.
        actionPlaceholder = 2131361845;
        background = 2131361912;
        barrierCapital = 2131361930;
        barrierCurrency = 2131361932;
        barrierCurrencyHeight = 2131361933;
        barrierDate = 2131361934;
        barrierDateHeight = 2131361935;
        barrierHeader = 2131361936;
        barrierIndices = 2131361937;
        baseline = 2131361938;
        blank = 2131361956;
        bottomSpace = 2131361964;
        btnTrade = 2131361994;
        centerGuideline = 2131362023;
        content = 2131362097;
        contentBackground = 2131362098;
        contentBarrier = 2131362099;
        contentGuideline = 2131362100;
        contentPlaceholder = 2131362102;
        contentSpace = 2131362103;
        contentTextBarrier = 2131362104;
        contentTopSpace = 2131362107;
        // creative_list, declared near the middle of the file, is assigned in name order here with
        // the grouped fields, so its statement sits between contentTopSpace and description.
        creative_list = 2131362119;
        description = 2131362145;
        dislike = 2131362172;
        divider = 2131362176;
        favorite = 2131362218;
        goTrade = 2131362266;
        // guideline, declared near the top, gets 2131362279 here, just before guideline19
        // (2131362281).
        guideline = 2131362279;
        guideline19 = 2131362281;
        // guideline2 is assigned between guideline19 and guideline20, matching the text order of
        // their names and values.
        guideline2 = 2131362282;
        guideline20 = 2131362283;
        guideline3 = 2131362284;
        guideline4 = 2131362285;
        guidelineBottom = 2131362288;
        guidelineCenter = 2131362289;
        guidelineContent = 2131362290;
        guidelineDescription = 2131362291;
        guidelineDivider = 2131362292;
        guidelineIcon = 2131362294;
        guidelineLeft = 2131362295;
        guidelineRight = 2131362297;
        guidelineTitle = 2131362299;
        guidelineTop = 2131362300;
        guideline_bottomTitle = 2131362301;
        guideline_h75 = 2131362302;
        guideline_topTitle = 2131362303;
        header = 2131362308;
        headerPlaceholder = 2131362311;
        headerSpace = 2131362312;
        image = 2131362334;
        imageLine = 2131362337;
        infoGuideline = 2131362366;
        like = 2131362503;
        navi_action_icon = 2131362637;
        navi_action_title = 2131362638;
        navi_additional_text = 2131362639;
        opinionPlaceholder = 2131362678;
        poll = 2131362703;
        space = 2131362869;
        start_button_icon = 2131362888;
        // start_button_root at 2131362889 is consecutive with start_button_icon (2131362888) and
        // start_button_title (2131362890).
        start_button_root = 2131362889;
        start_button_title = 2131362890;
        tag = 2131362904;
        text = 2131362920;
        textBarrier = 2131362922;
        textBottom = 2131362923;
        textPlaceholder = 2131362927;
        // title receives 2131362982 here. titlePlaceholder (2131362987) and titleTop (2131362989)
        // follow, with the initialized titleText (2131362988) between them in value.
        title = 2131362982;
        titlePlaceholder = 2131362987;
        titleTop = 2131362989;
        // view is the final assignment. After this statement the class is fully initialized, and
        // every field holds its literal.
        view = 2131363065;
    }
}
