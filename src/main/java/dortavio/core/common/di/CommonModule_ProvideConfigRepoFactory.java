/*
 * Turns CommonModule's provideConfigRepo() into a Factory<ConfigRepo>, calling the module held
 * since construction each time get() runs.
 */
package dortavio.core.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.core.common.config.ConfigRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommonModule_ProvideConfigRepoFactory implements Factory<ConfigRepo> {
  private final CommonModule module;

  public CommonModule_ProvideConfigRepoFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public ConfigRepo get() {
    return provideConfigRepo(module);
  }

  public static CommonModule_ProvideConfigRepoFactory create(CommonModule module) {
    return new CommonModule_ProvideConfigRepoFactory(module);
  }

  // Static, so callers holding a module reach the same null-checked result; a null from
  // provideConfigRepo() raises NullPointerException here instead of reaching injected code.
  public static ConfigRepo provideConfigRepo(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepo());
  }
}
