/*
 * Stateless singleton of SettingEvent2, compared by reference to INSTANCE.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ObjectE extends SettingEvent2 {
    public static final int $stable = 0;
    public static final ObjectE INSTANCE = new ObjectE();
}
