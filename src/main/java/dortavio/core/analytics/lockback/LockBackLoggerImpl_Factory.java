/*
 * Supplies LockBackLoggerImpl objects through one shared factory; the logger takes no arguments,
 * so get just calls the constructor.
 */
package dortavio.core.analytics.lockback;

import dagger.internal.Factory;

public final class LockBackLoggerImpl_Factory implements Factory<LockBackLoggerImpl> {
  @Override
  public LockBackLoggerImpl get() {
    return newInstance();
  }

  public static LockBackLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockBackLoggerImpl newInstance() {
    return new LockBackLoggerImpl();
  }

  /**
   * The holder class loads on the first create call, so the JVM sets INSTANCE lazily and once.
   */
  private static final class InstanceHolder {
    private static final LockBackLoggerImpl_Factory INSTANCE = new LockBackLoggerImpl_Factory();
  }
}
