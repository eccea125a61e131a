/*
 * Dagger members injector that writes a Context into the context field of an already constructed
 * LocaleManagerImpl. injectMembers asks the provider on every call, while the static injectContext
 * lets the factory inject without an injector instance. The field is assigned directly, so it must
 * stay visible to this package.
 */
package dortavio.core.ui.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocaleManagerImpl_MembersInjector implements MembersInjector<LocaleManagerImpl> {
  private final Provider<Context> contextProvider;

  public LocaleManagerImpl_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LocaleManagerImpl> create(Provider<Context> contextProvider) {
    return new LocaleManagerImpl_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(LocaleManagerImpl instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(LocaleManagerImpl instance, Context context) {
    instance.context = context;
  }
}
