/*
 * Supplies the MailMatcher from AndroidComponentsModule to dependency injection. get and the
 * static provide method both call the module on each request and reject a null result through
 * checkNotNullFromProvides.
 */
package dortavio.core.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.core.ui.usecase.validators.core.MailMatcher;

public final class AndroidComponentsModule_ProvideMailMatcherFactory implements Factory<MailMatcher> {
  @Override
  public MailMatcher get() {
    return provideMailMatcher();
  }

  public static AndroidComponentsModule_ProvideMailMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MailMatcher provideMailMatcher() {
    return Preconditions.checkNotNullFromProvides(AndroidComponentsModule.INSTANCE.provideMailMatcher());
  }

  /**
   * The holder class defers creating the shared factory until create first runs, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AndroidComponentsModule_ProvideMailMatcherFactory INSTANCE = new AndroidComponentsModule_ProvideMailMatcherFactory();
  }
}
