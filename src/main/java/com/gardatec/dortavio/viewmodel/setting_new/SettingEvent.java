package com.gardatec.dortavio.viewmodel.setting_new;

/**
 * Abstract base for SettingToggledEvent. It has no members of its own.
 */
public abstract class SettingEvent {
    public static final int $stable = 0;
}
