/*
 * Declares the hook that injects dependencies into a NotificationsFragment instance.
 */
package com.gardatec.dortavio.notifications.presentation;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
