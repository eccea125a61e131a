package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

// Keeps the view model class and its key for Hilt's lazy class key lookup.
public abstract class KeepHolderQuaternary {
   @KeepFieldType
   static t7_2 keepFieldType;
   /**
    * The lookup keys on this exact text, and renames do not track it.
    */
   public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.t7";
}
