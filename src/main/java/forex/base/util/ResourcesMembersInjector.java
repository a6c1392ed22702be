package forex.base.util;

import android.content.res.Resources;

import app.di.Storyboard;

import l.a.a;

/**
 * Fills CloudContentErrorBuilder's resources and storyboard fields, each from its own provider.
 */
public final class ResourcesMembersInjector implements g.b<CloudContentErrorBuilder> {
  private final a<Resources> resourcesProvider;
  private final a<Storyboard> serviceProvider;

  public ResourcesMembersInjector(a<Resources> resourcesProvider, a<Storyboard> serviceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.serviceProvider = serviceProvider;
  }

  public static g.b<CloudContentErrorBuilder> create(a<Resources> resourcesProvider,
                                                   a<Storyboard> serviceProvider) {
    return new ResourcesMembersInjector(resourcesProvider, serviceProvider);
  }

  @Override
  public void a(CloudContentErrorBuilder instance) {
    // Each injection calls get() on its provider, so every instance gets whatever values the
    // providers return at that time.
    injectResources(instance, resourcesProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectResources(CloudContentErrorBuilder instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectService(CloudContentErrorBuilder instance, Storyboard service) {
    instance.storyboard = service;
  }
}
