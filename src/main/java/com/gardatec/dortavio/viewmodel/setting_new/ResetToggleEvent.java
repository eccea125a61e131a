/*
 * Single shared ResetToggleEvent instance; unlike the flagged toggle events, it carries no state.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ResetToggleEvent extends ToggleEventBase {
   public static final int $stable = 0;
   public static final ResetToggleEvent INSTANCE = new ResetToggleEvent();
}
