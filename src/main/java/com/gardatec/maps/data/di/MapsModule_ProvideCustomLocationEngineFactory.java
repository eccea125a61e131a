package com.gardatec.maps.data.di;

import android.content.Context;

import com.gardatec.maps.data.CustomLocationEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for providing CustomLocationEngine instances.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapsModule_ProvideCustomLocationEngineFactory implements Factory<CustomLocationEngine> {
  /**
   * Dependency required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<Context> contextProvider;

  /**
   * Creates the factory with its dependency provider.
   *
   * @param contextProvider provider for context instance
   */
  public MapsModule_ProvideCustomLocationEngineFactory(Provider<Context> contextProvider) {
    // Only the provider is kept. The context is not resolved until get() runs.
    this.contextProvider = contextProvider;
  }

  /**
   * Creates and returns an instance of CustomLocationEngine.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of CustomLocationEngine with all dependencies injected
   */
  @Override
  public CustomLocationEngine get() {
    // Nothing is cached in this factory. Each call resolves the context and goes back through the
    // module method.
    return provideCustomLocationEngine(contextProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param contextProvider provider for context instance
   * @return new instance of MapsModule_ProvideCustomLocationEngineFactory
   */
  public static MapsModule_ProvideCustomLocationEngineFactory create(
      Provider<Context> contextProvider) {
    // Each call returns a new factory that wraps the same provider.
    return new MapsModule_ProvideCustomLocationEngineFactory(contextProvider);
  }

  /**
   * Static method to provide CustomLocationEngine instance.
   *
   * @param context context instance
   * @return Instance of CustomLocationEngine with dependencies injected
   */
  public static CustomLocationEngine provideCustomLocationEngine(Context context) {
    // Throws a NullPointerException if the module returns null. Callers that already hold a
    // context can call this method directly.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideCustomLocationEngine(context));
  }
}
