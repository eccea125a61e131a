/*
 * Fills the injected fields of a BackgroundLocationService that was created by the platform rather
 * than by Dagger. injectMembers resolves the LocationRepository first and then the
 * NotificationManager, assigning each through a static helper. The helpers can also be called
 * directly with ready-made values.
 */
package dortavio.core.location.presentation;

import android.app.NotificationManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import dortavio.core.location.domain.LocationRepository;

public final class BackgroundLocationService_MembersInjector implements MembersInjector<BackgroundLocationService> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public BackgroundLocationService_MembersInjector(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<BackgroundLocationService> create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new BackgroundLocationService_MembersInjector(locationRepositoryProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(BackgroundLocationService instance) {
    // Both providers are resolved on every injectMembers call, so a second injection can assign
    // different instances if the providers are unscoped.
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * The qualifier records which LocationRepository binding feeds this field.
   */
  @Named("google_location_repo")
  public static void injectLocationRepository(BackgroundLocationService instance,
      LocationRepository locationRepository) {
    // The field is written directly, so BackgroundLocationService must keep it non-private and
    // non-final for this assignment to compile.
    instance.locationRepository = locationRepository;
  }

  public static void injectNotificationManager(BackgroundLocationService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
