/*
 * Produces the admin EmergencyApi from a Retrofit instance. get() takes Retrofit from its provider
 * and passes it to EmergencyModule.INSTANCE, failing fast if the module returns null.
 */
package dortavio.feature.emergency.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dortavio.feature.emergency.data.remote.EmergencyApi;

public final class EmergencyModule_ProvideAdminEmergencyApiFactory implements Factory<EmergencyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public EmergencyModule_ProvideAdminEmergencyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmergencyApi get() {
    return provideAdminEmergencyApi(retrofitProvider.get());
  }

  public static EmergencyModule_ProvideAdminEmergencyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EmergencyModule_ProvideAdminEmergencyApiFactory(retrofitProvider);
  }

  /**
   * Called by get() and also usable directly; checkNotNullFromProvides throws NullPointerException
   * on a null API rather than letting null reach callers.
   */
  public static EmergencyApi provideAdminEmergencyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EmergencyModule.INSTANCE.provideAdminEmergencyApi(retrofit));
  }
}
