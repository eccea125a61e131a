package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

// Keeps the view model class and its key for Hilt's lazy class key lookup.
public abstract class KeepHolderBondMarker {
   @KeepFieldType
   static BondMarkerSettingsViewModel keepFieldType;
   /**
    * Must stay equal to BondMarkerSettingsViewModel's fully qualified name, because renames are
    * not reflected in this string.
    */
   public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.BondMarkerSettingsViewModel";
}
