/*
 * Maps integer resource names to int ids held in public static final fields that callers read
 * directly. Thirty-five fields take inline literals, and the three named first, second and third
 * are assigned in the static initializer instead. Taken in declaration order, all thirty-eight
 * values are distinct and each is one more than the one before.
 */
package app.res;

/**
 * Integer resource ids.
 */
public final class IntResourceIds {

  /**
   * A field with an inline literal is a compile-time constant, so the compiler copies its value
   * into classes that use it, and changing it means recompiling those classes.
   */
  public static final int abc_config_activityDefaultDur = 2131427328;

  public static final int abc_config_activityShortDur = 2131427329;

  public static final int app_bar_elevation_anim_duration = 2131427330;

  public static final int bottom_sheet_slide_duration = 2131427331;

  public static final int cancel_button_image_alpha = 2131427332;

  public static final int chart_point_blink_delay = 2131427333;

  public static final int com_startapp_sdk_aar = 2131427334;

  public static final int config_tooltipAnimTime = 2131427335;

  public static final int design_snackbar_text_max_lines = 2131427336;

  public static final int design_tab_indicator_anim_duration_ms = 2131427337;

  /**
   * A blank final is not a compile-time constant, so it cannot be a switch case label, and its
   * value is read from this class at run time.
   */
  public static final int first;

  public static final int google_play_services_version = 2131427339;

  public static final int hide_password_duration = 2131427340;

  public static final int history_num_columns = 2131427341;

  public static final int intercom_card_slide_in_time = 2131427342;

  public static final int intercom_composer_expanded_column_count = 2131427343;

  public static final int intercom_composer_slide_up_time = 2131427344;

  public static final int intercom_conversation_slide_in_delay = 2131427345;

  public static final int intercom_conversation_slide_in_time = 2131427346;

  public static final int intercom_header_slide_in_time = 2131427347;

  public static final int intercom_max_composer_lines = 2131427348;

  public static final int intercom_profile_offset_px = 2131427349;

  public static final int intercom_profile_slide_in_time = 2131427350;

  public static final int message_anim_delay = 2131427351;

  public static final int mtrl_badge_max_character_count = 2131427352;

  public static final int mtrl_btn_anim_delay_ms = 2131427353;

  public static final int mtrl_btn_anim_duration_ms = 2131427354;

  public static final int mtrl_calendar_header_orientation = 2131427355;

  public static final int mtrl_calendar_selection_text_lines = 2131427356;

  public static final int mtrl_calendar_year_selector_span = 2131427357;

  public static final int mtrl_card_anim_delay_ms = 2131427358;

  public static final int mtrl_card_anim_duration_ms = 2131427359;

  public static final int mtrl_chip_anim_duration = 2131427360;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427361;

  public static final int second;

  public static final int show_password_duration = 2131427363;

  public static final int status_bar_notification_info_maxnum = 2131427364;

  public static final int third;

  static {
    // Each blank final must be assigned exactly once here or the class will not compile; these
    // values keep the consecutive run unbroken at their declared positions.
    first = 2131427338;
    second = 2131427362;
    third = 2131427365;
  }
}
