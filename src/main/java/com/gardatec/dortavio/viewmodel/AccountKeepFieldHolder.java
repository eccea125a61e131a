package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

// Keeps the view model class reachable for Hilt's lazy class key lookup.
public abstract class AccountKeepFieldHolder {
   @KeepFieldType
   static AccountProfileViewModel keepFieldType;
   /**
    * Lookup matches this exact string, so change it with the key.
    */
   public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.r";
}
