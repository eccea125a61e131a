/*
 * Carries the status of a loading step as a mayday view effect.
 */
package com.gardatec.dortavio.viewmodel.mayday

data class Loading(val status: MayDayViewEffect.Loading.Status) : MayDayStateBase()
