/*
 * Singleton screen state, set by NavigationEventCollector when a GenericError event arrives.
 */
package com.gardatec.maps.service.screenfactories;

public final class IdleState extends ScreenState {
    public static final IdleState INSTANCE = new IdleState();
}
