/*
 * Empty final class with no fields or methods.
 */
package com.gardatec.maps.service.screenfactories;

public final class ScreenUtils {
}
