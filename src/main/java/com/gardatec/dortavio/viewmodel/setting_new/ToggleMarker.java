/*
 * Abstract base of ToggleReset, with no members beyond the $stable constant.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class ToggleMarker {
    public static final int $stable = 0;
}
