package com.gardatec.gallery.presentation.player

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class ZoomSavedState(val superSavedState: Parcelable?) : View.BaseSavedState(superSavedState) {

    /**
     * Only the parent state is parcelled; no zoom scale or offsets are written.
     */
    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeParcelable(superSavedState, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ZoomSavedState> =
            android.support.v4.media.k(6) as Parcelable.Creator<ZoomSavedState>
    }
}
