package com.gardatec.dortavio.viewmodel.surveillance;

import dagger.internal.KeepFieldType;

// Keeps the view model's class name for Hilt's lazy class key lookup.
public abstract class LazyClassKeyHolder {
    /**
     * Must equal the view model's fully qualified name character for character, or the lookup
     * misses.
     */
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.surveillance.f0";

    /**
     * Keeps the field's type reachable so shrinking does not remove it.
     */
    @KeepFieldType
    static f0_2 keepFieldType;
}
