/*
 * Abstract base shared by switch events such as LatLongSwitched; it adds nothing beyond $stable.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class SwitchSettingEvent {
    public static final int $stable = 0;
}
