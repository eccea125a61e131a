/*
 * Adapts CommonModule's provideRewardsManager() to Dagger's Factory interface, so each get() asks
 * the module held since construction for a RewardsManager.
 */
package dortavio.core.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.core.common.utils.RewardsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommonModule_ProvideRewardsManagerFactory implements Factory<RewardsManager> {
  private final CommonModule module;

  public CommonModule_ProvideRewardsManagerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public RewardsManager get() {
    return provideRewardsManager(module);
  }

  public static CommonModule_ProvideRewardsManagerFactory create(CommonModule module) {
    return new CommonModule_ProvideRewardsManagerFactory(module);
  }

  public static RewardsManager provideRewardsManager(CommonModule instance) {
    // Whether callers share one RewardsManager depends on the module method; this line only
    // rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsManager());
  }
}
