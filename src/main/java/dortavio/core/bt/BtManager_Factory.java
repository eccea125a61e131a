/*
 * Builds BtManager objects for Dagger from five providers: Context, AidHolder,
 * RadarEventsListener, OverSpeedHolder and AlertsEnabledRepository. create stores the providers in
 * a new factory, get resolves each one and hands the values to newInstance, and newInstance calls
 * the BtManager constructor with the arguments in that fixed order.
 */
package dortavio.core.bt;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.model.callback.RadarEventsListener;
import dortavio.core.common.repository.AlertsEnabledRepository;
import dortavio.core.common.utils.AidHolder;
import dortavio.core.common.utils.OverSpeedHolder;

public final class BtManager_Factory implements Factory<BtManager> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the AidHolder provider; its value becomes the second BtManager constructor argument.
   */
  private final Provider<AidHolder> userDataHolderProvider;

  private final Provider<RadarEventsListener> radarEventsListenerProvider;

  private final Provider<OverSpeedHolder> overSpeedHolderProvider;

  private final Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider;

  public BtManager_Factory(Provider<Context> contextProvider,
      Provider<AidHolder> userDataHolderProvider,
      Provider<RadarEventsListener> radarEventsListenerProvider,
      Provider<OverSpeedHolder> overSpeedHolderProvider,
      Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userDataHolderProvider = userDataHolderProvider;
    this.radarEventsListenerProvider = radarEventsListenerProvider;
    this.overSpeedHolderProvider = overSpeedHolderProvider;
    this.alertsEnabledRepositoryProvider = alertsEnabledRepositoryProvider;
  }

  @Override
  public BtManager get() {
    // Providers are read in declaration order on every call and a new BtManager is built each
    // time; if any provider throws, the constructor never runs.
    return newInstance(contextProvider.get(), userDataHolderProvider.get(), radarEventsListenerProvider.get(), overSpeedHolderProvider.get(), alertsEnabledRepositoryProvider.get());
  }

  public static BtManager_Factory create(Provider<Context> contextProvider,
      Provider<AidHolder> userDataHolderProvider,
      Provider<RadarEventsListener> radarEventsListenerProvider,
      Provider<OverSpeedHolder> overSpeedHolderProvider,
      Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider) {
    return new BtManager_Factory(contextProvider, userDataHolderProvider, radarEventsListenerProvider, overSpeedHolderProvider, alertsEnabledRepositoryProvider);
  }

  /**
   * Takes already-resolved values, so a BtManager can be built without providers; the argument
   * order must match the BtManager constructor.
   */
  public static BtManager newInstance(Context context, AidHolder userDataHolder,
      RadarEventsListener radarEventsListener, OverSpeedHolder overSpeedHolder,
      AlertsEnabledRepository alertsEnabledRepository) {
    return new BtManager(context, userDataHolder, radarEventsListener, overSpeedHolder, alertsEnabledRepository);
  }
}
