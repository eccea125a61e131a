/*
 * A DataUpdate failure: an optional device name plus a string resource id.
 */
package app.mapui.data

import androidx.annotation.StringRes

data class Error(
    val deviceName: String?,
    @StringRes val errorResId: Int
) : DataUpdate()
