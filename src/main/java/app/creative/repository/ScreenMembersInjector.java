package app.creative.repository;

import android.content.Context;

import app.database.AppDatabase;
import app.creative.cache2.CreativeLinkLoadingQueue;
import app.creative.cache2.CreativeLoadingQueue;
import forex.base.util.assistant.CreativeLinkResolver;
import forex.base.util.experiment.ExperimentKeyCollector;
import forex.base.util.parser.CreativeLinkParser;
import forex.base.util.parser.JsonProvider;

/**
 * Static setters write package-visible fields directly, so the target fields must stay non-private
 * and in this package.
 */
public final class ScreenMembersInjector {
  public static void setContext(CreativeLinkRepository instance, Context context) {
    instance.context = context;
  }

  public static void setSettings(CreativeLinkRepository instance,
      ExperimentKeyCollector settings) {
    instance.collector = settings;
  }

  /**
   * The setter name does not follow the field: this stores the parser into linkParser.
   */
  public static void setCounter(CreativeLinkRepository instance,
      CreativeLinkParser counter) {
    instance.linkParser = counter;
  }

  /**
   * Stores the link loading queue, not a repository, despite the setter name.
   */
  public static void setRepository(CreativeLinkRepository instance,
      CreativeLinkLoadingQueue repository) {
    instance.creativeLinkLoaderQueue = repository;
  }

  public static void setInteractor(CreativeLinkRepository instance,
      CreativeLoadingQueue interactor) {
    instance.creativeLoadingQueue = interactor;
  }

  public static void setState(CreativeLinkRepository instance, StoryRepository state) {
    instance.creativeRepository = state;
  }

  public static void setAssistant(CreativeLinkRepository instance,
      CreativeLinkResolver assistant) {
    instance.linkHelper = assistant;
  }

  public static void setManager(CreativeLinkRepository instance, JsonProvider manager) {
    instance.resourceHelper = manager;
  }

  /**
   * The database goes into a field named dbProvider; it holds the database itself, not a provider.
   */
  public static void setDatabase(CreativeLinkRepository instance, AppDatabase database) {
    instance.dbProvider = database;
  }
}
