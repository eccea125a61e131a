package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

// Keeps the view model class reachable for Hilt's lazy class key lookup.
public abstract class EditSettingsProfileKeepFieldHolder {
   @KeepFieldType
   static EditSettingsProfileViewModel keepFieldType;
   /**
    * Lookup matches this exact string, so it must track the view model's key.
    */
   public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.k6";
}
