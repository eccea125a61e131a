/*
 * Supplies PhoneBookDataSource instances to Dagger by taking a ContentResolver from its provider
 * and passing it to the data source's constructor.
 */
package dortavio.feature.emergency.data.local.services;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBookDataSource_Factory implements Factory<PhoneBookDataSource> {
  private final Provider<ContentResolver> contentResolverProvider;

  public PhoneBookDataSource_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public PhoneBookDataSource get() {
    // Asks the provider for a resolver on every call, so each get builds a new data source around
    // whatever resolver the provider returns.
    return newInstance(contentResolverProvider.get());
  }

  public static PhoneBookDataSource_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new PhoneBookDataSource_Factory(contentResolverProvider);
  }

  public static PhoneBookDataSource newInstance(ContentResolver contentResolver) {
    return new PhoneBookDataSource(contentResolver);
  }
}
