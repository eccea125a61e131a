/*
 * Supplies a PhoneBookDataSource from an Android Context. get() pulls the Context from its
 * provider and passes it to EmergencyModule.INSTANCE.providePhoneBookDataSource.
 */
package dortavio.feature.emergency.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.feature.emergency.data.local.services.PhoneBookDataSource;

public final class EmergencyModule_ProvidePhoneBookDataSourceFactory implements Factory<PhoneBookDataSource> {
  /**
   * Which Context is supplied is decided by the graph that provides this provider, not by this
   * factory.
   */
  private final Provider<Context> contextProvider;

  public EmergencyModule_ProvidePhoneBookDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneBookDataSource get() {
    return providePhoneBookDataSource(contextProvider.get());
  }

  public static EmergencyModule_ProvidePhoneBookDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new EmergencyModule_ProvidePhoneBookDataSourceFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module yields null, so get() never returns null.
   */
  public static PhoneBookDataSource providePhoneBookDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(EmergencyModule.INSTANCE.providePhoneBookDataSource(context));
  }
}
