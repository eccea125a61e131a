/*
 * Supplies GetAllNotificationListUseCase instances built from a notification repository and an
 * emergency repository. get() fetches one value from each provider per call and passes them to
 * newInstance, notification repository first. create() wraps the providers in a new factory, and
 * newInstance() constructs the use case from values that are already resolved.
 */
package com.gardatec.dortavio.notifications.domain.usecase;

import com.gardatec.dortavio.notifications.domain.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class GetAllNotificationListUseCase_Factory implements Factory<GetAllNotificationListUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public GetAllNotificationListUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public GetAllNotificationListUseCase get() {
    return newInstance(notificationRepositoryProvider.get(), emergencyRepositoryProvider.get());
  }

  public static GetAllNotificationListUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new GetAllNotificationListUseCase_Factory(notificationRepositoryProvider, emergencyRepositoryProvider);
  }

  public static GetAllNotificationListUseCase newInstance(
      NotificationRepository notificationRepository, EmergencyRepository emergencyRepository) {
    return new GetAllNotificationListUseCase(notificationRepository, emergencyRepository);
  }
}
