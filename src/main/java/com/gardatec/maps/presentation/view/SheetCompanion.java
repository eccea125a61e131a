/*
 * An empty class, used as the type of MapboxSearchDialogFragment.Companion.
 */
package com.gardatec.maps.presentation.view;

public final class SheetCompanion {
}
