/*
 * Holds a view's saved state for parcelling. It writes only the wrapped superSavedState and reads
 * it back with this class's loader, so it carries no zoom values of its own.
 */
package com.gardatec.gallery.presentation.player

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class ZoomSavedState(val superSavedState: Parcelable?) : View.BaseSavedState(superSavedState) {

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeParcelable(superSavedState, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ZoomSavedState> =
            object : Parcelable.Creator<ZoomSavedState> {
                override fun createFromParcel(source: Parcel) =
                    ZoomSavedState(source.readParcelable(ZoomSavedState::class.java.classLoader))
                override fun newArray(size: Int) = arrayOfNulls<ZoomSavedState>(size)
            }
    }
}
