/*
 * Wraps CommonModule's provide() method, which returns an IntroManager, as a Factory; get()
 * delegates to the stored module each time.
 */
package dortavio.core.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.core.common.intro.IntroManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommonModule_ProvideFactory implements Factory<IntroManager> {
  // Supplied by the caller; this class does not check it for null.
  private final CommonModule module;

  public CommonModule_ProvideFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public IntroManager get() {
    return provide(module);
  }

  public static CommonModule_ProvideFactory create(CommonModule module) {
    return new CommonModule_ProvideFactory(module);
  }

  public static IntroManager provide(CommonModule instance) {
    // A null from provide() fails here with NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
