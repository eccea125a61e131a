/*
 * Restart lambda for AppSupportFormContent. It captures the view model, scale and two flags. When
 * Compose restarts that scope, it calls the content again with the same values and the supplied
 * composer.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.gardatec.dortavio.onboarding.presentation.viewmodel.SupportFormViewModel;

public final class HotspotRecomposeWrapper implements Function2 {
    public final boolean enabled;
    public final float scale;
    public final SupportFormViewModel viewModel;
    public final boolean visible;
    public final int changedFlags;

    public HotspotRecomposeWrapper(SupportFormViewModel supportFormViewModel, float f, boolean z, boolean z2, int i) {
        this.viewModel = supportFormViewModel;
        this.scale = f;
        this.enabled = z;
        this.visible = z2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit of the saved changed mask before updateChangedFlags adjusts
        // it for the restarted call. The incoming Integer is unboxed but not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppSupportFormScreenKt.AppSupportFormContent(this.viewModel, this.scale, this.enabled, this.visible, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
