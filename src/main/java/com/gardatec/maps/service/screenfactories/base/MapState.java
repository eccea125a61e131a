/*
 * Base type for the singleton map states, holding a fixed transition table in nextState() and a
 * running check.
 */
package com.gardatec.maps.service.screenfactories.base;

public abstract class MapState {
    MapState() {
    }

    /**
     * Branches are checked in order. ReadyState and ErrorState match none and fall to the default,
     * so both yield ReadyState; for example ActiveState goes to ReadyState and stays there.
     * CategoryItems is the one state that leads to InactiveState.
     */
    public MapState nextState() {
        if (this instanceof ActiveState) {
            return ReadyState.INSTANCE;
        }
        if (this instanceof PausedState) {
            return ActiveState.INSTANCE;
        }
        if (this instanceof InactiveState) {
            return ActiveState.INSTANCE;
        }
        if (this instanceof CategoryItems) {
            return InactiveState.INSTANCE;
        }
        if (this instanceof SelectRouteState) {
            return ActiveState.INSTANCE;
        }
        if (this instanceof StoppedState) {
            return ActiveState.INSTANCE;
        }
        return ReadyState.INSTANCE;
    }

    /**
     * True for every state except InactiveState; PausedState overrides this to return false.
     */
    public boolean isRunning() {
        return !(this instanceof InactiveState);
    }
}
