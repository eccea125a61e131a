package com.gardatec.dortavio.quiz.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * Quiz result of the result sheet's premium-plan button; MainActivity opens ChooseYourPlanFragment.
 */
object QuizParcelableOpenPremiumPayment : QuizParcelableBase() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A placeholder int; createFromParcel reads it back so the parcel position stays aligned.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<QuizParcelableOpenPremiumPayment> = object : Parcelable.Creator<QuizParcelableOpenPremiumPayment> {
        override fun createFromParcel(par: Parcel): QuizParcelableOpenPremiumPayment {
            par.readInt()
            // Returns the singleton, so identity checks and when-matching still work after
            // unparceling.
            return QuizParcelableOpenPremiumPayment
        }

        override fun newArray(size: Int): Array<QuizParcelableOpenPremiumPayment?> = arrayOfNulls(size)
    }
}
