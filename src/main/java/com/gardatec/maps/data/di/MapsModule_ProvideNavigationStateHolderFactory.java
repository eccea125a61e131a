package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.utility.NavigationStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory class for providing NavigationStateHolder instances.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapsModule_ProvideNavigationStateHolderFactory implements Factory<NavigationStateHolder> {
  /**
   * Creates and returns an instance of NavigationStateHolder.
   */
  @Override
  public NavigationStateHolder get() {
    return provideNavigationStateHolder();
  }

  /**
   * Returns the singleton instance of this factory.
   */
  public static MapsModule_ProvideNavigationStateHolderFactory create() {
    // The factory holds no state, so every caller shares this one instance.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Provides an instance of NavigationStateHolder.
   *
   * @return NavigationStateHolder instance
   */
  public static NavigationStateHolder provideNavigationStateHolder() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideNavigationStateHolder());
  }

  /**
   * The instance is created on first access to this class. The JVM runs class initialization only
   * once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final MapsModule_ProvideNavigationStateHolderFactory INSTANCE = new MapsModule_ProvideNavigationStateHolderFactory();
  }
}
