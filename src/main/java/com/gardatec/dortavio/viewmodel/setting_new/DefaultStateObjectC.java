/*
 * Stateless singleton of AppSettingListener2; without an equals override, test it by reference
 * against INSTANCE.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class DefaultStateObjectC extends AppSettingListener2 {
    public static final int $stable = 0;
    public static final DefaultStateObjectC INSTANCE = new DefaultStateObjectC();
}
