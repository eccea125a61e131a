/*
 * Binds ExternalSearchDestinationHolder through methods named provideRoutesHolder; the value comes
 * from MapsModule.INSTANCE.provideRoutesHolder(), and a null result throws.
 */
package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.utility.ExternalSearchDestinationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsModule_ProvideRoutesHolderFactory implements Factory<ExternalSearchDestinationHolder> {
  @Override
  public ExternalSearchDestinationHolder get() {
    return provideRoutesHolder();
  }

  /**
   * The factory holds no fields, so one lazily built instance from the nested holder serves each
   * caller.
   */
  public static MapsModule_ProvideRoutesHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalSearchDestinationHolder provideRoutesHolder() {
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideRoutesHolder());
  }

  private static final class InstanceHolder {
    private static final MapsModule_ProvideRoutesHolderFactory INSTANCE = new MapsModule_ProvideRoutesHolderFactory();
  }
}
