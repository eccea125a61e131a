/*
 * Supplies NotificationEventHolder objects with no dependencies; create() returns one shared
 * factory and every get() constructs a fresh holder.
 */
package com.gardatec.dortavio.utility.fcm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationEventHolder_Factory implements Factory<NotificationEventHolder> {
  @Override
  public NotificationEventHolder get() {
    return newInstance();
  }

  public static NotificationEventHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationEventHolder newInstance() {
    return new NotificationEventHolder();
  }

  // The factory is created only when create() first touches this class, and exactly once, by the
  // JVM's class-initialisation rules.
  private static final class InstanceHolder {
    private static final NotificationEventHolder_Factory INSTANCE = new NotificationEventHolder_Factory();
  }
}
