package com.gardatec.maps.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.gardatec.maps.domain.utility.MapDataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for providing MapDataHolder instances.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapsModule_ProvideMapDataHolderFactory implements Factory<MapDataHolder> {
  /**
   * Dependencies required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stored unresolved. It is resolved after the context, because of the argument order in get().
   */
  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Creates the factory with its dependency providers.
   *
   * @param contextProvider provider for context instance
   * @param prefsProvider provider for SharedPreferences instance
   */
  public MapsModule_ProvideMapDataHolderFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider) {
    // Both providers are stored as given. Nothing is resolved or null-checked here.
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Creates and returns an instance of MapDataHolder.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of MapDataHolder with all dependencies injected
   */
  @Override
  public MapDataHolder get() {
    // Java evaluates arguments left to right, so the context is resolved before the preferences.
    // If the first lookup throws, the second is skipped. Nothing is cached, so each call goes back
    // through the module method.
    return provideMapDataHolder(contextProvider.get(), prefsProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param contextProvider provider for context instance
   * @param prefsProvider provider for SharedPreferences instance
   * @return new instance of MapsModule_ProvideMapDataHolderFactory
   */
  public static MapsModule_ProvideMapDataHolderFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider) {
    // Each call returns a new factory that wraps the same two providers.
    return new MapsModule_ProvideMapDataHolderFactory(contextProvider, prefsProvider);
  }

  /**
   * Static method to provide MapDataHolder instance.
   *
   * @param context context instance
   * @param prefs SharedPreferences instance
   * @return Instance of MapDataHolder with all dependencies injected
   */
  public static MapDataHolder provideMapDataHolder(Context context, SharedPreferences prefs) {
    // Throws a NullPointerException if the module returns null. Callers that already hold both
    // objects can call this method directly.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideMapDataHolder(context, prefs));
  }
}
