/*
 * Supplies BtManager through BtModule's provideBtManager method rather than through a constructor.
 * The factory keeps the module instance plus five providers. get resolves the providers and passes
 * their values, together with the module, to the static provideBtManager. That method delegates to
 * the module and rejects a null result.
 */
package dortavio.core.bt.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.bt.model.callback.RadarEventsListener;
import dortavio.core.common.repository.AlertsEnabledRepository;
import dortavio.core.common.utils.AidHolder;
import dortavio.core.common.utils.OverSpeedHolder;

public final class BtModule_ProvideBtManagerFactory implements Factory<BtManager> {
  /**
   * The module whose provideBtManager does the building; it is fixed per factory, so every get
   * goes through the same module object.
   */
  private final BtModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AidHolder> aidHolderProvider;

  private final Provider<RadarEventsListener> radarEventsListenerProvider;

  private final Provider<OverSpeedHolder> overSpeedHolderProvider;

  private final Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider;

  public BtModule_ProvideBtManagerFactory(BtModule module, Provider<Context> contextProvider,
      Provider<AidHolder> aidHolderProvider,
      Provider<RadarEventsListener> radarEventsListenerProvider,
      Provider<OverSpeedHolder> overSpeedHolderProvider,
      Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.aidHolderProvider = aidHolderProvider;
    this.radarEventsListenerProvider = radarEventsListenerProvider;
    this.overSpeedHolderProvider = overSpeedHolderProvider;
    this.alertsEnabledRepositoryProvider = alertsEnabledRepositoryProvider;
  }

  @Override
  public BtManager get() {
    // All five providers are resolved on each call, in parameter order, before the module method
    // runs.
    return provideBtManager(module, contextProvider.get(), aidHolderProvider.get(), radarEventsListenerProvider.get(), overSpeedHolderProvider.get(), alertsEnabledRepositoryProvider.get());
  }

  public static BtModule_ProvideBtManagerFactory create(BtModule module,
      Provider<Context> contextProvider, Provider<AidHolder> aidHolderProvider,
      Provider<RadarEventsListener> radarEventsListenerProvider,
      Provider<OverSpeedHolder> overSpeedHolderProvider,
      Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider) {
    return new BtModule_ProvideBtManagerFactory(module, contextProvider, aidHolderProvider, radarEventsListenerProvider, overSpeedHolderProvider, alertsEnabledRepositoryProvider);
  }

  /**
   * Static so a BtManager can be obtained from the module with values already in hand; a null
   * instance fails at the instance.provideBtManager call.
   */
  public static BtManager provideBtManager(BtModule instance, Context context,
      AidHolder aidHolder, RadarEventsListener radarEventsListener,
      OverSpeedHolder overSpeedHolder, AlertsEnabledRepository alertsEnabledRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out a null BtManager.
    return Preconditions.checkNotNullFromProvides(instance.provideBtManager(context, aidHolder, radarEventsListener, overSpeedHolder, alertsEnabledRepository));
  }
}
