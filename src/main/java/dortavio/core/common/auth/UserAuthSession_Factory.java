/*
 * Produces UserAuthSession objects with no constructor arguments; every create() call returns the
 * one lazily made factory held in InstanceHolder, and each get() makes a fresh session.
 */
package dortavio.core.common.auth;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserAuthSession_Factory implements Factory<UserAuthSession> {
  @Override
  public UserAuthSession get() {
    return newInstance();
  }

  public static UserAuthSession_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAuthSession newInstance() {
    return new UserAuthSession();
  }

  // Defers building the factory until create() first touches INSTANCE.
  private static final class InstanceHolder {
    private static final UserAuthSession_Factory INSTANCE = new UserAuthSession_Factory();
  }
}
