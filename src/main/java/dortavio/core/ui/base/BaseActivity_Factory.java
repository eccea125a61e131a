/*
 * Supplies BaseActivity objects to Dagger without any dependencies. create() always returns the
 * same factory instance, while get() builds a new activity on every call.
 */
package dortavio.core.ui.base;

import dagger.internal.Factory;

public final class BaseActivity_Factory implements Factory<BaseActivity> {
  @Override
  public BaseActivity get() {
    return newInstance();
  }

  public static BaseActivity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseActivity newInstance() {
    return new BaseActivity();
  }

  /**
   * The holder's static field is initialized only when create() first touches it, and JVM class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final BaseActivity_Factory INSTANCE = new BaseActivity_Factory();
  }
}
