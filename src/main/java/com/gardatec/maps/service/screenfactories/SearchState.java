/*
 * Singleton screen state, set on a RepeatMode event before the app state observer restarts.
 */
package com.gardatec.maps.service.screenfactories;

public final class SearchState extends ScreenState {
    public static final SearchState INSTANCE = new SearchState();
}
