/*
 * Builds EmergencyReportsViewModel instances from a single provider of
 * GetAllIncidentsReportsUseCase. get() takes one value from the provider each time and passes it
 * through newInstance() to the view model constructor.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.usecase.GetAllIncidentsReportsUseCase;

public final class EmergencyReportsViewModel_Factory implements Factory<EmergencyReportsViewModel> {
  private final Provider<GetAllIncidentsReportsUseCase> getAllIncidentsReportsUseCaseProvider;

  public EmergencyReportsViewModel_Factory(
      Provider<GetAllIncidentsReportsUseCase> getAllIncidentsReportsUseCaseProvider) {
    this.getAllIncidentsReportsUseCaseProvider = getAllIncidentsReportsUseCaseProvider;
  }

  @Override
  public EmergencyReportsViewModel get() {
    // No caching happens here, so every call yields a new view model. Whether the use case itself
    // is shared depends on how its provider is bound.
    return newInstance(getAllIncidentsReportsUseCaseProvider.get());
  }

  public static EmergencyReportsViewModel_Factory create(
      Provider<GetAllIncidentsReportsUseCase> getAllIncidentsReportsUseCaseProvider) {
    return new EmergencyReportsViewModel_Factory(getAllIncidentsReportsUseCaseProvider);
  }

  public static EmergencyReportsViewModel newInstance(
      GetAllIncidentsReportsUseCase getAllIncidentsReportsUseCase) {
    return new EmergencyReportsViewModel(getAllIncidentsReportsUseCase);
  }
}
