/*
 * Makes an AuthenticationApi from a Retrofit instance through
 * AuthenticationModule.INSTANCE.provideAuthenticationApi, separate from the admin variant that
 * uses the same types. get resolves Retrofit on each call, and create is a plain constructor call.
 */
package dortavio.feature.authentication.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dortavio.feature.authentication.data.remote.AuthenticationApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationModule_ProvideAuthenticationApiFactory implements Factory<AuthenticationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationModule_ProvideAuthenticationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    // Retrofit is fetched at get time, not at construction, so constructing the factory never
    // touches the Retrofit provider.
    return provideAuthenticationApi(retrofitProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticationModule_ProvideAuthenticationApiFactory(retrofitProvider);
  }

  public static AuthenticationApi provideAuthenticationApi(Retrofit retrofit) {
    // Null results from the module fail here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAuthenticationApi(retrofit));
  }
}
