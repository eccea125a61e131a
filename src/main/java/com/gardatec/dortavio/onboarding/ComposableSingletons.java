/*
 * Holds two Compose lambdas for animated navigation destinations. Each is created once when the
 * class is initialized and returned by a static getter. Both ignore the animation scope and pass
 * the back-stack entry to ComposableScreenLambda. They differ only in the first argument: 0 for
 * the activity transition and 1 for the secondary one.
 */
package com.gardatec.dortavio.onboarding;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The lambda passes 0 as the changed mask instead of the incoming value, so the screen gets no
     * stability hints from its caller.
     */
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> activityTransitionContent = (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-1788316622, false, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { ComposableScreenLambdaKt.ComposableScreenLambda(0, entry, composer, 0); return Unit.INSTANCE; });

    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> secondaryTransitionContent = (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(2072686993, false, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { ComposableScreenLambdaKt.ComposableScreenLambda(1, entry, composer, 0); return Unit.INSTANCE; });

    public static Function4 getActivityTransitionContent() {
        return activityTransitionContent;
    }

    public static Function4 getSecondaryTransitionContent() {
        return secondaryTransitionContent;
    }
}
