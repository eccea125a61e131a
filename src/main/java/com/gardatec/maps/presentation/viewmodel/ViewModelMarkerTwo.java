/*
 * A second empty final class, with no members declared.
 */
package com.gardatec.maps.presentation.viewmodel;

public final class ViewModelMarkerTwo {
}
