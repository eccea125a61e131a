/*
 * Pairs a Dagger lazy class key string with a kept GPSViewModel field type.
 */
package com.gardatec.dortavio.viewmodel.gps;

import dagger.internal.KeepFieldType;

public abstract class GpsViewModelKeysA
{
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.gps.GPSViewModel";

    @KeepFieldType
    static GPSViewModel keepFieldType;
}
