/*
 * Maps layout resource names to int ids; assistant_unread is a blank final set in the static
 * initializer, so unlike the others it is not a compile-time constant.
 */
package app.res;

public final class LayoutResourceIds {

  public static final int assistant_unread;

  public static final int blank_loading_holder = 2131820545;

  public static final int intercom_area_codes = 2131820546;

  public static final int intercom_failed = 2131820547;

  public static final int intercom_operator = 2131820548;

  public static final int intercom_received = 2131820549;

  public static final int intercom_sent = 2131820550;

  public static final int r8_keep = 2131820551;

  static {
    assistant_unread = 2131820544;
  }
}
