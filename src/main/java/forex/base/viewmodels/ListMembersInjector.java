/*
 * Static setters for the four package-visible dependencies of FavoritesViewModel: analytics, the
 * favourites repository, the creative link resolver and the creative link repository.
 */
package forex.base.viewmodels;

import app.creative.repository.CreativeLinkRepository;

import app.di.chart.FavoriteRepository;


import forex.base.helper.AnalyticsHelper;
import forex.base.util.assistant.CreativeLinkResolver;

public final class ListMembersInjector {
    public static void setAnalytics(FavoritesViewModel instance, AnalyticsHelper analytics) {
        instance.mAnalytics = analytics;
    }

    /**
     * The pairList argument is a FavoriteRepository and lands in mRepository.
     */
    public static void setPairList(FavoritesViewModel instance, FavoriteRepository pairList) {
        instance.mRepository = pairList;
    }

    /**
     * The assistant argument is a CreativeLinkResolver and lands in mCreativeLinkHelper.
     */
    public static void setAssistant(FavoritesViewModel instance, CreativeLinkResolver assistant) {
        instance.mCreativeLinkHelper = assistant;
    }

    public static void setLinkRepository(FavoritesViewModel instance, CreativeLinkRepository linkRepository) {
        instance.mLinkRepository = linkRepository;
    }
}
