/*
 * Carries an error message, possibly null, as a mayday view effect.
 */
package com.gardatec.dortavio.viewmodel.mayday

data class ShowError(val errorMessage: String?) : MayDayStateBase()
