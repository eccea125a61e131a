package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

// Keeps the view model class and its key for Hilt's lazy class key lookup.
public abstract class KeepHolderPrimary {
   /**
    * Matched as plain text at runtime, so renaming or moving a class does not update it.
    */
   @KeepFieldType
   static r0_2 keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.r0";
}
