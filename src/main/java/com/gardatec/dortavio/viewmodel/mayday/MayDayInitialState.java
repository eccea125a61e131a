/*
 * Holds one shared instance, a member-less MayDayViewEffect subclass.
 */
package com.gardatec.dortavio.viewmodel.mayday;

public final class MayDayInitialState extends MayDayViewEffect {
    public static final MayDayInitialState INSTANCE = new MayDayInitialState();
}
