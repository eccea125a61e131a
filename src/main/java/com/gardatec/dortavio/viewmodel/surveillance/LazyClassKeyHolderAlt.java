package com.gardatec.dortavio.viewmodel.surveillance;

import dagger.internal.KeepFieldType;

// Keeps the view model's class name for Hilt's lazy class key lookup.
public abstract class LazyClassKeyHolderAlt {
    /**
     * Holds the same name as LazyClassKeyHolder, so the two must change together.
     */
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.surveillance.f0";

    /**
     * Keeps the field's type reachable so shrinking does not remove it.
     */
    @KeepFieldType
    static f0_2 keepFieldType;
}
