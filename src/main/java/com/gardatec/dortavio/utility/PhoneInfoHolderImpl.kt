package com.gardatec.dortavio.utility

import android.os.Build
import dortavio.core.common.utils.PhoneInfoHolder

class PhoneInfoHolderImpl : PhoneInfoHolder {

	/**
	 * OS version carries a platform prefix, e.g. "Android 13".
	 */
	override fun getPhoneModel(): String = Build.MODEL

	override fun getPhoneOSVersion(): String = "Android ${Build.VERSION.RELEASE}"

}
