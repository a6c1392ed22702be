package com.cyvovia.game.offers;

import f.g.h.y.c;

public class InstallPartnerParams extends OfferBase {

    @c("complete_event")
    public String completeEvent = "INSTALL_TAPPED";

    @c("is_show_offline")
    public boolean showOffline = false;

    @c("active_time_count")
    public int activeTimeCount = 3;

    @c("title")
    public String title = "";

    @c("content")
    public String content = "";

    @c("call")
    public String call = "";

    @c("price")
    public String price = "";

    @c("action")
    public String action = "";

    /**
     * Сумма, которую дадут за установку приложения.
     */
    @c("profit")
    public double profit = 50;
    /**
     * Количество секунд общего времени в приложении, за которые нужно показать
     * кнопку установки.
     */
    @c("active_time")
    public long activeTime = 120;
    /**
     * количество секунд неактивности юзера.
     */
    @c("second_time_period")
    public long secondTimePeriod = 60;

    /**
     * Shown only while under the show limit, when the required profit is non-positive or already
     * reached, and when offline display is allowed or an alarm fired.
     */
    public boolean shouldShow(double appProfit,
                              int showCount,
                              boolean onAlarm) {
        if (!super.isCanShow(showCount)) {
            return false;
        }

        // A profit of zero or less disables the profit gate, so with profit 0 the offer passes for
        // any appProfit.
        if (!(profit <= 0 || profit <= appProfit))
            return false;

        return showOffline || onAlarm;
    }
}
