/*
 * One restart callback serves four onboarding screens that each take two callbacks. screenId picks
 * which screen composable is re-run with the captured onPrimary, onSecondary and changed bits.
 * Values 0, 1 and 2 select ConnectAnotherPhoneScreen, OnboardingPromptScreen and
 * OnboardingChoiceScreen, and any other value falls through to OnboardingConfirmScreen. Each
 * branch returns Unit, as Function2 requires.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    /**
     * Fixed at construction, so a given instance always redraws the same screen.
     */
    public final int screenId;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changedFlags;

    /**
     * Parameter order differs from field order: the two callbacks come first, then the changed
     * bits, then the screen selector.
     */
    public ComposableInvoker(Function0 function0, Function0 function02, int i, int screenId) {
        this.screenId = screenId;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.screenId) {
            case 0: {
                // Each branch sets the force bit before updating the flags; for example,
                // changedFlags 0 becomes 1, so the screen recomposes instead of being skipped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConnectAnotherPhoneScreenKt.ConnectAnotherPhoneScreen(this.onPrimary, this.onSecondary, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OnboardingPromptScreenKt.OnboardingPromptScreen(this.onPrimary, this.onSecondary, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OnboardingChoiceScreenKt.OnboardingChoiceScreen(this.onPrimary, this.onSecondary, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Covers 3 and every other value, including negatives, so an unlisted selector still
            // draws the confirm screen rather than failing.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OnboardingConfirmScreenKt.OnboardingConfirmScreen(this.onPrimary, this.onSecondary, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
