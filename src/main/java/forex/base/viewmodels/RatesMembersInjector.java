package forex.base.viewmodels;

import app.di.order.FaqRepository;

import dagger.MembersInjector;

import forex.base.util.parser.ConfigParser;

public final class RatesMembersInjector implements MembersInjector<FaqViewModel> {
    public static void setPricing(FaqViewModel instance, ConfigParser pricing) {
        instance.parser = pricing;
    }

    public static void setRepository(FaqViewModel instance, FaqRepository repository) {
        instance.repository = repository;
    }
}
