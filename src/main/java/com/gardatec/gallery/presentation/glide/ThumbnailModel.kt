/*
 * Parcelable pair of a video path and a base URL.
 */
package com.gardatec.gallery.presentation.glide

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThumbnailModel(val videoPath: String, val baseURL: String) : Parcelable
