/*
 * Declares an empty final class with no fields or methods.
 */
package com.gardatec.maps.presentation.view;

public final class UnusedPlaceholder {
}
