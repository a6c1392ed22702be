package app.chatbot.cache;

import app.database.AppDatabase;

/**
 * Members injector that sets the database on an existing DbChatBotCache.
 */
public final class ServiceInjectorFactory implements g.b<DbChatBotCache> {
  private final l.a.a<AppDatabase> provider;

  public ServiceInjectorFactory(l.a.a<AppDatabase> provider) {
    this.provider = provider;
  }

  public static g.b<DbChatBotCache> create(l.a.a<AppDatabase> provider) {
    return new ServiceInjectorFactory(provider);
  }

  /**
   * Resolves the provider on every call, so each injection gets the current database instance.
   */
  @Override
  public void a(DbChatBotCache instance) {
    injectService(instance, provider.get());
  }

  public static void injectService(DbChatBotCache instance, AppDatabase db) {
    instance.dbProvider = db;
  }
}
