/*
 * Singleton state whose isRunning() is false; nextState() moves it to ActiveState.
 */
package com.gardatec.maps.service.screenfactories.base;

public final class InactiveState extends MapState {
    public static final InactiveState INSTANCE = new InactiveState();

    InactiveState() {
    }
}
