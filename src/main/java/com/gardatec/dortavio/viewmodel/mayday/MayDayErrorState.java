/*
 * Holds one shared instance, a member-less MayDayViewEffect subclass.
 */
package com.gardatec.dortavio.viewmodel.mayday;

public final class MayDayErrorState extends MayDayViewEffect {
    public static final MayDayErrorState INSTANCE = new MayDayErrorState();
}
