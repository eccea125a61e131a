/*
 * Singleton paused state that reports not running; nextState() returns ActiveState.
 */
package com.gardatec.maps.service.screenfactories.base;

public final class PausedState extends MapState {
    public static final PausedState INSTANCE = new PausedState();

    PausedState() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }
}
