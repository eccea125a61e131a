/*
 * Closed set of mayday actions, each a singleton with no payload.
 */
package com.gardatec.dortavio.viewmodel.mayday

sealed class MayDayEvent {
    object SendImmediately: MayDayEvent()
    object Send : MayDayEvent()
    object Cancel : MayDayEvent()
    object Handled : MayDayEvent()
}
