/*
 * Makes an AuthenticationApi for the admin binding from a Retrofit instance via
 * AuthenticationModule.INSTANCE.provideAdminAuthenticationApi. get fetches Retrofit from its
 * provider on each call and passes it to the static method, which can also be used directly.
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
public final class AuthenticationModule_ProvideAdminAuthenticationApiFactory implements Factory<AuthenticationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationModule_ProvideAdminAuthenticationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideAdminAuthenticationApi(retrofitProvider.get());
  }

  public static AuthenticationModule_ProvideAdminAuthenticationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticationModule_ProvideAdminAuthenticationApiFactory(retrofitProvider);
  }

  public static AuthenticationApi provideAdminAuthenticationApi(Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // handed on.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideAdminAuthenticationApi(retrofit));
  }
}
