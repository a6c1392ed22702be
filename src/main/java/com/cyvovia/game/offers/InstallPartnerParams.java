/*
 * Gson-mapped parameters for an install offer, whose field defaults stay in place when the JSON
 * omits a key. shouldShow combines the inherited show-count limit, a profit threshold and an
 * offline-or-alarm switch to decide whether the offer may appear.
 */
package com.cyvovia.game.offers;

import com.google.gson.annotations.SerializedName;

public class InstallPartnerParams extends OfferBase {

    @SerializedName("complete_event")
    public String completeEvent = "INSTALL_TAPPED";

    @SerializedName("is_show_offline")
    public boolean showOffline = false;

    @SerializedName("active_time_count")
    public int activeTimeCount = 3;

    @SerializedName("title")
    public String title = "";

    @SerializedName("content")
    public String content = "";

    @SerializedName("call")
    public String call = "";

    @SerializedName("price")
    public String price = "";

    @SerializedName("action")
    public String action = "";

    /**
     * Сумма, которую дадут за установку приложения.
     */
    @SerializedName("profit")
    public double profit = 50;
    /**
     * Количество секунд общего времени в приложении, за которые нужно показать
     * кнопку установки.
     */
    @SerializedName("active_time")
    public long activeTime = 120;
    /**
     * количество секунд неактивности юзера.
     */
    @SerializedName("second_time_period")
    public long secondTimePeriod = 60;

    /**
     * Returns true only when the inherited limit allows another show, profit is zero or less or no
     * greater than appProfit, and showOffline or onAlarm is set. Example: profit 50 with appProfit
     * 30 gives false.
     */
    public boolean shouldShow(double appProfit,
                              int showCount,
                              boolean onAlarm) {
        if (!super.isCanShow(showCount)) {
            return false;
        }

        if (!(profit <= 0 || profit <= appProfit))
            return false;

        return showOffline || onAlarm;
    }
}
