/*
 * Single shared ClearToggleEvent instance; unlike the other toggle events, it carries no checked
 * flag.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ClearToggleEvent extends ToggleEventBase {
   public static final int $stable = 0;
   public static final ClearToggleEvent INSTANCE = new ClearToggleEvent();
}
