package app.res;

/**
 * Integer identifiers of the app's boolean resources (type 0x05, between the numbers of
 * net.fenmetec.views.ResourceIds in name order); scripts/public_xml.py pins them.
 */
public final class AppResources {
    /**
     * Numbers are not consecutive here; each must still equal the pinned number of its name.
     */
    public static final int big_loss_offer_is_enabled = 2131034116;
    public static final int is_currency_dialog_icon_visible = 2131034124;
    public static final int is_currency_dialog_side_icon_visible = 2131034125;
    public static final int is_daily_bonus_dialog_icon_visible = 2131034126;
    public static final int menu_header_is_visible = 2131034127;
}
