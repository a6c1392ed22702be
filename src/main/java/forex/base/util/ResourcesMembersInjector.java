/*
 * Dagger members injector that fills the resources and storyboard fields of a
 * CloudContentErrorBuilder from two providers.
 */
package forex.base.util;

import android.content.res.Resources;

import app.di.Storyboard;

import javax.inject.Provider;

public final class ResourcesMembersInjector implements dagger.MembersInjector<CloudContentErrorBuilder> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<Storyboard> serviceProvider;

  public ResourcesMembersInjector(Provider<Resources> resourcesProvider, Provider<Storyboard> serviceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.serviceProvider = serviceProvider;
  }

  public static dagger.MembersInjector<CloudContentErrorBuilder> create(Provider<Resources> resourcesProvider,
                                                   Provider<Storyboard> serviceProvider) {
    return new ResourcesMembersInjector(resourcesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(CloudContentErrorBuilder instance) {
    // Calls get() on both providers for every instance, resources first; the static helpers also
    // let generated code set one field alone.
    injectResources(instance, resourcesProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectResources(CloudContentErrorBuilder instance, Resources resources) {
    // Writes the field directly, so it must stay visible to this package.
    instance.resources = resources;
  }

  public static void injectService(CloudContentErrorBuilder instance, Storyboard service) {
    instance.storyboard = service;
  }
}
