/*
 * Singleton screen state, set by NavigationEventCollector when a FadeMode event arrives.
 */
package com.gardatec.maps.service.screenfactories;

public final class AlertState extends ScreenState {
    public static final AlertState INSTANCE = new AlertState();
}
