/*
 * Builds PreSignUpViewModel, which has no dependencies. create() returns one shared factory from a
 * lazily loaded holder class, while get() and newInstance() build a new view model on every call.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dagger.internal.Factory;

public final class PreSignUpViewModel_Factory implements Factory<PreSignUpViewModel> {
  @Override
  public PreSignUpViewModel get() {
    return newInstance();
  }

  public static PreSignUpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreSignUpViewModel newInstance() {
    return new PreSignUpViewModel();
  }

  private static final class InstanceHolder {
    private static final PreSignUpViewModel_Factory INSTANCE = new PreSignUpViewModel_Factory();
  }
}
