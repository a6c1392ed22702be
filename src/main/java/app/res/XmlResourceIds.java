/*
 * Maps XML resource names to int ids; four fields are blank finals set in the static initializer,
 * and the rest take inline literals.
 */
package app.res;

/**
 * XML resource ids.
 */
public final class XmlResourceIds {

  public static final int app_config_defaults;

  public static final int app_tracker = 2132148225;
  
  public static final int config_defaults = 2132148226;

  public static final int ecommerce_tracker = 2132148227;

  public static final int image_share_filepaths = 2132148228;

  public static final int pref_data_sync;

  public static final int pref_general;

  public static final int pref_headers = 2132148231;
  
  public static final int pref_notification;

  public static final int standalone_badge = 2132148233;

  public static final int standalone_badge_gravity_bottom_end = 2132148234;

  public static final int standalone_badge_gravity_bottom_start = 2132148235;
  
  public static final int standalone_badge_gravity_top_start = 2132148236;

  public static final int standalone_badge_offset = 2132148237;

  static {
    // Each blank final must be assigned exactly once here; the values fit the ascending, gap-free
    // run of the inline ids.
    app_config_defaults = 2132148224;
    pref_data_sync = 2132148229;
    pref_general = 2132148230;
    pref_notification = 2132148232;
  }
}
