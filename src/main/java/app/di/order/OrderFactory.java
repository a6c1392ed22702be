package app.di.order;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new FaqRepository on every get(), with no fields injected.
 */
public final class OrderFactory implements Factory<FaqRepository> {
    public static FaqRepository newOrder() {
        return new FaqRepository();
    }

    @Override
    public FaqRepository get() {
        return newOrder();
    }
}
