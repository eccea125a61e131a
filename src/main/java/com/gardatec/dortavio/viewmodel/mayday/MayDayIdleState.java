/*
 * Holds one shared MayDayIdleState instance, a member-less MayDayStateBase subclass.
 */
package com.gardatec.dortavio.viewmodel.mayday;

public final class MayDayIdleState extends MayDayStateBase {
    public static final MayDayIdleState INSTANCE = new MayDayIdleState();
}
