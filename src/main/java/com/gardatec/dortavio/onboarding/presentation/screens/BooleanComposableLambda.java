package com.gardatec.dortavio.onboarding.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for UnpairDeviceScreen. It keeps the Bluetooth flag from the first call, so a
 * restart redraws with that value.
 */
public final class BooleanComposableLambda implements Function2 {
    public final boolean isBluetoothOn;
    public final int changed;

    public BooleanComposableLambda(boolean z, int i) {
        this.isBluetoothOn = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unused. Bit 0 forces the restart before the saved flags are
        // adjusted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UnpairDeviceScreenKt.UnpairDeviceScreen(this.isBluetoothOn, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
