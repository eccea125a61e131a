/*
 * Supplies NetworkMonitor objects to Dagger: get() obtains a ConnectivityManager from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package dortavio.core.common.network.util;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkMonitor_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkMonitor get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkMonitor_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkMonitor_Factory(connectivityManagerProvider);
  }

  /**
   * Static entry point for building a monitor from an already-resolved ConnectivityManager,
   * skipping the provider; get() reaches the same constructor through it.
   */
  public static NetworkMonitor newInstance(ConnectivityManager connectivityManager) {
    return new NetworkMonitor(connectivityManager);
  }
}
