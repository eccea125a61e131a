/*
 * Singleton stopped state; nextState() moves it back to ActiveState.
 */
package com.gardatec.maps.service.screenfactories.base;

public final class StoppedState extends MapState {
    public static final StoppedState INSTANCE = new StoppedState();

    StoppedState() {
    }
}
