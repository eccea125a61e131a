/*
 * Stateless OtaAction exposed as one shared INSTANCE; without an equals override, matching relies
 * on identity.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * User action to dismiss.
 */
public final class DismissAction extends OtaAction { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull DismissAction INSTANCE = new DismissAction();
}
