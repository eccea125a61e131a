package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

// Keeps the view model class and its key for Hilt's lazy class key lookup.
public abstract class KeepHolderSecondary {
   @KeepFieldType
   static r8_2 keepFieldType;
   /**
    * The lookup matches this text exactly, so it must change whenever the class moves.
    */
   public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.r8";
}
