package app.di.order;

import app.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the AppDatabase from its single provider to the dbProvider
 * field of a FaqCacheImpl, once per injectMembers call.
 */
public final class OrderMembersInjector implements MembersInjector<FaqCacheImpl> {
    private final Provider<AppDatabase> provider;

    public OrderMembersInjector(Provider<AppDatabase> provider) {
        this.provider = provider;
    }

    public static MembersInjector<FaqCacheImpl> create(Provider<AppDatabase> provider) {
        return new OrderMembersInjector(provider);
    }

    @Override
    public void injectMembers(FaqCacheImpl instance) {
        setInstrument(instance, this.provider.get());
    }

    /**
     * Static entry point that sets the field directly, without a provider.
     */
    public static void setInstrument(FaqCacheImpl instance, AppDatabase AppDatabase) {
        instance.dbProvider = AppDatabase;
    }
}
