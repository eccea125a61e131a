/*
 * A memberless subclass of SheetViewModelBase whose shared instance is created eagerly as
 * INSTANCE.
 */
package com.gardatec.maps.presentation.viewmodel;

public final class DefaultSheetViewModel extends SheetViewModelBase {
   public static final com.gardatec.maps.presentation.viewmodel.DefaultSheetViewModel INSTANCE = new com.gardatec.maps.presentation.viewmodel.DefaultSheetViewModel();
}
