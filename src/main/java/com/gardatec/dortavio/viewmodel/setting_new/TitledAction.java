/*
 * Abstract UiAction that makes each concrete subclass supply a title string through getTitle.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class TitledAction extends UiAction {
    public static final int $stable = 0;

    public abstract String getTitle();
}
