package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.utility.NavigationProgressStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory class for providing NavigationProgressStateHolder instances.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapsModule_ProvideNavigationProgressStateHolderFactory implements Factory<NavigationProgressStateHolder> {
  /**
   * Creates and returns an instance of NavigationProgressStateHolder.
   */
  @Override
  public NavigationProgressStateHolder get() {
    return provideNavigationProgressStateHolder();
  }

  /**
   * Returns the singleton instance of this factory.
   */
  public static MapsModule_ProvideNavigationProgressStateHolderFactory create() {
    // The factory has no fields, so one shared instance is enough for all callers.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Provides an instance of NavigationProgressStateHolder.
   *
   * @return NavigationProgressStateHolder instance
   */
  public static NavigationProgressStateHolder provideNavigationProgressStateHolder() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideNavigationProgressStateHolder());
  }

  /**
   * The instance is created lazily when this class is first accessed. The JVM runs that
   * initialization once, even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final MapsModule_ProvideNavigationProgressStateHolderFactory INSTANCE = new MapsModule_ProvideNavigationProgressStateHolderFactory();
  }
}
