/*
 * Stateless singleton subclass of DefaultStateBaseB; with no equals override, identity comparison
 * to INSTANCE applies.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class DefaultStateObjectB extends DefaultStateBaseB {
    public static final int $stable = 0;
    public static final DefaultStateObjectB INSTANCE = new DefaultStateObjectB();
}
