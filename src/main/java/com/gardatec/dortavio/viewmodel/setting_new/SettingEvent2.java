package com.gardatec.dortavio.viewmodel.setting_new;

/**
 * Abstract base of the settings list's events: SearchForSettingEvent and ObjectE.
 */
public abstract class SettingEvent2 {
    public static final int $stable = 0;
}
