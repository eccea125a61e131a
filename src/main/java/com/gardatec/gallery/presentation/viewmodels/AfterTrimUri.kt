/*
 * Gallery event subtype holding one Uri as its only property.
 */
package com.gardatec.gallery.presentation.viewmodels

import android.net.Uri

data class AfterTrimUri(val uri: Uri): GalleryEvent()
