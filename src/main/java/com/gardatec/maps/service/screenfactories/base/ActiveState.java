/*
 * Singleton state for an active map; nextState() moves it to ReadyState.
 */
package com.gardatec.maps.service.screenfactories.base;

public final class ActiveState extends MapState {
    public static final ActiveState INSTANCE = new ActiveState();

    ActiveState() {
    }
}
