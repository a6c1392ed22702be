/*
 * Static setters for the ConfigParser and FaqRepository fields of FaqViewModel.
 */
package forex.base.viewmodels;

import app.di.order.FaqRepository;


import forex.base.util.parser.ConfigParser;

public final class RatesMembersInjector {
    public static void setPricing(FaqViewModel instance, ConfigParser pricing) {
        instance.parser = pricing;
    }

    public static void setRepository(FaqViewModel instance, FaqRepository repository) {
        instance.repository = repository;
    }
}
