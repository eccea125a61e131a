/*
 * An empty abstract base class with no fields or methods declared.
 */
package com.gardatec.maps.presentation.viewmodel;

public abstract class SheetViewModelBase {
}
