/*
 * Supplies a Cipher from the authentication local cipher package, built by
 * AuthenticationModule.INSTANCE from an Android Context. The Context comes from its provider each
 * time get runs, and the module's result is checked to be non-null before it is returned.
 */
package dortavio.feature.authentication.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.feature.authentication.data.local.cipher.Cipher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationModule_ProvideCipherFactory implements Factory<Cipher> {
  private final Provider<Context> contextProvider;

  public AuthenticationModule_ProvideCipherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cipher get() {
    return provideCipher(contextProvider.get());
  }

  public static AuthenticationModule_ProvideCipherFactory create(
      Provider<Context> contextProvider) {
    return new AuthenticationModule_ProvideCipherFactory(contextProvider);
  }

  public static Cipher provideCipher(Context context) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.provideCipher(context));
  }
}
