/*
 * Supplies RouteLineResources from MapBoxModule with no inputs, and create() always returns the
 * one factory held in InstanceHolder.
 */
package com.gardatec.maps.data.di;

import com.mapbox.navigation.ui.maps.route.line.model.RouteLineResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxModule_ProvideRouteLineResourcesFactory implements Factory<RouteLineResources> {
  @Override
  public RouteLineResources get() {
    return provideRouteLineResources();
  }

  public static MapBoxModule_ProvideRouteLineResourcesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteLineResources provideRouteLineResources() {
    // Each call reaches the module anew, so shared resources rely on component scoping. A null
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideRouteLineResources());
  }

  private static final class InstanceHolder {
    private static final MapBoxModule_ProvideRouteLineResourcesFactory INSTANCE = new MapBoxModule_ProvideRouteLineResourcesFactory();
  }
}
