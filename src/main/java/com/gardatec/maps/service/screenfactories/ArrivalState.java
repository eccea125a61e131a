/*
 * Singleton screen state, set by NavigationEventCollector when a ShuffleMode event arrives.
 */
package com.gardatec.maps.service.screenfactories;

public final class ArrivalState extends ScreenState {
    public static final ArrivalState INSTANCE = new ArrivalState();
}
