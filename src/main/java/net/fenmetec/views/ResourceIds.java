/*
 * Holds six public int constants with fixed literal values and no behaviour; being compile-time
 * constants, their values are copied into any code that uses them.
 */
package net.fenmetec.views;

public final class ResourceIds {
  public static final int abc_action_bar_embed_tabs = 2131034112;
  public static final int abc_allow_stacked_button_bar = 2131034113;
  public static final int abc_config_actionMenuItemAllCaps = 2131034114;
  public static final int bb_bottom_bar_is_tablet_mode = 2131034115;
  public static final int isTablet = 2131034123;
  public static final int mtrl_btn_textappearance_all_caps = 2131034129;
}
