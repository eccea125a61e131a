package com.gardatec.dortavio.viewmodel.ota;

/**
 * Request to navigate back in the navigation stack.
 */
public final class NavigateBack extends OtaEffect { public static final int $stable = 0;
    /**
     * Shared instance with no equals override, so compare against INSTANCE.
     */
    public static final @org.jetbrains.annotations.NotNull NavigateBack INSTANCE = new NavigateBack();
}
