/*
 * Holds one shared instance, a member-less MayDayViewEffect subclass.
 */
package com.gardatec.dortavio.viewmodel.mayday;

public final class MayDayLoadingState extends MayDayViewEffect {
    public static final MayDayLoadingState INSTANCE = new MayDayLoadingState();
}
