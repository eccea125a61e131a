/*
 * Dispatches one-argument calls on a fixed id. Ids 0 through 15 return a RadarSettingsManager
 * getter's values, and 16 to 18 return an empty String array. Ids 19 to 23 read an a_2 or a
 * Country, and 24 to 28 only type-check and return Unit. Every other id deletes all
 * EMERGENCY_CONTACT rows through the given SQLiteConnection.
 */
package dortavio.core.bt.utils

import achievements.Award
import achievements.MyAchievementDashboardItem
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.hbb20.a_2
import app.mapui.data.Country
import dortavio.core.bt.model.settings.RadarSettingsManager

// One-argument lambdas chosen by id
class `UnaryLambda`(val id: Int) : Function1<Any?, Any?> {
  override fun invoke(o: Any?): Any? {
    if (id == 0) {
      return (o as RadarSettingsManager).getBluetoothenableValuesAlt()
    } else if (id == 1) {
      return (o as RadarSettingsManager).getWifienableValuesAlt()
    } else if (id == 2) {
      return (o as RadarSettingsManager).getAutoupdateValues()
    } else if (id == 3) {
      return (o as RadarSettingsManager).getScanningBarValues()
    } else if (id == 4) {
      return (o as RadarSettingsManager).getFrequencyValues()
    } else if (id == 5) {
      return (o as RadarSettingsManager).getAlertRingValues()
    } else if (id == 6) {
      return (o as RadarSettingsManager).getInterfaceModeValues()
    } else if (id == 7) {
      return (o as RadarSettingsManager).getDetailModeValues()
    } else if (id == 8) {
      return (o as RadarSettingsManager).getScreensaverValuesAlt()
    } else if (id == 9) {
      return (o as RadarSettingsManager).getSmartpowerValuesAlt()
    } else if (id == 10) {
      return (o as RadarSettingsManager).getVehiclevoltageValues()
    } else if (id == 11) {
      return (o as RadarSettingsManager).getLowvoltageValuesAlt()
    } else if (id == 12) {
      return (o as RadarSettingsManager).getQuitedriveValuesAlt()
    } else if (id == 13) {
      return (o as RadarSettingsManager).getKnotchValuesAlt()
    } else if (id == 14) {
      return (o as RadarSettingsManager).getKLowBandEnableValues()
    } else if (id == 15) {
      return (o as RadarSettingsManager).getCautionAreaValues()
    } else if (id == 16) {
      // Only the type check runs, and the result is a fresh empty array that does not depend on
      // the manager's state.
      o as RadarSettingsManager
      return emptyArray<String>()
    } else if (id == 17) {
      o as RadarSettingsManager
      return emptyArray<String>()
    } else if (id == 18) {
      o as RadarSettingsManager
      return emptyArray<String>()
    } else if (id == 19) {
      // Maps m() to an index: "US" gives 0, "CA" gives 1, and any other value gives 2. A null
      // argument throws at the !! operator.
      return (o as a_2?)!!.let {
        when (it.m()) {
        "US" -> 0
        "CA" -> 1
        else -> 2
        }
      }
    } else if (id == 20) {
      return ((o as a_2).l())
    } else if (id == 21) {
      return ((o as a_2).m())
    } else if (id == 22) {
      return ((o as Country).getCategory())
    } else if (id == 23) {
      return ((o as Country).getName())
    } else if (id == 24) {
      o as Boolean
      return Unit
    } else if (id == 25) {
      o as RecyclerView.ViewHolder
      return Unit
    } else if (id == 26) {
      o as MyAchievementDashboardItem
      return Unit
    } else if (id == 27) {
      o as Award
      return Unit
    } else if (id == 28) {
      o as MyAchievementDashboardItem
      return Unit
    } else {
      // Unmatched ids land here, including negative ids and any id of 29 or above.
      val _connection: SQLiteConnection = (o as SQLiteConnection)
      // The statement runs on the caller's connection and has no WHERE clause, so it removes every
      // row.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM EMERGENCY_CONTACT")
      try {
        // One step executes the DELETE. The finally block closes the statement whether step
        // succeeds or throws.
        _stmt.step()
        return Unit
      } finally {
        _stmt.close()
      }
    }
  }
}
