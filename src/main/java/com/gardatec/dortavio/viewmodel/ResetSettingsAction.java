/*
 * Single shared reset action; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class ResetSettingsAction extends SettingsAction {
   public static final int $stable = 0;
   public static final ResetSettingsAction INSTANCE = new ResetSettingsAction();
}
