package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.utility.ExternalSearchQueryHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory class for providing ExternalSearchQueryHolder instances.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapsModule_ProvideExternalSearchQueryHolderFactory implements Factory<ExternalSearchQueryHolder> {
  /**
   * Creates and returns an instance of ExternalSearchQueryHolder.
   */
  @Override
  public ExternalSearchQueryHolder get() {
    return provideExternalSearchQueryHolder();
  }

  /**
   * Returns the singleton instance of this factory.
   */
  public static MapsModule_ProvideExternalSearchQueryHolderFactory create() {
    // This factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Provides an instance of ExternalSearchQueryHolder.
   *
   * @return ExternalSearchQueryHolder instance
   */
  public static ExternalSearchQueryHolder provideExternalSearchQueryHolder() {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideExternalSearchQueryHolder());
  }

  /**
   * The nested class is initialized on first access, so the instance is created lazily. The JVM
   * runs class initialization only once, even when the first calls arrive concurrently.
   */
  private static final class InstanceHolder {
    private static final MapsModule_ProvideExternalSearchQueryHolderFactory INSTANCE = new MapsModule_ProvideExternalSearchQueryHolderFactory();
  }
}
