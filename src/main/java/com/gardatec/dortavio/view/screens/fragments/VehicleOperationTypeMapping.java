/*
 * Lookup table for switches over the vehicle operation type: a switch reads
 * $EnumSwitchMapping$0[type.ordinal()], giving case 1 for EDIT and 2 for SAVE.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.viewmodel.VehicleViewModel$EventState$Success$OperationType;

// Maps operation type ordinals to the case numbers used by switches over the type
public abstract class VehicleOperationTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per runtime constant; any type not set here stays 0, and each try leaves a
        // missing constant at 0 instead of failing.
        int[] mapping = new int[VehicleViewModel$EventState$Success$OperationType.values().length];
        try {
            mapping[VehicleViewModel$EventState$Success$OperationType.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VehicleViewModel$EventState$Success$OperationType.SAVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
