/*
 * Builds NotificationsViewModel instances from nine dependencies: six use cases, a saved state
 * handle and two alert repositories. The use cases cover the notification list, alert
 * verification, incident report deletion, parking mode deletion, vote counting and placed alert
 * counting. The constructor and create() only store providers, and get() is where every provider
 * is resolved. The results go straight into newInstance and on to the view model constructor in
 * one fixed order. SavedStateHandle also comes through a provider, so the handle a view model
 * receives is whatever that provider returns at the moment get() runs.
 */
package com.gardatec.dortavio.notifications.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository;
import com.gardatec.alerts.domain.repository.AlertsRepository;
import com.gardatec.dortavio.notifications.domain.usecase.AlertVerificationUseCase;
import com.gardatec.dortavio.notifications.domain.usecase.DeleteParkingModeNotificationUseCase;
import com.gardatec.dortavio.notifications.domain.usecase.GetAllNotificationListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.challenges.data.usecase.CountPlacedAlertUseCase;
import dortavio.feature.challenges.data.usecase.CountVoteUseCase;
import dortavio.feature.emergency.domain.usecase.DeleteIncidentReportUseCase;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Each of the nine provider fields is final, assigned once by the constructor and read only in
   * get().
   */
  private final Provider<GetAllNotificationListUseCase> allNotificationListUseCaseProvider;

  private final Provider<AlertVerificationUseCase> alertVerificationUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  /**
   * This provider is separate from alertsRepositoryProvider because it yields
   * AlertsDBLocalRepository, a different type, so the two cannot be mixed up at injection.
   */
  private final Provider<AlertsDBLocalRepository> radarAlertsLocalRepositoryProvider;

  private final Provider<DeleteIncidentReportUseCase> deleteIncidentReportUseCaseProvider;

  private final Provider<DeleteParkingModeNotificationUseCase> deleteParkingModeNotificationUseCaseProvider;

  private final Provider<CountVoteUseCase> countVoteUseCaseProvider;

  private final Provider<CountPlacedAlertUseCase> countPlacedAlertUseCaseProvider;

  public NotificationsViewModel_Factory(
      Provider<GetAllNotificationListUseCase> allNotificationListUseCaseProvider,
      Provider<AlertVerificationUseCase> alertVerificationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<AlertsDBLocalRepository> radarAlertsLocalRepositoryProvider,
      Provider<DeleteIncidentReportUseCase> deleteIncidentReportUseCaseProvider,
      Provider<DeleteParkingModeNotificationUseCase> deleteParkingModeNotificationUseCaseProvider,
      Provider<CountVoteUseCase> countVoteUseCaseProvider,
      Provider<CountPlacedAlertUseCase> countPlacedAlertUseCaseProvider) {
    this.allNotificationListUseCaseProvider = allNotificationListUseCaseProvider;
    this.alertVerificationUseCaseProvider = alertVerificationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.radarAlertsLocalRepositoryProvider = radarAlertsLocalRepositoryProvider;
    this.deleteIncidentReportUseCaseProvider = deleteIncidentReportUseCaseProvider;
    this.deleteParkingModeNotificationUseCaseProvider = deleteParkingModeNotificationUseCaseProvider;
    this.countVoteUseCaseProvider = countVoteUseCaseProvider;
    this.countPlacedAlertUseCaseProvider = countPlacedAlertUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return newInstance(allNotificationListUseCaseProvider.get(), alertVerificationUseCaseProvider.get(), savedStateHandleProvider.get(), alertsRepositoryProvider.get(), radarAlertsLocalRepositoryProvider.get(), deleteIncidentReportUseCaseProvider.get(), deleteParkingModeNotificationUseCaseProvider.get(), countVoteUseCaseProvider.get(), countPlacedAlertUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same nine providers in the same order and
   * resolves none of them.
   */
  public static NotificationsViewModel_Factory create(
      Provider<GetAllNotificationListUseCase> allNotificationListUseCaseProvider,
      Provider<AlertVerificationUseCase> alertVerificationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<AlertsDBLocalRepository> radarAlertsLocalRepositoryProvider,
      Provider<DeleteIncidentReportUseCase> deleteIncidentReportUseCaseProvider,
      Provider<DeleteParkingModeNotificationUseCase> deleteParkingModeNotificationUseCaseProvider,
      Provider<CountVoteUseCase> countVoteUseCaseProvider,
      Provider<CountPlacedAlertUseCase> countPlacedAlertUseCaseProvider) {
    return new NotificationsViewModel_Factory(allNotificationListUseCaseProvider, alertVerificationUseCaseProvider, savedStateHandleProvider, alertsRepositoryProvider, radarAlertsLocalRepositoryProvider, deleteIncidentReportUseCaseProvider, deleteParkingModeNotificationUseCaseProvider, countVoteUseCaseProvider, countPlacedAlertUseCaseProvider);
  }

  /**
   * Skips providers entirely, so a caller that already holds all nine dependencies, a saved state
   * handle included, can build the view model directly. It is also the one place where get() turns
   * resolved values into an object.
   */
  public static NotificationsViewModel newInstance(
      GetAllNotificationListUseCase allNotificationListUseCase,
      AlertVerificationUseCase alertVerificationUseCase, SavedStateHandle savedStateHandle,
      AlertsRepository alertsRepository, AlertsDBLocalRepository radarAlertsLocalRepository,
      DeleteIncidentReportUseCase deleteIncidentReportUseCase,
      DeleteParkingModeNotificationUseCase deleteParkingModeNotificationUseCase,
      CountVoteUseCase countVoteUseCase, CountPlacedAlertUseCase countPlacedAlertUseCase) {
    return new NotificationsViewModel(allNotificationListUseCase, alertVerificationUseCase, savedStateHandle, alertsRepository, radarAlertsLocalRepository, deleteIncidentReportUseCase, deleteParkingModeNotificationUseCase, countVoteUseCase, countPlacedAlertUseCase);
  }
}
