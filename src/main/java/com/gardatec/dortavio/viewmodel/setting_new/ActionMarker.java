/*
 * Abstract base type with no behaviour; it holds only the zero $stable constant.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class ActionMarker {
    public static final int $stable = 0;
}
