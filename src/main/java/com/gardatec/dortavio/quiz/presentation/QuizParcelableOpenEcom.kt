package com.gardatec.dortavio.quiz.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * Quiz result of the result sheet's devices-store button; MainActivity opens SelectStoreFragment.
 */
object QuizParcelableOpenEcom : QuizParcelableBase() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A placeholder int; createFromParcel reads it back so the parcel position stays aligned.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<QuizParcelableOpenEcom> = object : Parcelable.Creator<QuizParcelableOpenEcom> {
        override fun createFromParcel(par: Parcel): QuizParcelableOpenEcom {
            par.readInt()
            // Returns the singleton, so identity checks and when-matching still work after
            // unparceling.
            return QuizParcelableOpenEcom
        }

        override fun newArray(size: Int): Array<QuizParcelableOpenEcom?> = arrayOfNulls(size)
    }
}
