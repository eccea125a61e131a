/*
 * Maps the field index to an event: 0 is firmware version, 1 country, 2 subject, 3 email, 4
 * description, and any other index is device model.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import com.gardatec.dortavio.onboarding.presentation.viewmodel.SupportFormViewModel
import app.mapui.data.Country
import app.setup.events.OnCountryChanged
import app.setup.events.OnDescriptionChanged
import app.setup.events.OnDeviceModelChanged
import app.setup.events.OnEmailChanged
import app.setup.events.OnFirmwareVersionChanged
import app.setup.events.SubjectChangedEvent

/**
 * Forwards a changed form value to [SupportFormViewModel] as the event selected by [fieldIndex].
 */
internal class StringEventForwarder(
    val viewModel: SupportFormViewModel,
    val fieldIndex: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // Only index 1 expects a Country. Every other index casts to String, so passing a value of
        // the wrong type throws ClassCastException.
        when (fieldIndex) {
            0 -> viewModel.handleEvent(OnFirmwareVersionChanged(value as String))
            1 -> viewModel.handleEvent(OnCountryChanged(value as Country))
            2 -> viewModel.handleEvent(SubjectChangedEvent(value as String))
            3 -> viewModel.handleEvent(OnEmailChanged(value as String))
            4 -> viewModel.handleEvent(OnDescriptionChanged(value as String))
            else -> viewModel.handleEvent(OnDeviceModelChanged(value as String))
        }
    }
}
