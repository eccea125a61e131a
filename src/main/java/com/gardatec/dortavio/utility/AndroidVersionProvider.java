/*
 * Supplies PhoneInfoHolder from platform Build fields. The OS version is "Android " plus the
 * release, so release 14 gives "Android 14", and the model is returned unchanged.
 */
package com.gardatec.dortavio.utility;

import android.os.Build;

import dortavio.core.common.utils.PhoneInfoHolder;

public final class AndroidVersionProvider implements PhoneInfoHolder {

    public final String getAndroidVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    @Override
    public String getPhoneOSVersion() {
        return getAndroidVersion();
    }

    @Override
    public String getPhoneModel() {
        return Build.MODEL;
    }
}
