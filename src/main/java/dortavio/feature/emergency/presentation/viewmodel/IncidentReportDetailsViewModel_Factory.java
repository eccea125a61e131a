/*
 * Creates IncidentReportDetailsViewModel objects on demand for Dagger. The six Providers are
 * stored at construction without being resolved. Each get() call asks every provider for its
 * current value and passes the six results, in the view model's constructor order, to newInstance,
 * which calls that constructor. create() is a static route to the same constructor here, and
 * newInstance can be called directly by code that already holds the dependencies.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.repository.IUserIconHelper;
import dortavio.core.ui.usecase.validators.ValidateMail;
import dortavio.core.ui.usecase.validators.ValidateMobilePhone;
import dortavio.feature.emergency.domain.usecase.GetIncidentReportUseCase;
import dortavio.feature.emergency.domain.usecase.SendIncidentReportUseCase;

public final class IncidentReportDetailsViewModel_Factory implements Factory<IncidentReportDetailsViewModel> {
  private final Provider<GetIncidentReportUseCase> getIncidentReportsUseCaseProvider;

  private final Provider<SendIncidentReportUseCase> sendIncidentReportUseCaseProvider;

  private final Provider<ValidateMobilePhone> phoneNumberValidateProvider;

  private final Provider<ValidateMail> emailValidateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IUserIconHelper> userIconHelperProvider;

  /**
   * Only stores the providers; no use case, validator, SavedStateHandle or icon helper is obtained
   * until get() runs.
   */
  public IncidentReportDetailsViewModel_Factory(
      Provider<GetIncidentReportUseCase> getIncidentReportsUseCaseProvider,
      Provider<SendIncidentReportUseCase> sendIncidentReportUseCaseProvider,
      Provider<ValidateMobilePhone> phoneNumberValidateProvider,
      Provider<ValidateMail> emailValidateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IUserIconHelper> userIconHelperProvider) {
    this.getIncidentReportsUseCaseProvider = getIncidentReportsUseCaseProvider;
    this.sendIncidentReportUseCaseProvider = sendIncidentReportUseCaseProvider;
    this.phoneNumberValidateProvider = phoneNumberValidateProvider;
    this.emailValidateProvider = emailValidateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userIconHelperProvider = userIconHelperProvider;
  }

  @Override
  public IncidentReportDetailsViewModel get() {
    // Each call constructs a new view model, so two get() calls yield two distinct instances even
    // if the providers return the same dependencies.
    return newInstance(getIncidentReportsUseCaseProvider.get(), sendIncidentReportUseCaseProvider.get(), phoneNumberValidateProvider.get(), emailValidateProvider.get(), savedStateHandleProvider.get(), userIconHelperProvider.get());
  }

  /**
   * Same effect as the constructor, reached through a static method.
   */
  public static IncidentReportDetailsViewModel_Factory create(
      Provider<GetIncidentReportUseCase> getIncidentReportsUseCaseProvider,
      Provider<SendIncidentReportUseCase> sendIncidentReportUseCaseProvider,
      Provider<ValidateMobilePhone> phoneNumberValidateProvider,
      Provider<ValidateMail> emailValidateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IUserIconHelper> userIconHelperProvider) {
    return new IncidentReportDetailsViewModel_Factory(getIncidentReportsUseCaseProvider, sendIncidentReportUseCaseProvider, phoneNumberValidateProvider, emailValidateProvider, savedStateHandleProvider, userIconHelperProvider);
  }

  /**
   * Passes the arguments through unchanged and without null checks, so any null given here reaches
   * the view model constructor.
   */
  public static IncidentReportDetailsViewModel newInstance(
      GetIncidentReportUseCase getIncidentReportsUseCase,
      SendIncidentReportUseCase sendIncidentReportUseCase, ValidateMobilePhone phoneNumberValidate,
      ValidateMail emailValidate, SavedStateHandle savedStateHandle,
      IUserIconHelper userIconHelper) {
    return new IncidentReportDetailsViewModel(getIncidentReportsUseCase, sendIncidentReportUseCase, phoneNumberValidate, emailValidate, savedStateHandle, userIconHelper);
  }
}
