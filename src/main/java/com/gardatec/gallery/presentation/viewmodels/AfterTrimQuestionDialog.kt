/*
 * Gallery event carrying whether trimming is needed and the progress type.
 */
package com.gardatec.gallery.presentation.viewmodels

data class AfterTrimQuestionDialog(
    val trimNeeded: Boolean,
    val type: GalleryProgressType
): GalleryEvent()
