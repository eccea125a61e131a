/*
 * Singleton ready state; nextState() keeps it at ReadyState.
 */
package com.gardatec.maps.service.screenfactories.base;

public final class ReadyState extends MapState {
    public static final ReadyState INSTANCE = new ReadyState();

    ReadyState() {
    }
}
