package app.intercom;

import app.database.AppDatabase;

import com.cyvovia.game.models.Workspace;

import forex.base.helper.AnalyticsHelper;

/**
 * Static setters for the package-visible fields of SupportChatInfoBuilder, used by DialogFactory
 * once it has built an instance.
 */
public final class DialogMembersInjector {
    public static void setAnalytics(SupportChatInfoBuilder instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    /**
     * Stores the AppDatabase argument in the dbProvider field.
     */
    public static void setConfig(SupportChatInfoBuilder instance, AppDatabase config) {
        instance.dbProvider = config;
    }

    public static void setAccount(SupportChatInfoBuilder instance, Workspace account) {
        instance.player = account;
    }
}
