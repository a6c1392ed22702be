package forex.base.logic;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.cyvovia.game.settings.Config;

import app.di.HostComponent;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.DeepLinkBuilder;
import forex.base.util.assistant.CreativeLinkResolver;

import g.c.b;

import l.a.a;

/**
 * Builds a fresh PartnerOpenReceiver on each get call; each one registers itself on the broadcast
 * manager when built.
 */
public final class PartnerOpenReceiverFactory implements b<PartnerOpenReceiver> {
  private final a<HostComponent> activityProvider;

  private final a<LocalBroadcastManager> broadcastManagerProvider;

  private final a<Config> configProvider;

  private final a<Context> contextProvider;

  private final a<AnalyticsHelper> analyticsProvider;

  private final a<SharedPreferences> preferencesProvider;

  private final a<DeepLinkBuilder> urlResolverProvider;

  private final a<CreativeLinkResolver> assistantProvider;

  private final a<com.cyvovia.game.models.Workspace> modelProvider;

  private final a<FirebaseFirestore> firestoreProvider;

  public PartnerOpenReceiverFactory(
      a<HostComponent> activityProvider,
      a<LocalBroadcastManager> broadcastManagerProvider,
      a<Config> configProvider,
      a<Context> contextProvider,
      a<AnalyticsHelper> analyticsProvider,
      a<SharedPreferences> preferencesProvider,
      a<DeepLinkBuilder> urlResolverProvider,
      a<CreativeLinkResolver> assistantProvider,
      a<com.cyvovia.game.models.Workspace> modelProvider,
      a<FirebaseFirestore> firestoreProvider) {
    this.activityProvider = activityProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.assistantProvider = assistantProvider;
    this.modelProvider = modelProvider;
    this.firestoreProvider = firestoreProvider;
  }

  public static PartnerOpenReceiverFactory create(
      a<HostComponent> activityProvider,
      a<LocalBroadcastManager> broadcastManagerProvider,
      a<Config> configProvider,
      a<Context> contextProvider,
      a<AnalyticsHelper> analyticsProvider,
      a<SharedPreferences> preferencesProvider,
      a<DeepLinkBuilder> urlResolverProvider,
      a<CreativeLinkResolver> assistantProvider,
      a<com.cyvovia.game.models.Workspace> modelProvider,
      a<FirebaseFirestore> firestoreProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new PartnerOpenReceiverFactory(
        activityProvider,
        broadcastManagerProvider,
        configProvider,
        contextProvider,
        analyticsProvider,
        preferencesProvider,
        urlResolverProvider,
        assistantProvider,
        modelProvider,
        firestoreProvider);
  }

  /**
   * Lets callers build a receiver directly from resolved dependencies; argument order follows the
   * receiver constructor.
   */
  public static PartnerOpenReceiver provideInstance(
      HostComponent activity,
      LocalBroadcastManager broadcastManager,
      Config config,
      Context context,
      AnalyticsHelper analyticsHelper,
      SharedPreferences sharedPreferences,
      DeepLinkBuilder urlResolver,
      CreativeLinkResolver assistantHelper,
      com.cyvovia.game.models.Workspace workspace,
      FirebaseFirestore firestore
  ) {
    return new PartnerOpenReceiver(activity, broadcastManager,
        config, context, analyticsHelper, sharedPreferences,
        urlResolver, assistantHelper, workspace, firestore);
  }

  /**
   * Each call resolves every provider again and constructs a new receiver, which adds one more
   * broadcast registration.
   */
  @Override
  public PartnerOpenReceiver get() {
    return provideInstance(
        activityProvider.get(),
        broadcastManagerProvider.get(),
        configProvider.get(),
        contextProvider.get(),
        analyticsProvider.get(),
        preferencesProvider.get(),
        urlResolverProvider.get(),
        assistantProvider.get(),
        modelProvider.get(),
        firestoreProvider.get());
  }
}
