/*
 * Two argument-free timer signals, one per tick and one at the end.
 */
package dortavio.core.bt.utils

sealed class TimerEvent {
    object OnTick : TimerEvent()
    object OnFinish : TimerEvent()
}
