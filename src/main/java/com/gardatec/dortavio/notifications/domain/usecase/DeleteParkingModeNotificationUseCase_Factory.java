/*
 * Supplies DeleteParkingModeNotificationUseCase instances whose single dependency is a
 * NotificationRepository, read from a provider each time get() runs.
 */
package com.gardatec.dortavio.notifications.domain.usecase;

import com.gardatec.dortavio.notifications.domain.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteParkingModeNotificationUseCase_Factory implements Factory<DeleteParkingModeNotificationUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public DeleteParkingModeNotificationUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public DeleteParkingModeNotificationUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static DeleteParkingModeNotificationUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new DeleteParkingModeNotificationUseCase_Factory(notificationRepositoryProvider);
  }

  public static DeleteParkingModeNotificationUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new DeleteParkingModeNotificationUseCase(notificationRepository);
  }
}
