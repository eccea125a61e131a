/*
 * Constructs SubmitFormUseCase instances around a FreshdeskRepository resolved from its provider
 * on each get() call.
 */
package com.gardatec.dortavio.onboarding.domain.usecase;

import com.gardatec.dortavio.onboarding.domain.repository.FreshdeskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitFormUseCase_Factory implements Factory<SubmitFormUseCase> {
  private final Provider<FreshdeskRepository> repositoryProvider;

  public SubmitFormUseCase_Factory(Provider<FreshdeskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitFormUseCase get() {
    // Builds a new use case on every call; whether the repository is shared depends on the
    // provider passed to create().
    return newInstance(repositoryProvider.get());
  }

  public static SubmitFormUseCase_Factory create(Provider<FreshdeskRepository> repositoryProvider) {
    return new SubmitFormUseCase_Factory(repositoryProvider);
  }

  public static SubmitFormUseCase newInstance(FreshdeskRepository repository) {
    return new SubmitFormUseCase(repository);
  }
}
