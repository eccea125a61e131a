/*
 * Maps each OperationType ordinal to a case number, DEVICE to 1 and VEHICLE to 2, others 0; the
 * try blocks leave a missing constant's slot at 0.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class DeleteOperationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeleteDeviceViewModel.OperationType.values().length];
        try {
            mapping[DeleteDeviceViewModel.OperationType.DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeleteDeviceViewModel.OperationType.VEHICLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
