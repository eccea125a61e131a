/*
 * Produces ApplicationScope objects with no dependencies; create() returns one shared factory,
 * while get() constructs a new ApplicationScope on each call, so any single shared instance has to
 * be arranged by the caller.
 */
package dortavio.core.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationScope_Factory implements Factory<ApplicationScope> {
  @Override
  public ApplicationScope get() {
    return newInstance();
  }

  public static ApplicationScope_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationScope newInstance() {
    return new ApplicationScope();
  }

  private static final class InstanceHolder {
    private static final ApplicationScope_Factory INSTANCE = new ApplicationScope_Factory();
  }
}
