/*
 * Integer ids for three image resources; only ic_launcher is assigned in the static initializer.
 */
package app.res;

/**
 * Image resource ids.
 */
public final class DrawableResourceIds {

  public static final int ic_launcher;

  public static final int icon_close = 2131689476;

  public static final int iq_option_logo_circle = 2131689477;

  static {
    ic_launcher = 2131689472;
  }
}
