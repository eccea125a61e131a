/*
 * Abstract class with no members beyond a stability constant.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class SettingNewStableMarkerC {
    public static final int $stable = 0;
}
