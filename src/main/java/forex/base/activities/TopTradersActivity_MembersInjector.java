/*
 * Stores the AnalyticsHelper in TopTradersActivity's package-visible field, assigning it without
 * any check.
 */
package forex.base.activities;

import forex.base.helper.AnalyticsHelper;

public final class TopTradersActivity_MembersInjector {

    public static void injectAnalyticsHelper(TopTradersActivity instance, AnalyticsHelper analyticsHelper) {
        instance.analyticsHelper = analyticsHelper;
    }
}
