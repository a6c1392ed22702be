/*
 * Static setters for the loader, parser and cache fields of a FaqRepository; the class holds no
 * providers, so callers pass in each value.
 */
package app.di.order;

import app.creative.cache2.StorageLoader;

import forex.base.util.parser.ConfigParser;

public final class OrderDetailsMembersInjector {
    public static void injectLoader(FaqRepository instance, StorageLoader model) {
        instance.loader = model;
    }

    public static void injectParser(FaqRepository instance, ConfigParser settings) {
        instance.parser = settings;
    }

    public static void injectCache(FaqRepository instance, FaqCache analytics) {
        instance.cache = analytics;
    }
}
