/*
 * Argument-free ToggleEventBase event shared through the INSTANCE field; it carries no data.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class DismissCheckedEvent extends ToggleEventBase {
    public static final int $stable = 0;
    public static final DismissCheckedEvent INSTANCE = new DismissCheckedEvent();
}
