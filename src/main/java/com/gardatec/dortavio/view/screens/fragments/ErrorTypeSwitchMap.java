/*
 * Maps each ErrorType ordinal to a fixed case number for switch statements: NOT_SELECTED_DASH_CAM
 * is 1, EMPTY_CONFIG is 2 and EMPTY_DEVICE_TIME is 3, and every other ordinal stays 0.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel.ViewEffectState.GenericError.ErrorType;

public abstract class ErrorTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ErrorType.values().length];
        // Each assignment is wrapped so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            iArr[ErrorType.NOT_SELECTED_DASH_CAM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ErrorType.EMPTY_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ErrorType.EMPTY_DEVICE_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
