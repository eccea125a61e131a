/*
 * Supplies the device model and an OS string such as "Android 13" from Build fields.
 */
package com.gardatec.dortavio.utility

import android.os.Build
import dortavio.core.common.utils.PhoneInfoHolder

class PhoneInfoHolderImpl : PhoneInfoHolder {

	override val phoneModel: String get() = Build.MODEL

	override val phoneOSVersion: String get() = "Android ${Build.VERSION.RELEASE}"

}
