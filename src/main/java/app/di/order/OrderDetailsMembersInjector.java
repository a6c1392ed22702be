package app.di.order;

import app.creative.cache2.StorageLoader;

import forex.base.util.parser.ConfigParser;

/**
 * Static setters only; no injectMembers body is shown here, so callers invoke these directly.
 */
public final class OrderDetailsMembersInjector {
    public static void setModel(FaqRepository instance, StorageLoader model) {
        instance.loader = model;
    }

    public static void setSettings(FaqRepository instance, ConfigParser settings) {
        instance.parser = settings;
    }

    /**
     * Despite the method name, this stores the FAQ cache, not an analytics object.
     */
    public static void setAnalytics(FaqRepository instance, FaqCache analytics) {
        instance.cache = analytics;
    }
}
