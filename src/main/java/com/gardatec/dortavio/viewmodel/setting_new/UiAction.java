/*
 * Abstract root for RefreshAction and TitledAction, holding only the $stable constant.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class UiAction {
    public static final int $stable = 0;
}
