/*
 * Dagger members injector for DbChatBotCache: injectMembers asks the provider for an AppDatabase
 * on every call and stores it in the instance's dbProvider field.
 */
package app.chatbot.cache;

import app.database.AppDatabase;

public final class ServiceInjectorFactory implements dagger.MembersInjector<DbChatBotCache> {
  private final javax.inject.Provider<AppDatabase> provider;

  public ServiceInjectorFactory(javax.inject.Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static dagger.MembersInjector<DbChatBotCache> create(javax.inject.Provider<AppDatabase> provider) {
    return new ServiceInjectorFactory(provider);
  }

  @Override
  public void injectMembers(DbChatBotCache instance) {
    injectService(instance, provider.get());
  }

  public static void injectService(DbChatBotCache instance, AppDatabase db) {
    instance.dbProvider = db;
  }
}
