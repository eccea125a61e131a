/*
 * Builds two tables indexed by ordinal for the delete-device enums. The first maps API_ERROR to 1
 * and NETWORK to 2; the second maps DEVICE to 1 and VEHICLE to 2. Any unlisted constant stays 0.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel;
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel$DeviceEventState$ShowError$ErrorType;

public abstract class DeleteDeviceErrorMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] errorTypes = new int[DeleteDeviceViewModel$DeviceEventState$ShowError$ErrorType.values().length];
        // A constant missing from the enum at run time throws NoSuchFieldError. Catching it leaves
        // that slot at 0, so the table still builds.
        try {
            errorTypes[DeleteDeviceViewModel$DeviceEventState$ShowError$ErrorType.API_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[DeleteDeviceViewModel$DeviceEventState$ShowError$ErrorType.NETWORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = errorTypes;
        int[] operationTypes = new int[DeleteDeviceViewModel.OperationType.values().length];
        try {
            operationTypes[DeleteDeviceViewModel.OperationType.DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationTypes[DeleteDeviceViewModel.OperationType.VEHICLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = operationTypes;
    }
}
