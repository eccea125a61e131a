/*
 * Singleton screen state, set by NavigationEventCollector when a SingleMode event arrives.
 */
package com.gardatec.maps.service.screenfactories;

public final class RoutePreviewState extends ScreenState {
    public static final RoutePreviewState INSTANCE = new RoutePreviewState();
}
