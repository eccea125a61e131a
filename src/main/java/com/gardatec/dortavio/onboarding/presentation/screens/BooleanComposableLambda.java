/*
 * Restart callback for the unpair-device screen. When Compose invokes it with a composer, it
 * re-runs UnpairDeviceScreen with the captured Bluetooth flag and the captured changed bits.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanComposableLambda implements Function2 {
    /**
     * Captured at construction and passed unchanged to UnpairDeviceScreen on every re-run.
     */
    public final boolean isBluetoothOn;
    public final int changed;

    public BooleanComposableLambda(boolean isBluetoothOn, int changed) {
        this.isBluetoothOn = isBluetoothOn;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // OR with 1 sets the lowest bit, which Compose reads as a forced recomposition, so the
        // screen is not skipped; for example, captured 6 becomes 7 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UnpairDeviceScreenKt.UnpairDeviceScreen(this.isBluetoothOn, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
