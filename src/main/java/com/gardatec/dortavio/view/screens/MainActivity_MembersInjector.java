/*
 * Fills nine dependency fields of a MainActivity from nine javax.inject providers. A caller builds
 * the injector through create or the constructor, which only store the providers, and later passes
 * each activity to injectMembers. That method asks every provider for a value with get() and hands
 * it to the matching static setter, which assigns the activity field directly. Apart from the
 * stored providers no state is kept between calls, so one injector can fill many activities.
 */
package com.gardatec.dortavio.view.screens;

import com.gardatec.maps.presentation.utils.NotificationIntentCreatorHolder;
import com.gardatec.dortavio.utility.fcm.NotificationEventHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.core.analytics.Analytics;
import dortavio.core.common.config.ConfigRepo;
import dortavio.core.common.data.CommonData;
import dortavio.core.common.utils.MapsSubscriptionManager;
import dortavio.core.common.utils.RemoteConfigHolder;
import dortavio.core.common.utils.RewardsManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Two providers share the Analytics type and are told apart only by their position in the
   * constructor and in create. Swapping those two arguments still compiles but puts each logger
   * into the other's field.
   */
  private final Provider<Analytics> lockBackLoggerProvider;

  private final Provider<Analytics> firebaseLoggerProvider;

  private final Provider<NotificationEventHolder> notificationEventHolderProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<CommonData> commonDataProvider;

  private final Provider<NotificationIntentCreatorHolder> notificationIntentCreatorHolderProvider;

  private final Provider<MapsSubscriptionManager> subscriptionsManagerProvider;

  private final Provider<RewardsManager> rewardsManagerProvider;

  private final Provider<RemoteConfigHolder> remoteConfigProvider;

  /**
   * Stores the providers without checking them. A null provider only shows up as a
   * NullPointerException when injectMembers calls its get().
   */
  public MainActivity_MembersInjector(Provider<Analytics> lockBackLoggerProvider,
      Provider<Analytics> firebaseLoggerProvider,
      Provider<NotificationEventHolder> notificationEventHolderProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<CommonData> commonDataProvider,
      Provider<NotificationIntentCreatorHolder> notificationIntentCreatorHolderProvider,
      Provider<MapsSubscriptionManager> subscriptionsManagerProvider,
      Provider<RewardsManager> rewardsManagerProvider,
      Provider<RemoteConfigHolder> remoteConfigProvider) {
    this.lockBackLoggerProvider = lockBackLoggerProvider;
    this.firebaseLoggerProvider = firebaseLoggerProvider;
    this.notificationEventHolderProvider = notificationEventHolderProvider;
    this.configRepoProvider = configRepoProvider;
    this.commonDataProvider = commonDataProvider;
    this.notificationIntentCreatorHolderProvider = notificationIntentCreatorHolderProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.rewardsManagerProvider = rewardsManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static factory that forwards its nine arguments, in the same order, to the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Analytics> lockBackLoggerProvider, Provider<Analytics> firebaseLoggerProvider,
      Provider<NotificationEventHolder> notificationEventHolderProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<CommonData> commonDataProvider,
      Provider<NotificationIntentCreatorHolder> notificationIntentCreatorHolderProvider,
      Provider<MapsSubscriptionManager> subscriptionsManagerProvider,
      Provider<RewardsManager> rewardsManagerProvider,
      Provider<RemoteConfigHolder> remoteConfigProvider) {
    return new MainActivity_MembersInjector(lockBackLoggerProvider, firebaseLoggerProvider, notificationEventHolderProvider, configRepoProvider, commonDataProvider, notificationIntentCreatorHolderProvider, subscriptionsManagerProvider, rewardsManagerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectLockBackLogger(instance, lockBackLoggerProvider.get());
    injectFirebaseLogger(instance, firebaseLoggerProvider.get());
    injectNotificationEventHolder(instance, notificationEventHolderProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
    injectCommonData(instance, commonDataProvider.get());
    injectNotificationIntentCreatorHolder(instance, notificationIntentCreatorHolderProvider.get());
    injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    injectRewardsManager(instance, rewardsManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Each static setter writes one field directly, with no null check, so the MainActivity field it
   * names must be reachable from this package. Because it is public and static, it can also be
   * called on its own to set a single field without any provider.
   */
  public static void injectLockBackLogger(MainActivity instance, Analytics lockBackLogger) {
    instance.lockBackLogger = lockBackLogger;
  }

  public static void injectFirebaseLogger(MainActivity instance, Analytics firebaseLogger) {
    instance.firebaseLogger = firebaseLogger;
  }

  public static void injectNotificationEventHolder(MainActivity instance,
      NotificationEventHolder notificationEventHolder) {
    instance.notificationEventHolder = notificationEventHolder;
  }

  public static void injectConfigRepo(MainActivity instance, ConfigRepo configRepo) {
    instance.configRepo = configRepo;
  }

  public static void injectCommonData(MainActivity instance, CommonData commonData) {
    instance.commonData = commonData;
  }

  public static void injectNotificationIntentCreatorHolder(MainActivity instance,
      NotificationIntentCreatorHolder notificationIntentCreatorHolder) {
    instance.notificationIntentCreatorHolder = notificationIntentCreatorHolder;
  }

  /**
   * This field is typed MapsSubscriptionManager, while SplashActivity has a field of the same name
   * typed BillingManager, so the two setters cannot stand in for each other.
   */
  public static void injectSubscriptionsManager(MainActivity instance,
      MapsSubscriptionManager subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }

  public static void injectRewardsManager(MainActivity instance, RewardsManager rewardsManager) {
    instance.rewardsManager = rewardsManager;
  }

  public static void injectRemoteConfig(MainActivity instance, RemoteConfigHolder remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
