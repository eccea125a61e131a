/*
 * Declares an empty abstract base type, extended here by MayDayIdleState.
 */
package com.gardatec.dortavio.viewmodel.mayday;

public abstract class MayDayStateBase {
}
