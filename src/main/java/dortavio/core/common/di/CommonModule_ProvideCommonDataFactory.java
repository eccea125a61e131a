/*
 * Exposes CommonModule's provideCommonData() as a Dagger factory; the module instance is fixed at
 * construction and called again on every get().
 */
package dortavio.core.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.core.common.data.CommonData;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommonModule_ProvideCommonDataFactory implements Factory<CommonData> {
  private final CommonModule module;

  public CommonModule_ProvideCommonDataFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public CommonData get() {
    return provideCommonData(module);
  }

  public static CommonModule_ProvideCommonDataFactory create(CommonModule module) {
    return new CommonModule_ProvideCommonDataFactory(module);
  }

  public static CommonData provideCommonData(CommonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null CommonData.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonData());
  }
}
