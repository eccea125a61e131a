/*
 * Supplies an AuthHandler to Dagger through AppModule's provideLogoutHandler, which takes nine
 * dependencies. They are a Context, authentication and emergency DAOs, the user auth session,
 * BtManager, a MapsSubscriptionManager, the vehicle list handler, ActivityListenerHelper and the
 * settings preference repository. The binding type is AuthHandler, so injection sites request
 * AuthHandler and not a logout-specific type. The constructor and create() store providers only,
 * and get() resolves them and hands the values to the static method, which calls the module and
 * checks the result for null.
 */
package com.gardatec.dortavio.di;

import android.content.Context;

import com.gardatec.dortavio.Helper.ActivityListenerHelper;
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;
import dortavio.core.common.utils.MapsSubscriptionManager;
import dortavio.feature.authentication.data.local.dao.AuthenticationDao;
import dortavio.feature.emergency.data.local.dao.EmergencyDao;

public final class AppModule_ProvideLogoutHandlerFactory implements Factory<AuthHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationDao> authenticationDaoProvider;

  private final Provider<EmergencyDao> emergencyDaoProvider;

  private final Provider<UserAuthSession> userAuthSessionProvider;

  private final Provider<BtManager> btManagerProvider;

  private final Provider<MapsSubscriptionManager> subscriptionManagerProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<ActivityListenerHelper> activityListenerHelperProvider;

  private final Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider;

  /**
   * Only keeps the nine providers; none is asked for a value until get(). All parameter types
   * differ, so an argument passed in the wrong place is a compile error and not a silent mix-up.
   */
  public AppModule_ProvideLogoutHandlerFactory(Provider<Context> contextProvider,
      Provider<AuthenticationDao> authenticationDaoProvider,
      Provider<EmergencyDao> emergencyDaoProvider,
      Provider<UserAuthSession> userAuthSessionProvider, Provider<BtManager> btManagerProvider,
      Provider<MapsSubscriptionManager> subscriptionManagerProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<ActivityListenerHelper> activityListenerHelperProvider,
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authenticationDaoProvider = authenticationDaoProvider;
    this.emergencyDaoProvider = emergencyDaoProvider;
    this.userAuthSessionProvider = userAuthSessionProvider;
    this.btManagerProvider = btManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.activityListenerHelperProvider = activityListenerHelperProvider;
    this.settingsPreferenceRepositoryProvider = settingsPreferenceRepositoryProvider;
  }

  /**
   * Every call resolves all nine providers from left to right, starting with the Context and
   * ending with the settings repository. If one throws, the remaining providers are not asked and
   * the module method never runs. Whether a call yields a fresh AuthHandler depends on AppModule
   * and on how this factory is scoped.
   */
  @Override
  public AuthHandler get() {
    return provideLogoutHandler(contextProvider.get(), authenticationDaoProvider.get(), emergencyDaoProvider.get(), userAuthSessionProvider.get(), btManagerProvider.get(), subscriptionManagerProvider.get(), vehicleListHandlerProvider.get(), activityListenerHelperProvider.get(), settingsPreferenceRepositoryProvider.get());
  }

  /**
   * Static factory method that generated components call. It creates a new factory with the
   * providers in constructor order.
   */
  public static AppModule_ProvideLogoutHandlerFactory create(Provider<Context> contextProvider,
      Provider<AuthenticationDao> authenticationDaoProvider,
      Provider<EmergencyDao> emergencyDaoProvider,
      Provider<UserAuthSession> userAuthSessionProvider, Provider<BtManager> btManagerProvider,
      Provider<MapsSubscriptionManager> subscriptionManagerProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<ActivityListenerHelper> activityListenerHelperProvider,
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider) {
    return new AppModule_ProvideLogoutHandlerFactory(contextProvider, authenticationDaoProvider, emergencyDaoProvider, userAuthSessionProvider, btManagerProvider, subscriptionManagerProvider, vehicleListHandlerProvider, activityListenerHelperProvider, settingsPreferenceRepositoryProvider);
  }

  /**
   * Lets callers that already hold every dependency build the AuthHandler directly. Nothing is
   * cached between calls, so each call goes to AppModule again.
   */
  public static AuthHandler provideLogoutHandler(Context context,
      AuthenticationDao authenticationDao, EmergencyDao emergencyDao,
      UserAuthSession userAuthSession, BtManager btManager,
      MapsSubscriptionManager subscriptionManager, VehicleListHandler vehicleListHandler,
      ActivityListenerHelper activityListenerHelper,
      SettingsPreferenceRepository settingsPreferenceRepository) {
    // checkNotNullFromProvides throws a NullPointerException if AppModule returns null, so the
    // injected AuthHandler is never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLogoutHandler(context, authenticationDao, emergencyDao, userAuthSession, btManager, subscriptionManager, vehicleListHandler, activityListenerHelper, settingsPreferenceRepository));
  }
}
