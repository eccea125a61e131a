/*
 * Exposes KeyModule.provide() as a Dagger Factory of String through one shared, stateless
 * instance.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first call, and JVM class initialization makes creating
    // that single instance thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SubscriptionNotificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubscriptionNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
