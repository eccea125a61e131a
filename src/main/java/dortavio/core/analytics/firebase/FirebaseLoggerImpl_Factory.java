/*
 * Builds FirebaseLoggerImpl objects for Dagger from a UserAuthSession provider and a Context
 * provider, passing their values to the constructor in that order. create wraps the providers in a
 * new factory, get resolves them, and newInstance builds from values already in hand.
 */
package dortavio.core.analytics.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.UserAuthSession;

public final class FirebaseLoggerImpl_Factory implements Factory<FirebaseLoggerImpl> {
  private final Provider<UserAuthSession> authUserAuthSessionProvider;

  private final Provider<Context> contextProvider;

  public FirebaseLoggerImpl_Factory(Provider<UserAuthSession> authUserAuthSessionProvider,
      Provider<Context> contextProvider) {
    this.authUserAuthSessionProvider = authUserAuthSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseLoggerImpl get() {
    // Both providers are read on every call, not when the factory is built, so each get builds a
    // new logger from whatever the providers return at that moment.
    return newInstance(authUserAuthSessionProvider.get(), contextProvider.get());
  }

  public static FirebaseLoggerImpl_Factory create(
      Provider<UserAuthSession> authUserAuthSessionProvider, Provider<Context> contextProvider) {
    return new FirebaseLoggerImpl_Factory(authUserAuthSessionProvider, contextProvider);
  }

  public static FirebaseLoggerImpl newInstance(UserAuthSession authUserAuthSession,
      Context context) {
    return new FirebaseLoggerImpl(authUserAuthSession, context);
  }
}
