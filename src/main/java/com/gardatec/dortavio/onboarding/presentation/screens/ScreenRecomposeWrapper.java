/*
 * Restart lambda shared by two composable screens. Type 0 calls AppSupportFormScreen again and any
 * other type calls RebootDeviceScreen again, each with the captured Function0 and the supplied
 * composer.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeWrapper implements Function2 {
    public final int type;
    public final Function0 content;
    public final int changedFlags;

    /**
     * The constructor takes the changed mask first and the screen selector second, the reverse of
     * the field order. Callers must pass the arguments as mask, type, content.
     */
    public ScreenRecomposeWrapper(int i, int i2, Function0 function0) {
        this.type = i2;
        this.content = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // Sets the lowest bit of the saved mask before updateChangedFlags adjusts it for
                // the restarted call. The incoming Integer is not used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppSupportFormScreenKt.AppSupportFormScreen(this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RebootDeviceScreenKt.RebootDeviceScreen(this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
