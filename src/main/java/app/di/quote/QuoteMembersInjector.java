/*
 * Dagger members injector for NewsRepositoryImpl that reads a NewsFileManager and a NewsSource
 * from two providers on each injectMembers call and stores them in the target's fileStorage and
 * newsParser fields.
 */
package app.di.quote;

import dagger.MembersInjector;

import forex.base.util.NewsFileManager;
import forex.base.util.parser.NewsSource;

import javax.inject.Provider;

public final class QuoteMembersInjector implements MembersInjector<NewsRepositoryImpl> {
    private final Provider<NewsFileManager> quotes;
    private final Provider<NewsSource> rates;

    /**
     * The first provider feeds the quotes field (NewsFileManager) and the second feeds the rates
     * field (NewsSource).
     */
    public QuoteMembersInjector(Provider<NewsFileManager> provider, Provider<NewsSource> provider1) {
        this.quotes = provider;
        this.rates = provider1;
    }

    public static MembersInjector<NewsRepositoryImpl> create(Provider<NewsFileManager> provider, Provider<NewsSource> provider1) {
        return new QuoteMembersInjector(provider, provider1);
    }

    @Override
    public void injectMembers(NewsRepositoryImpl instance) {
        // fileStorage is set before newsParser; if the second provider throws, the first field is
        // still assigned.
        setQuotes(instance, this.quotes.get());
        setRates(instance, this.rates.get());
    }

    public static void setQuotes(NewsRepositoryImpl instance, NewsFileManager quotes) {
        instance.fileStorage = quotes;
    }

    public static void setRates(NewsRepositoryImpl instance, NewsSource rates) {
        instance.newsParser = rates;
    }
}
