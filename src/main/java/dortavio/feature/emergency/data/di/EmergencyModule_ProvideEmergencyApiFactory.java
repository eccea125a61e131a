/*
 * Produces EmergencyApi from Retrofit by the same path as the admin factory, but it calls
 * provideEmergencyApi, a different module method, so the two results come from separate code in
 * EmergencyModule.
 */
package dortavio.feature.emergency.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dortavio.feature.emergency.data.remote.EmergencyApi;

public final class EmergencyModule_ProvideEmergencyApiFactory implements Factory<EmergencyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public EmergencyModule_ProvideEmergencyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmergencyApi get() {
    // Every call fetches Retrofit again and re-invokes the module method; nothing is cached here.
    return provideEmergencyApi(retrofitProvider.get());
  }

  public static EmergencyModule_ProvideEmergencyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EmergencyModule_ProvideEmergencyApiFactory(retrofitProvider);
  }

  public static EmergencyApi provideEmergencyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EmergencyModule.INSTANCE.provideEmergencyApi(retrofit));
  }
}
