/*
 * Builds MarkFavoriteVideoUseCaseImpl from a BtManager and an ApplicationScope, each read from its
 * provider when get() runs.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.ApplicationScope;

public final class MarkFavoriteVideoUseCaseImpl_Factory implements Factory<MarkFavoriteVideoUseCaseImpl> {
  private final Provider<BtManager> btManagerProvider;

  /**
   * Resolved at the same time as the BtManager, so both values come from the same get() call.
   */
  private final Provider<ApplicationScope> scopeProvider;

  public MarkFavoriteVideoUseCaseImpl_Factory(Provider<BtManager> btManagerProvider,
      Provider<ApplicationScope> scopeProvider) {
    this.btManagerProvider = btManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MarkFavoriteVideoUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the BtManager is fetched before the scope;
    // newInstance expects them in that order.
    return newInstance(btManagerProvider.get(), scopeProvider.get());
  }

  public static MarkFavoriteVideoUseCaseImpl_Factory create(Provider<BtManager> btManagerProvider,
      Provider<ApplicationScope> scopeProvider) {
    return new MarkFavoriteVideoUseCaseImpl_Factory(btManagerProvider, scopeProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both values.
   */
  public static MarkFavoriteVideoUseCaseImpl newInstance(BtManager btManager,
      ApplicationScope scope) {
    return new MarkFavoriteVideoUseCaseImpl(btManager, scope);
  }
}
