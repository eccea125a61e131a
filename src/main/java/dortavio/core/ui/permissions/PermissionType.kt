/*
 * Pairs a request code with its Android permission; each new entry needs its own when branch.
 */
package dortavio.core.ui.permissions

import android.Manifest

enum class PermissionType(val value : Int) {
  ACCESS_FINE_LOCATION(1);

  val permission : String
        get() = when(this) {
            ACCESS_FINE_LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
        }
}
