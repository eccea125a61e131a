/*
 * Lets the QuizStepTwo singleton travel through a Parcel: one int is written and read back, and
 * reading always returns the same object rather than a new instance.
 */
package com.gardatec.dortavio.quiz.presentation

import android.os.Parcel
import android.os.Parcelable

object QuizStepTwo : QuizParcelableBase() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<QuizStepTwo> = object : Parcelable.Creator<QuizStepTwo> {
        override fun createFromParcel(par: Parcel): QuizStepTwo {
            par.readInt()
            return QuizStepTwo
        }

        override fun newArray(size: Int): Array<QuizStepTwo?> = arrayOfNulls(size)
    }
}
