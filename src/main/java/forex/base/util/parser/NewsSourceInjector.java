/*
 * Dagger members injector for NewsSourceImpl. injectMembers pulls a PreferenceSource from the
 * provider and assigns it to the instance's settings field through the static injectSettings.
 * Injection runs on an object that already exists, so settings is still null inside the
 * NewsSourceImpl constructor.
 */
package forex.base.util.parser;

import dagger.MembersInjector;

import forex.base.util.prefs.PreferenceSource;

import javax.inject.Provider;

public final class NewsSourceInjector implements MembersInjector<NewsSourceImpl> {
  private final Provider<PreferenceSource> settingsProvider;

  public NewsSourceInjector(Provider<PreferenceSource> settingsProvider) {  
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<NewsSourceImpl> create(Provider<PreferenceSource> settingsProvider) {  
    return new NewsSourceInjector(settingsProvider);
  }

  @Override
  public void injectMembers(NewsSourceImpl instance) {  
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(NewsSourceImpl instance, PreferenceSource settings) {  
    instance.settings = settings;
  }
}
