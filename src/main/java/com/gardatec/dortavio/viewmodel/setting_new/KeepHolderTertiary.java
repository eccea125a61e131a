package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

// Keeps the view model class and its key for Hilt's lazy class key lookup.
public abstract class KeepHolderTertiary {
   @KeepFieldType
   static t7_2 keepFieldType;
   /**
    * Compared as a string at runtime, so a package rename must update it here too.
    */
   public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.t7";
}
