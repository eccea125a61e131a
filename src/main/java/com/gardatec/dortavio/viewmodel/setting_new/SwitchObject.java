/*
 * Stateless singleton of SwitchSettingEvent, compared by reference to INSTANCE.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SwitchObject extends SwitchSettingEvent {
    public static final int $stable = 0;
    public static final SwitchObject INSTANCE = new SwitchObject();
}
