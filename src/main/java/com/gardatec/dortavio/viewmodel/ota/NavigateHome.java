package com.gardatec.dortavio.viewmodel.ota;

/**
 * Request to navigate to the home screen.
 */
public final class NavigateHome extends OtaEffect { public static final int $stable = 0;
    /**
     * Shared instance; equality is by identity, so compare against INSTANCE.
     */
    public static final @org.jetbrains.annotations.NotNull NavigateHome INSTANCE = new NavigateHome();
}
