/*
 * Static setters for the five package-visible dependencies of PseudoBotViewModel: the player
 * workspace, the chat bot repository, the chat bot cache task, analytics and the Storyboard.
 */
package forex.base.viewmodels;

import app.di.Storyboard;
import app.chatbot.cache.ChatBotCacheTask;
import app.chatbot.loading.ChatBotRepository;

import com.cyvovia.game.models.Workspace;


import forex.base.helper.AnalyticsHelper;

public final class SlotMembersInjector {
    public static void setAccount(PseudoBotViewModel instance, Workspace account) {
        instance.player = account;
    }

    /**
     * The slotConfig argument is a ChatBotRepository and lands in chatRepository.
     */
    public static void setSlotConfig(PseudoBotViewModel instance, ChatBotRepository slotConfig) {
        instance.chatRepository = slotConfig;
    }

    /**
     * The eventLog argument is a ChatBotCacheTask and lands in chatCacheTask.
     */
    public static void setEventLog(PseudoBotViewModel instance, ChatBotCacheTask eventLog) {
        instance.chatCacheTask = eventLog;
    }

    public static void setAnalytics(PseudoBotViewModel instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    public static void setTracker(PseudoBotViewModel instance, Storyboard tracker) {
        instance.storyboard = tracker;
    }
}
