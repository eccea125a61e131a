/*
 * Returns a vehicle resource id, resolved with the given Context.
 */
package dortavio.core.common.repository

import android.content.Context

interface IUserIconHelper {
    fun getVehicleResId(context:Context): Int
}
