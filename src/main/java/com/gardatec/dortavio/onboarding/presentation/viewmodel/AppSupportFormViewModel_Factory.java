/*
 * Builds AppSupportFormViewModel instances from five dependencies: the form submission use case,
 * the use case for support form data, mail and required-field validators, and a logging
 * repository. The constructor and create() only store providers and resolve nothing. Each get()
 * pulls one value from every provider and hands them to newInstance, which calls the view model
 * constructor.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import com.gardatec.dortavio.onboarding.domain.usecase.SubmitFormUseCase;
import com.gardatec.dortavio.utility.api.use_case.GetAppSupportFormDataUseCase;
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateMail;
import dortavio.core.ui.usecase.validators.ValidateRequired;

public final class AppSupportFormViewModel_Factory implements Factory<AppSupportFormViewModel> {
  private final Provider<SubmitFormUseCase> submitFormUseCaseProvider;

  private final Provider<GetAppSupportFormDataUseCase> getAppSupportFormDataUseCaseProvider;

  /**
   * The ValidateMail instance from this provider becomes the view model's emailValidate argument.
   */
  private final Provider<ValidateMail> emailValidateProvider;

  /**
   * The ValidateRequired instance from this provider becomes the requiredValidate argument.
   */
  private final Provider<ValidateRequired> requiredValidateProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  public AppSupportFormViewModel_Factory(Provider<SubmitFormUseCase> submitFormUseCaseProvider,
      Provider<GetAppSupportFormDataUseCase> getAppSupportFormDataUseCaseProvider,
      Provider<ValidateMail> emailValidateProvider,
      Provider<ValidateRequired> requiredValidateProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider) {
    this.submitFormUseCaseProvider = submitFormUseCaseProvider;
    this.getAppSupportFormDataUseCaseProvider = getAppSupportFormDataUseCaseProvider;
    this.emailValidateProvider = emailValidateProvider;
    this.requiredValidateProvider = requiredValidateProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
  }

  @Override
  public AppSupportFormViewModel get() {
    // Providers are called left to right in constructor order; if one throws, the later ones are
    // not called and no view model is made.
    return newInstance(submitFormUseCaseProvider.get(), getAppSupportFormDataUseCaseProvider.get(), emailValidateProvider.get(), requiredValidateProvider.get(), customLoggingRepositoryProvider.get());
  }

  /**
   * Wraps the five providers in a new factory on each call, without resolving any of them.
   */
  public static AppSupportFormViewModel_Factory create(
      Provider<SubmitFormUseCase> submitFormUseCaseProvider,
      Provider<GetAppSupportFormDataUseCase> getAppSupportFormDataUseCaseProvider,
      Provider<ValidateMail> emailValidateProvider,
      Provider<ValidateRequired> requiredValidateProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider) {
    return new AppSupportFormViewModel_Factory(submitFormUseCaseProvider, getAppSupportFormDataUseCaseProvider, emailValidateProvider, requiredValidateProvider, customLoggingRepositoryProvider);
  }

  /**
   * Lets a caller holding concrete dependencies build the view model directly, with no null
   * checks; the parameter order is the view model constructor's.
   */
  public static AppSupportFormViewModel newInstance(SubmitFormUseCase submitFormUseCase,
      GetAppSupportFormDataUseCase getAppSupportFormDataUseCase, ValidateMail emailValidate,
      ValidateRequired requiredValidate, CustomLoggingRepository customLoggingRepository) {
    return new AppSupportFormViewModel(submitFormUseCase, getAppSupportFormDataUseCase, emailValidate, requiredValidate, customLoggingRepository);
  }
}
