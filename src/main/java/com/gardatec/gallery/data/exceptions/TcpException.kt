/*
 * TCP exception carrying an optional string resource id and optional message text.
 */
package com.gardatec.gallery.data.exceptions

import androidx.annotation.StringRes

data class TcpException(@StringRes val messageResId: Int? = null, val messageText: String? = null) : Exception(messageText)
