/*
 * Supplies TakeSnapshotUseCaseImpl objects to a Dagger graph from a BtManager provider and an
 * ApplicationScope provider. create stores the two providers. Each get() call reads both and
 * passes them through newInstance to the constructor, so every call yields a new use case object.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.ApplicationScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TakeSnapshotUseCaseImpl_Factory implements Factory<TakeSnapshotUseCaseImpl> {
  private final Provider<BtManager> btManagerProvider;

  private final Provider<ApplicationScope> scopeProvider;

  public TakeSnapshotUseCaseImpl_Factory(Provider<BtManager> btManagerProvider,
      Provider<ApplicationScope> scopeProvider) {
    this.btManagerProvider = btManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TakeSnapshotUseCaseImpl get() {
    return newInstance(btManagerProvider.get(), scopeProvider.get());
  }

  public static TakeSnapshotUseCaseImpl_Factory create(Provider<BtManager> btManagerProvider,
      Provider<ApplicationScope> scopeProvider) {
    return new TakeSnapshotUseCaseImpl_Factory(btManagerProvider, scopeProvider);
  }

  // Static, so a caller that already holds both dependencies can build the object without going
  // through a Provider.
  public static TakeSnapshotUseCaseImpl newInstance(BtManager btManager, ApplicationScope scope) {
    return new TakeSnapshotUseCaseImpl(btManager, scope);
  }
}
