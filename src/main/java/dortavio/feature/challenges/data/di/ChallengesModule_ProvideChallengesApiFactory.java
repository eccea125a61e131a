/*
 * Supplies the ChallengesApi to Dagger. Each get pulls a Retrofit instance from its provider and
 * passes it to ChallengesModule.provideChallengesApi.
 */
package dortavio.feature.challenges.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dortavio.feature.challenges.remote.ChallengesApi;

public final class ChallengesModule_ProvideChallengesApiFactory implements Factory<ChallengesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ChallengesModule_ProvideChallengesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChallengesApi get() {
    return provideChallengesApi(retrofitProvider.get());
  }

  public static ChallengesModule_ProvideChallengesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ChallengesModule_ProvideChallengesApiFactory(retrofitProvider);
  }

  /**
   * This static entry point works without a factory instance. If the module returns null, an
   * exception is thrown instead of injecting null.
   */
  public static ChallengesApi provideChallengesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ChallengesModule.INSTANCE.provideChallengesApi(retrofit));
  }
}
