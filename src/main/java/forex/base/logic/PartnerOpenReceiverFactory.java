/*
 * Dagger factory for PartnerOpenReceiver that holds ten providers and, on each get, pulls one
 * value from every provider and passes them in the receiver's constructor order. The receiver
 * registers itself with the broadcast manager while it is constructed, so every get call also adds
 * one more registered receiver.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerOpenReceiverFactory implements Factory<PartnerOpenReceiver> {
  /**
   * Supplies the HostComponent the receiver uses to reach the activity and fragment manager when
   * showing dialogs.
   */
  private final Provider<HostComponent> activityProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<Config> configProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DeepLinkBuilder> urlResolverProvider;

  private final Provider<CreativeLinkResolver> assistantProvider;

  /**
   * Supplies the Workspace whose account balance the receiver reports on each partner open.
   */
  private final Provider<com.cyvovia.game.models.Workspace> modelProvider;

  /**
   * Supplies the Firestore instance handed to the receiver's PartnerFunnelUtil.
   */
  private final Provider<FirebaseFirestore> firestoreProvider;

  public PartnerOpenReceiverFactory(
      Provider<HostComponent> activityProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<Config> configProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DeepLinkBuilder> urlResolverProvider,
      Provider<CreativeLinkResolver> assistantProvider,
      Provider<com.cyvovia.game.models.Workspace> modelProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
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

  /**
   * Wraps the providers without calling any of them; values are fetched only in get.
   */
  public static PartnerOpenReceiverFactory create(
      Provider<HostComponent> activityProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<Config> configProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DeepLinkBuilder> urlResolverProvider,
      Provider<CreativeLinkResolver> assistantProvider,
      Provider<com.cyvovia.game.models.Workspace> modelProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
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
   * Builds a receiver straight from resolved values, with the same side effects as the
   * constructor: registration for three actions and a background read of the open count.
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
    // Argument order must match the receiver constructor, which takes the host first and Firestore
    // last.
    return new PartnerOpenReceiver(activity, broadcastManager,
        config, context, analyticsHelper, sharedPreferences,
        urlResolver, assistantHelper, workspace, firestore);
  }

  /**
   * Each call asks every provider again and returns a new receiver, so whether the dependencies
   * are shared depends on how each provider is scoped.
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
