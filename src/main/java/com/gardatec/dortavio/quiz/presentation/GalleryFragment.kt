/*
 * Makes the GalleryFragment singleton Parcelable: writing stores one int, and reading consumes
 * that int and returns the same object, so a restored value is identical to the written one.
 */
package com.gardatec.dortavio.quiz.presentation

import android.os.Parcel
import android.os.Parcelable

object GalleryFragment : QuizParcelableBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GalleryFragment> = object : Parcelable.Creator<GalleryFragment> {
        override fun createFromParcel(par: Parcel): GalleryFragment {
            par.readInt()
            return GalleryFragment
        }

        override fun newArray(size: Int): Array<GalleryFragment?> = arrayOfNulls(size)
    }
}
