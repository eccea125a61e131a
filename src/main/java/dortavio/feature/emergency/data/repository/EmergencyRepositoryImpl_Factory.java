/*
 * Builds EmergencyRepositoryImpl for Dagger from six dependency providers. The constructor and
 * create only store the providers, while get resolves every one of them and passes the values to
 * newInstance, which calls the repository constructor. Two of the providers share the EmergencyApi
 * type, so the admin API and the base API are told apart only by their position in each argument
 * list. That position must match the repository constructor's order.
 */
package dortavio.feature.emergency.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;
import dortavio.feature.emergency.data.local.dao.EmergencyDao;
import dortavio.feature.emergency.data.local.services.PhoneBookDataSource;
import dortavio.feature.emergency.data.remote.EmergencyApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EmergencyRepositoryImpl_Factory implements Factory<EmergencyRepositoryImpl> {
  private final Provider<UserAuthSession> userAuthSessionProvider;

  // Same type as emergencyBaseApiProvider. Swapping the two in any argument list would still
  // compile but would hand the repository the other API.
  private final Provider<EmergencyApi> emergencyAdminApiProvider;

  private final Provider<EmergencyApi> emergencyBaseApiProvider;

  private final Provider<EmergencyDao> emergencyDaoProvider;

  private final Provider<PhoneBookDataSource> phoneBookDataSourceProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  public EmergencyRepositoryImpl_Factory(Provider<UserAuthSession> userAuthSessionProvider,
      Provider<EmergencyApi> emergencyAdminApiProvider,
      Provider<EmergencyApi> emergencyBaseApiProvider, Provider<EmergencyDao> emergencyDaoProvider,
      Provider<PhoneBookDataSource> phoneBookDataSourceProvider,
      Provider<AuthHandler> authHandlerProvider) {
    this.userAuthSessionProvider = userAuthSessionProvider;
    this.emergencyAdminApiProvider = emergencyAdminApiProvider;
    this.emergencyBaseApiProvider = emergencyBaseApiProvider;
    this.emergencyDaoProvider = emergencyDaoProvider;
    this.phoneBookDataSourceProvider = phoneBookDataSourceProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public EmergencyRepositoryImpl get() {
    // Providers are resolved left to right in the order written, admin API before base API, and a
    // new repository is built on every call.
    return newInstance(userAuthSessionProvider.get(), emergencyAdminApiProvider.get(), emergencyBaseApiProvider.get(), emergencyDaoProvider.get(), phoneBookDataSourceProvider.get(), authHandlerProvider.get());
  }

  public static EmergencyRepositoryImpl_Factory create(
      Provider<UserAuthSession> userAuthSessionProvider,
      Provider<EmergencyApi> emergencyAdminApiProvider,
      Provider<EmergencyApi> emergencyBaseApiProvider, Provider<EmergencyDao> emergencyDaoProvider,
      Provider<PhoneBookDataSource> phoneBookDataSourceProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new EmergencyRepositoryImpl_Factory(userAuthSessionProvider, emergencyAdminApiProvider, emergencyBaseApiProvider, emergencyDaoProvider, phoneBookDataSourceProvider, authHandlerProvider);
  }

  // Usable without providers when all six values are already in hand. The arguments go straight to
  // the constructor in the same order.
  public static EmergencyRepositoryImpl newInstance(UserAuthSession userAuthSession,
      EmergencyApi emergencyAdminApi, EmergencyApi emergencyBaseApi, EmergencyDao emergencyDao,
      PhoneBookDataSource phoneBookDataSource, AuthHandler authHandler) {
    return new EmergencyRepositoryImpl(userAuthSession, emergencyAdminApi, emergencyBaseApi, emergencyDao, phoneBookDataSource, authHandler);
  }
}
