/*
 * Builds a SubscriptionNotificationViewModel from five dependencies: a notifications repository, a
 * SavedStateHandle, an ApplicationScope, a BillingManager and an IntroManager. The providers are
 * captured once, by the constructor or by create(). Each get() then asks every provider for a
 * value and passes the values to newInstance, which calls the ViewModel constructor. Because
 * newInstance is public and static, callers that already hold the five objects can build the
 * ViewModel without any provider.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.domain.BillingManager;
import com.gardatec.subscriptions.domain.repository.SubscriptionsNotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.ApplicationScope;
import dortavio.core.common.intro.IntroManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionNotificationViewModel_Factory implements Factory<SubscriptionNotificationViewModel> {
  private final Provider<SubscriptionsNotificationsRepository> subscriptionsNotificationsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ApplicationScope> applicationScopeProvider;

  private final Provider<BillingManager> subscriptionManagerProvider;

  private final Provider<IntroManager> introManagerProvider;

  public SubscriptionNotificationViewModel_Factory(
      Provider<SubscriptionsNotificationsRepository> subscriptionsNotificationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<BillingManager> subscriptionManagerProvider,
      Provider<IntroManager> introManagerProvider) {
    this.subscriptionsNotificationsRepositoryProvider = subscriptionsNotificationsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.introManagerProvider = introManagerProvider;
  }

  @Override
  public SubscriptionNotificationViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, from
    // the repository first to the IntroManager last. Each call of get() creates a new ViewModel
    // through the new expression in newInstance.
    return newInstance(subscriptionsNotificationsRepositoryProvider.get(), savedStateHandleProvider.get(), applicationScopeProvider.get(), subscriptionManagerProvider.get(), introManagerProvider.get());
  }

  // This is the static counterpart to the constructor and returns a fresh factory on every call.
  public static SubscriptionNotificationViewModel_Factory create(
      Provider<SubscriptionsNotificationsRepository> subscriptionsNotificationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<BillingManager> subscriptionManagerProvider,
      Provider<IntroManager> introManagerProvider) {
    return new SubscriptionNotificationViewModel_Factory(subscriptionsNotificationsRepositoryProvider, savedStateHandleProvider, applicationScopeProvider, subscriptionManagerProvider, introManagerProvider);
  }

  public static SubscriptionNotificationViewModel newInstance(
      SubscriptionsNotificationsRepository subscriptionsNotificationsRepository,
      SavedStateHandle savedStateHandle, ApplicationScope applicationScope,
      BillingManager subscriptionManager, IntroManager introManager) {
    // The argument order here must match the ViewModel constructor's parameters: repository,
    // handle, scope, billing manager, then intro manager.
    return new SubscriptionNotificationViewModel(subscriptionsNotificationsRepository, savedStateHandle, applicationScope, subscriptionManager, introManager);
  }
}
