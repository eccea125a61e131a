/*
 * Hands out GetFwVersionUseCase objects that need no dependencies; one shared factory object
 * serves every create() caller, and each get() builds a new use case.
 */
package dortavio.core.bt.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetFwVersionUseCase_Factory implements Factory<GetFwVersionUseCase> {
  @Override
  public GetFwVersionUseCase get() {
    return newInstance();
  }

  public static GetFwVersionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFwVersionUseCase newInstance() {
    return new GetFwVersionUseCase();
  }

  // The JVM initializes this holder class once, on first access from create(), so the single
  // factory is made lazily without explicit locking.
  private static final class InstanceHolder {
    private static final GetFwVersionUseCase_Factory INSTANCE = new GetFwVersionUseCase_Factory();
  }
}
