/*
 * Sealed set of user actions on the gallery form: opening or closing a file, paging, snapshots and
 * favoriting.
 */
package com.gardatec.gallery.presentation.viewmodels

internal sealed class GalleryFormEvent {
    object OnFileOpen : GalleryFormEvent()
    object OnFileClose : GalleryFormEvent()
    data class OnPageChanged(val isLiveView: Boolean) : GalleryFormEvent()
    object TakeSnapshot : GalleryFormEvent()
    object MakeFavorite : GalleryFormEvent()
}
