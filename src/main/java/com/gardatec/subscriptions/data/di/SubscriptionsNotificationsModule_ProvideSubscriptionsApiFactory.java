/*
 * Produces the SubscriptionApi by passing the Retrofit object from its provider to
 * SubscriptionsNotificationsModule.INSTANCE.provideSubscriptionsApi() and then checking that the
 * result is not null. The factory keeps only the Retrofit provider, so each get() calls the module
 * again, and the module decides whether a new API object is made.
 */
package com.gardatec.subscriptions.data.di;

import com.gardatec.subscriptions.data.remote.SubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubscriptionsNotificationsModule_ProvideSubscriptionsApiFactory implements Factory<SubscriptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionsNotificationsModule_ProvideSubscriptionsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    return provideSubscriptionsApi(retrofitProvider.get());
  }

  public static SubscriptionsNotificationsModule_ProvideSubscriptionsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SubscriptionsNotificationsModule_ProvideSubscriptionsApiFactory(retrofitProvider);
  }

  public static SubscriptionApi provideSubscriptionsApi(Retrofit retrofit) {
    // If the module method returns null, this raises NullPointerException here instead of handing
    // null to consumers.
    return Preconditions.checkNotNullFromProvides(SubscriptionsNotificationsModule.INSTANCE.provideSubscriptionsApi(retrofit));
  }
}
