/*
 * Argument-free ToggleMarker value shared through the INSTANCE field.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ToggleReset extends ToggleMarker {
    public static final int $stable = 0;
    public static final ToggleReset INSTANCE = new ToggleReset();
}
