/*
 * Supplies AidHolder to Dagger from a Cipher taken from its provider on every get(). The static
 * method wraps AppModule's provideAidHolder and can be called directly by code that already has a
 * Cipher.
 */
package com.gardatec.dortavio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.common.utils.AidHolder;
import dortavio.feature.authentication.data.local.cipher.Cipher;

public final class AppModule_ProvideAidHolderFactory implements Factory<AidHolder> {
  private final Provider<Cipher> cipherProvider;

  public AppModule_ProvideAidHolderFactory(Provider<Cipher> cipherProvider) {
    this.cipherProvider = cipherProvider;
  }

  @Override
  public AidHolder get() {
    return provideAidHolder(cipherProvider.get());
  }

  public static AppModule_ProvideAidHolderFactory create(Provider<Cipher> cipherProvider) {
    return new AppModule_ProvideAidHolderFactory(cipherProvider);
  }

  public static AidHolder provideAidHolder(Cipher cipher) {
    // A null result from the module stops injection here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAidHolder(cipher));
  }
}
