/*
 * Dagger factory that builds LocaleManagerImpl in two steps: newInstance calls the no-argument
 * constructor, then get writes the provider's Context into it through the members injector. The
 * context field is therefore unset while the constructor runs, and each get returns a fresh
 * object.
 */
package dortavio.core.ui.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleManagerImpl_Factory implements Factory<LocaleManagerImpl> {
  private final Provider<Context> contextProvider;

  public LocaleManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleManagerImpl get() {
    LocaleManagerImpl instance = newInstance();
    LocaleManagerImpl_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LocaleManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new LocaleManagerImpl_Factory(contextProvider);
  }

  public static LocaleManagerImpl newInstance() {
    return new LocaleManagerImpl();
  }
}
