/*
 * Supplies the challenges SharedPreferences to Dagger. get fetches a Context from its provider and
 * hands it to ChallengesModule.provideChallengesPreferences.
 */
package dortavio.feature.challenges.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengesModule_ProvideChallengesPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The Context is resolved on every get call, not at construction, so the factory itself holds no
   * Context.
   */
  private final Provider<Context> contextProvider;

  public ChallengesModule_ProvideChallengesPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideChallengesPreferences(contextProvider.get());
  }

  public static ChallengesModule_ProvideChallengesPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new ChallengesModule_ProvideChallengesPreferencesFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into an exception.
   */
  public static SharedPreferences provideChallengesPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(ChallengesModule.INSTANCE.provideChallengesPreferences(context));
  }
}
