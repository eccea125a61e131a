package com.gardatec.dortavio.viewmodel.setting_new;

/**
 * Abstract base of DefaultStateObjectC.
 */
public abstract class AppSettingListener2 {
    public static final int $stable = 0;
}
