/*
 * Restart callback for EverythingLooksOKScreen, which takes only the composer and changed bits.
 * Each invoke redraws that screen.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntComposableLambda implements Function2 {
    public final int changed;

    public IntComposableLambda(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // OR with 1 sets the force bit before updateChangedFlags; for example, captured 0 becomes
        // 1, so the screen is not skipped.
        EverythingLooksOKScreenKt.EverythingLooksOKScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
