package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

// Keeps the view model class reachable for Hilt's lazy class key lookup.
public abstract class AddVehicleKeepFieldHolder {
   /**
    * Left null; the annotation targets its declared type, not its value.
    */
   @KeepFieldType
   static VehicleViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.f8";
}
