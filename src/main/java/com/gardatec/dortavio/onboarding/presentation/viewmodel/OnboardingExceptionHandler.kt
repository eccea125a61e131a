/*
 * Coroutine exception handler for onboarding work. Any uncaught failure first hides the progress
 * bar and disconnects the dash cam, and is then turned into a UI event. Stolen-device errors and
 * onboarding errors are passed on as their own events. Every other throwable is wrapped in an
 * onboarding error that carries the generic something-went-wrong string. The key given to the
 * constructor becomes this element's context key, and coroutines look handlers up under
 * CoroutineExceptionHandler.Key.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.exceptions.DeviceStolenException
import com.gardatec.dortavio.onboarding.presentation.exceptions.OnboardingException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

internal class OnboardingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: OnboardingViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.showProgressBar(false)
        viewModel.disconnectDashCam()
        // DeviceStolenException is checked before OnboardingException, so it still gets its own
        // event if it is a subtype.
        when (exception) {
            is DeviceStolenException -> {
                viewModel._eventState.update {
                    OnboardingEvent.OnDeviceStolenException(exception)
                }
            }

            is OnboardingException -> {
                viewModel._eventState.update {
                    OnboardingEvent.OnOnboardingException(exception)
                }
            }

            else -> {

                // The original throwable is not shown, so the user sees only the generic string
                // resource.
                val defaultException =
                    OnboardingException(R.string.services_something_went_wrong)
                viewModel._eventState.update {
                    OnboardingEvent.OnOnboardingException(defaultException)
                }
            }
        }
    }
}
