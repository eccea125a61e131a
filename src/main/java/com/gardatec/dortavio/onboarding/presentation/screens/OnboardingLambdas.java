/*
 * Singleton holding one row-content composable lambda. It is built when the class loads, and
 * getRowContentLambda returns it, so every caller shares the same instance.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.changelist.a_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OnboardingLambdas {
    public static final OnboardingLambdas INSTANCE = new OnboardingLambdas();

    // Row content composable, created once and shared.
    private static Function3<RowScope, Composer, Integer, Unit> rowContentLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(462897636,
            false, new a_2(1));

    /**
     * Returns the same stored instance on every call; its declared type takes a RowScope, a
     * Composer and an Integer of changed bits.
     */
    public static Function3 getRowContentLambda() {
        return rowContentLambda;
    }
}
