/*
 * Static setters for the analytics, favourites repository and rating repository fields of
 * CreativeRating.
 */
package forex.base.viewmodels;

import app.di.chart.FavoriteRepository;

import app.rating.impl.RatingRepository;


import forex.base.helper.AnalyticsHelper;

public final class PairMembersInjector {
    public static void setAnalytics(CreativeRating instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    /**
     * The chartData argument is a FavoriteRepository and lands in favoriteRepository.
     */
    public static void setChartData(CreativeRating instance, FavoriteRepository chartData) {
        instance.favoriteRepository = chartData;
    }

    public static void setPairStore(CreativeRating instance, RatingRepository pairStore) {
        instance.ratingRepository = pairStore;
    }
}
