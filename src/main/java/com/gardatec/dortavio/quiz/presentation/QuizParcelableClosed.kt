package com.gardatec.dortavio.quiz.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * Quiz result posted under "quiz_close_key" when the result sheet is closed; MainActivity opens nothing for it.
 */
object QuizParcelableClosed : QuizParcelableBase() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A placeholder int; createFromParcel reads it back so the parcel position stays aligned.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<QuizParcelableClosed> = object : Parcelable.Creator<QuizParcelableClosed> {
        override fun createFromParcel(par: Parcel): QuizParcelableClosed {
            par.readInt()
            // Returns the singleton, so identity checks and when-matching still work after
            // unparceling.
            return QuizParcelableClosed
        }

        override fun newArray(size: Int): Array<QuizParcelableClosed?> = arrayOfNulls(size)
    }
}
