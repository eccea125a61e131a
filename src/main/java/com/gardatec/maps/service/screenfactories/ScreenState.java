/*
 * Base type of the singleton screen states that CheckDataScreen.setState receives.
 */
package com.gardatec.maps.service.screenfactories;

public abstract class ScreenState {
}
