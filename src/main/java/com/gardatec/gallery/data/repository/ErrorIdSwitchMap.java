/*
 * Builds a switch lookup from ErrorId ordinals: SESSION_START_FAIL maps to 1, INVALID_TOKEN to 2,
 * and every other constant stays 0. A constant missing at run time is skipped through
 * NoSuchFieldError.
 */
package com.gardatec.gallery.data.repository;

import com.gardatec.dortavio.utility.tcp.internal.ErrorId;

public abstract class ErrorIdSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorId.values().length];
        try {
            mapping[ErrorId.SESSION_START_FAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorId.INVALID_TOKEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
