/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.gardatec.maps.presentation.view;

public final class ViewConstants {
}
