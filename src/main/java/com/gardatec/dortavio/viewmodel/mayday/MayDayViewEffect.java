package com.gardatec.dortavio.viewmodel.mayday;

/**
 * Parent of the MayDay effect singletons; declares no members itself.
 */
public abstract class MayDayViewEffect {
}
