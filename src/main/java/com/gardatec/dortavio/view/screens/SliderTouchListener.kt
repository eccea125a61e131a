/*
 * Sends the slider's value to the options view model when the user releases the slider, and
 * ignores the start of a touch.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel
import com.google.android.material.slider.Slider

public class SliderTouchListener(private val fragment: SettingsOptionFragment) :
    Slider.OnSliderTouchListener {

    override fun onStartTrackingTouch(slider: Slider) {
    }

    override fun onStopTrackingTouch(slider: Slider) {
        // toInt truncates toward zero, so a value of 7.9 is sent as 7.
        fragment.viewModel.onEvent(SettingsOptionViewModel.OptionsEvents.OnSliderRangeChanged(slider.value.toInt()))
    }
}
