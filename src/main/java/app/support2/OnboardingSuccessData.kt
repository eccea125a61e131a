/*
 * Parcelable intro payload with a device type, an optional camera icon URL and an optional
 * previous subscription type; @Parcelize generates its Parcel code.
 */
package app.support2

import android.os.Parcelable
import dortavio.core.common.intro.IntroData
import kotlinx.parcelize.Parcelize
import dortavio.core.bt.model.DeviceType
import dortavio.core.common.model.SubscriptionType

@Parcelize
data class OnboardingSuccessData(
    val deviceType: DeviceType,
    val cameraIconUrl: String?,
    val previousSubscriptionType: SubscriptionType?,
) : Parcelable, IntroData
