/*
 * Supplies SendTBTManeuverUseCaseImpl objects to a Dagger graph from two providers, one for
 * MapsBluetoothRepository and one for BtManager. Each get() call reads a value from both providers
 * and hands them to newInstance, which calls the constructor, so every get() call builds a new use
 * case object.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import com.gardatec.maps.domain.repository.MapsBluetoothRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendTBTManeuverUseCaseImpl_Factory implements Factory<SendTBTManeuverUseCaseImpl> {
  private final Provider<MapsBluetoothRepository> repositoryProvider;

  private final Provider<BtManager> btManagerProvider;

  public SendTBTManeuverUseCaseImpl_Factory(Provider<MapsBluetoothRepository> repositoryProvider,
      Provider<BtManager> btManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public SendTBTManeuverUseCaseImpl get() {
    // The providers are read in constructor argument order: the repository first, then btManager.
    return newInstance(repositoryProvider.get(), btManagerProvider.get());
  }

  public static SendTBTManeuverUseCaseImpl_Factory create(
      Provider<MapsBluetoothRepository> repositoryProvider, Provider<BtManager> btManagerProvider) {
    return new SendTBTManeuverUseCaseImpl_Factory(repositoryProvider, btManagerProvider);
  }

  public static SendTBTManeuverUseCaseImpl newInstance(MapsBluetoothRepository repository,
      BtManager btManager) {
    return new SendTBTManeuverUseCaseImpl(repository, btManager);
  }
}
