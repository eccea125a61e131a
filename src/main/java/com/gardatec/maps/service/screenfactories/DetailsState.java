/*
 * Singleton screen state, set on a NoneMode event or when the CheckDataScreen check button is
 * clicked.
 */
package com.gardatec.maps.service.screenfactories;

public final class DetailsState extends ScreenState {
    public static final DetailsState INSTANCE = new DetailsState();
}
