/*
 * Builds a table indexed by ordinal for surveillance generic error types: NOT_SELECTED_DASH_CAM
 * maps to 1, EMPTY_CONFIG to 2, and any other constant to 0.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceBase.GenericError.ErrorType;

public abstract class SurveillanceErrorMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] errorTypes = new int[ErrorType.values().length];
        try {
            errorTypes[ErrorType.NOT_SELECTED_DASH_CAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ErrorType.EMPTY_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = errorTypes;
    }
}
