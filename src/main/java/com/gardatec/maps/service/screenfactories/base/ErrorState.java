/*
 * Singleton error state with no case of its own in nextState(), which therefore returns
 * ReadyState.
 */
package com.gardatec.maps.service.screenfactories.base;

public final class ErrorState extends MapState {
    public static final ErrorState INSTANCE = new ErrorState();

    ErrorState() {
    }
}
