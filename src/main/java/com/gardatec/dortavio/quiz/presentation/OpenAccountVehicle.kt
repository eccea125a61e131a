package com.gardatec.dortavio.quiz.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * Quiz result that asks for the account's vehicle screen; MainActivity opens AccountVehicleFragment unless it is already shown.
 */
object OpenAccountVehicle : QuizParcelableBase() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A placeholder int; createFromParcel reads it back so the parcel position stays aligned.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<OpenAccountVehicle> = object : Parcelable.Creator<OpenAccountVehicle> {
        override fun createFromParcel(par: Parcel): OpenAccountVehicle {
            par.readInt()
            // Returns the singleton, so identity checks and when-matching still work after
            // unparceling.
            return OpenAccountVehicle
        }

        override fun newArray(size: Int): Array<OpenAccountVehicle?> = arrayOfNulls(size)
    }
}
