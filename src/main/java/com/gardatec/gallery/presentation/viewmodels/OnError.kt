/*
 * Error state with an optional string resource id and optional literal text.
 */
package com.gardatec.gallery.presentation.viewmodels

import androidx.annotation.StringRes

data class OnError(@StringRes val messageResId: Int? = null, val messageText: String? = null) : GalleryStateBase()
