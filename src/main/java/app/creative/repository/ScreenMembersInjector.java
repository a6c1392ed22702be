/*
 * Static setters that place each of nine collaborators into a CreativeLinkRepository's fields: its
 * context, collector, link parser and resolver, two loading queues, a StoryRepository, the JSON
 * provider and the database. ScreenProvider calls them in turn after creating the repository. Each
 * setter only assigns and keeps no state of its own.
 */
package app.creative.repository;

import android.content.Context;

import app.database.AppDatabase;
import app.creative.cache2.CreativeLinkLoadingQueue;
import app.creative.cache2.CreativeLoadingQueue;
import forex.base.util.assistant.CreativeLinkResolver;
import forex.base.util.experiment.ExperimentKeyCollector;
import forex.base.util.parser.CreativeLinkParser;
import forex.base.util.parser.JsonProvider;

public final class ScreenMembersInjector {
  public static void injectContext(CreativeLinkRepository instance, Context context) {
    instance.context = context;
  }

  /**
   * Parameter names here differ from the types they carry; each value is stored as-is in the field
   * being assigned.
   */
  public static void injectCollector(CreativeLinkRepository instance,
      ExperimentKeyCollector settings) {
    instance.collector = settings;
  }

  public static void injectLinkParser(CreativeLinkRepository instance,
      CreativeLinkParser counter) {
    instance.linkParser = counter;
  }

  public static void injectCreativeLinkLoaderQueue(CreativeLinkRepository instance,
      CreativeLinkLoadingQueue repository) {
    instance.creativeLinkLoaderQueue = repository;
  }

  public static void injectCreativeLoadingQueue(CreativeLinkRepository instance,
      CreativeLoadingQueue interactor) {
    instance.creativeLoadingQueue = interactor;
  }

  /**
   * The StoryRepository goes into the field named creativeRepository.
   */
  public static void injectCreativeRepository(CreativeLinkRepository instance, StoryRepository state) {
    instance.creativeRepository = state;
  }

  public static void injectLinkHelper(CreativeLinkRepository instance,
      CreativeLinkResolver assistant) {
    instance.linkHelper = assistant;
  }

  public static void injectResourceHelper(CreativeLinkRepository instance, JsonProvider manager) {
    instance.resourceHelper = manager;
  }

  public static void injectDbProvider(CreativeLinkRepository instance, AppDatabase database) {
    instance.dbProvider = database;
  }
}
