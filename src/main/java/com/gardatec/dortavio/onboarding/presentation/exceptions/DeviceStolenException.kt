/*
 * An onboarding failure that also carries the DashCamera it concerns, alongside an optional string
 * resource id, message text and cause.
 */
package com.gardatec.dortavio.onboarding.presentation.exceptions

import androidx.annotation.StringRes
import com.gardatec.dortavio.model.DashCamera

class DeviceStolenException(
    @StringRes
    override val messageResId: Int? = null,
    override val messageText: String? = null,
    override val throwable: Throwable? = null,
    val device: DashCamera
) : OnboardingException(messageText = messageText, throwable = throwable)
