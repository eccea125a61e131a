package com.gardatec.dortavio.viewmodel.ota;

/**
 * Request to show retry UI.
 */
public final class ShowRetry extends OtaEffect { public static final int $stable = 0;
    /**
     * Shared instance with no equals override, so compare against INSTANCE.
     */
    public static final @org.jetbrains.annotations.NotNull ShowRetry INSTANCE = new ShowRetry();
}
