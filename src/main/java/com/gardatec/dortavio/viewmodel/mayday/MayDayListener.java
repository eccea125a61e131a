/*
 * Declares an interface with no methods for MayDay listeners.
 */
package com.gardatec.dortavio.viewmodel.mayday;

public interface MayDayListener
{

}
