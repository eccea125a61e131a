/*
 * Supplies NotificationIntentCreatorHolder to Dagger by forwarding to MapsModule.INSTANCE; the
 * factory keeps no state, so create returns one shared instance kept in the nested holder class.
 */
package com.gardatec.maps.data.di;

import com.gardatec.maps.presentation.utils.NotificationIntentCreatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsModule_ProvideNotificationIntentCreatorHolderFactory implements Factory<NotificationIntentCreatorHolder> {
  @Override
  public NotificationIntentCreatorHolder get() {
    return provideNotificationIntentCreatorHolder();
  }

  public static MapsModule_ProvideNotificationIntentCreatorHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationIntentCreatorHolder provideNotificationIntentCreatorHolder() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing holder fails
    // when it is injected rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideNotificationIntentCreatorHolder());
  }

  private static final class InstanceHolder {
    private static final MapsModule_ProvideNotificationIntentCreatorHolderFactory INSTANCE = new MapsModule_ProvideNotificationIntentCreatorHolderFactory();
  }
}
