/*
 * Builds AlertsRepositoryImpl from eight injected dependencies: two AlertsApi clients, auth
 * session and handler, AidHolder, CommonData, ConfigRepo and ConnectedDevicesHolder. The component
 * supplies one provider per dependency to create. Each get() resolves all eight providers in
 * constructor order and passes them to newInstance, which calls the constructor directly.
 */
package com.gardatec.alerts.data.repository;

import com.gardatec.alerts.data.holder.ConnectedDevicesHolder;
import com.gardatec.alerts.data.remote.AlertsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;
import dortavio.core.common.config.ConfigRepo;
import dortavio.core.common.data.CommonData;
import dortavio.core.common.utils.AidHolder;

public final class AlertsRepositoryImpl_Factory implements Factory<AlertsRepositoryImpl> {
  /**
   * Supplies the first AlertsApi argument. It shares its type with apiAuthProvider, so only the
   * position tells the two apart.
   */
  private final Provider<AlertsApi> apiProvider;

  /**
   * Supplies the second AlertsApi argument. If this provider is swapped with apiProvider the code
   * still compiles, but the repository gets the two clients in reversed roles.
   */
  private final Provider<AlertsApi> apiAuthProvider;

  private final Provider<UserAuthSession> userAuthSessionProvider;

  private final Provider<AidHolder> aidHolderProvider;

  private final Provider<CommonData> commonDataProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  /**
   * The field name aside, this provider yields a ConnectedDevicesHolder that is passed as the
   * repository's last constructor argument.
   */
  private final Provider<ConnectedDevicesHolder> getConnectedDevicesProvider;

  public AlertsRepositoryImpl_Factory(Provider<AlertsApi> apiProvider,
      Provider<AlertsApi> apiAuthProvider, Provider<UserAuthSession> userAuthSessionProvider,
      Provider<AidHolder> aidHolderProvider, Provider<CommonData> commonDataProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<ConnectedDevicesHolder> getConnectedDevicesProvider) {
    this.apiProvider = apiProvider;
    this.apiAuthProvider = apiAuthProvider;
    this.userAuthSessionProvider = userAuthSessionProvider;
    this.aidHolderProvider = aidHolderProvider;
    this.commonDataProvider = commonDataProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.configRepoProvider = configRepoProvider;
    this.getConnectedDevicesProvider = getConnectedDevicesProvider;
  }

  @Override
  public AlertsRepositoryImpl get() {
    // All eight providers are resolved on every call, so each new repository gets whatever
    // instances their scopes hand out at that moment.
    return newInstance(apiProvider.get(), apiAuthProvider.get(), userAuthSessionProvider.get(), aidHolderProvider.get(), commonDataProvider.get(), authHandlerProvider.get(), configRepoProvider.get(), getConnectedDevicesProvider.get());
  }

  public static AlertsRepositoryImpl_Factory create(Provider<AlertsApi> apiProvider,
      Provider<AlertsApi> apiAuthProvider, Provider<UserAuthSession> userAuthSessionProvider,
      Provider<AidHolder> aidHolderProvider, Provider<CommonData> commonDataProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<ConnectedDevicesHolder> getConnectedDevicesProvider) {
    return new AlertsRepositoryImpl_Factory(apiProvider, apiAuthProvider, userAuthSessionProvider, aidHolderProvider, commonDataProvider, authHandlerProvider, configRepoProvider, getConnectedDevicesProvider);
  }

  /**
   * Arguments must follow the constructor's order. The two AlertsApi values come first and second
   * and are distinguished only by position.
   */
  public static AlertsRepositoryImpl newInstance(AlertsApi api, AlertsApi apiAuth,
      UserAuthSession userAuthSession, AidHolder aidHolder, CommonData commonData,
      AuthHandler authHandler, ConfigRepo configRepo, ConnectedDevicesHolder getConnectedDevices) {
    return new AlertsRepositoryImpl(api, apiAuth, userAuthSession, aidHolder, commonData, authHandler, configRepo, getConnectedDevices);
  }
}
