/*
 * Holds one shared instance, a member-less MayDayViewEffect subclass.
 */
package com.gardatec.dortavio.viewmodel.mayday;

public final class MayDayCancelledState extends MayDayViewEffect {
    public static final MayDayCancelledState INSTANCE = new MayDayCancelledState();
}
