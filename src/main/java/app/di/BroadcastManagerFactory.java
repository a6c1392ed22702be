/*
 * Supplies the LocalBroadcastManager returned by GameModule.getLocalBroadcastManager; get and the
 * static provideBroadcastManager both end in that call, and a null result throws
 * NullPointerException.
 */
package app.di;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final GameModule module;

  public BroadcastManagerFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public LocalBroadcastManager get() {
    return provideBroadcastManager(module);
  }

  public static BroadcastManagerFactory create(GameModule module) {
    return new BroadcastManagerFactory(module);
  }

  public static LocalBroadcastManager provideBroadcastManager(GameModule instance) {
    return Preconditions.checkNotNull(instance.getLocalBroadcastManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
