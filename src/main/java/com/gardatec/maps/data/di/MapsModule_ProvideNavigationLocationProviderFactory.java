package com.gardatec.maps.data.di;

import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory class for providing NavigationLocationProvider instances.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapsModule_ProvideNavigationLocationProviderFactory implements Factory<NavigationLocationProvider> {
  /**
   * Creates and returns an instance of NavigationLocationProvider.
   */
  @Override
  public NavigationLocationProvider get() {
    return provideNavigationLocationProvider();
  }

  /**
   * Returns the singleton instance of this factory.
   */
  public static MapsModule_ProvideNavigationLocationProviderFactory create() {
    // The factory holds no state, so this shared instance is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Provides an instance of NavigationLocationProvider.
   *
   * @return NavigationLocationProvider instance
   */
  public static NavigationLocationProvider provideNavigationLocationProvider() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideNavigationLocationProvider());
  }

  /**
   * Class initialization runs on first access and only once, even under concurrent first calls.
   * This makes the single instance lazy.
   */
  private static final class InstanceHolder {
    private static final MapsModule_ProvideNavigationLocationProviderFactory INSTANCE = new MapsModule_ProvideNavigationLocationProviderFactory();
  }
}
