/*
 * Runs one of several actions on a single untyped argument, chosen by the index fixed at
 * construction. Each branch casts the argument to the type it expects, then either returns a
 * derived value or performs a side effect and returns Unit. The database branches prepare raw SQL
 * on a SQLiteConnection and close the statement in a finally block, so it is released even when a
 * step or column lookup throws. Any index outside 0 to 28 reaches the else branch, which maps a
 * SettingOption's hexValue "00" to Off and "01" to "05" to levels; other values are passed to
 * OptionFormatter.
 */
package app.callbacks

import alert.model.AlertInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.navigation.NavArgumentBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.error.MessageException
import app.mapui.data.Country
import app.model.SettingNotSupported
import app.settings2.SettingsRepository
import app.settings4.OptionValue
import app.settings4.SettingDetectorDisplay
import app.util2.Matcher2
import app.util2.SettingOption
import com.gardatec.dortavio.model.local.VehicleEntity
import com.gardatec.dortavio.viewmodel.setting_new.OptionFormatter
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings
import io.ktor.network.sockets.w_2
import kotlinx.serialization.builtins.InstantComponentSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import dortavio.core.bt.model.DortaVioBtDevice

// Single Function1 implementation that dispatches to one of several callbacks chosen by index.
class IndexedFunction1(@JvmField val index: Int) : Function1<Any?, Any?> {
    /**
     * Callers must pair each index with the matching argument type, or the cast throws
     * ClassCastException. For example, index 2 expects a Pair whose first element is an AlertInfo
     * and returns its reportCount, while index 3 returns the Pair's second element as a
     * Comparable.
     */
    override fun invoke(it: Any?): Any? {
        return when (index) {
            0 ->
                InstantComponentSerializer.a(it as ClassSerialDescriptorBuilder)
            1 -> {
                (it as w_2).m()
                Unit
            }
            2 ->
                ((it as Pair<*, *>).first as AlertInfo).reportCount
            3 ->
                (it as Pair<*, *>).second as Comparable<*>
            4 ->
                (it as DortaVioBtDevice).deviceName
            5 ->
                (it as OptionValue).value.toString()
            6 ->
                (it as OptionValue).value.toString()
            7 ->
                (it as SettingNotSupported).debugText
            8 -> {
                // Clears every row of app_prefs. One step() is enough because a DELETE produces no
                // result rows.
                val statement = (it as SQLiteConnection).prepare("DELETE FROM app_prefs")
                try {
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            9 -> {
                // Builds a list from every vehicle row. Column positions are resolved once by name
                // before the loop, and getColumnIndexOrThrow throws if a column is missing; the
                // finally block still closes the statement in that case.
                val statement = (it as SQLiteConnection).prepare("SELECT * FROM vehicle")
                try {
                    val vehicleIdIndex = getColumnIndexOrThrow(statement, "vehicle_id")
                    val aliasIndex = getColumnIndexOrThrow(statement, "alias")
                    val vehicleMakeIndex = getColumnIndexOrThrow(statement, "vehicle_make")
                    val vehicleModelIndex = getColumnIndexOrThrow(statement, "vehicle_model")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val regNoIndex = getColumnIndexOrThrow(statement, "reg_no")
                    val pairedAtIndex = getColumnIndexOrThrow(statement, "paired_at")
                    val statusIndex = getColumnIndexOrThrow(statement, "status")
                    val imageUrlIndex = getColumnIndexOrThrow(statement, "image_url")
                    val colorIndex = getColumnIndexOrThrow(statement, "color")
                    val yearIndex = getColumnIndexOrThrow(statement, "year")
                    val list = ArrayList<VehicleEntity>()
                    // step() returns false once the rows run out, so an empty table gives an empty
                    // list. Each text column is checked with isNull before reading, so SQL NULL
                    // becomes Kotlin null. vehicle_id is read as a Long and narrowed with toInt,
                    // so values outside the Int range wrap.
                    while (statement.step()) {
                        list.add(
                            VehicleEntity(
                                statement.getLong(vehicleIdIndex).toInt(),
                                (if (statement.isNull(aliasIndex)) null else statement.getText(aliasIndex)),
                                (if (statement.isNull(vehicleMakeIndex)) null else statement.getText(vehicleMakeIndex)),
                                (if (statement.isNull(vehicleModelIndex)) null else statement.getText(vehicleModelIndex)),
                                (if (statement.isNull(typeIndex)) null else statement.getText(typeIndex)),
                                (if (statement.isNull(regNoIndex)) null else statement.getText(regNoIndex)),
                                (if (statement.isNull(pairedAtIndex)) null else statement.getText(pairedAtIndex)),
                                (if (statement.isNull(statusIndex)) null else statement.getText(statusIndex)),
                                (if (statement.isNull(imageUrlIndex)) null else statement.getText(imageUrlIndex)),
                                (if (statement.isNull(colorIndex)) null else statement.getText(colorIndex)),
                                (if (statement.isNull(yearIndex)) null else statement.getText(yearIndex)),
                            )
                        )
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            10 -> {
                // Uses the same single-step DELETE pattern as index 8, here clearing dash_camera.
                val statement = (it as SQLiteConnection).prepare("DELETE FROM dash_camera")
                try {
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            11 -> {
                // Clears the vehicle table, the same table that index 9 reads.
                val statement = (it as SQLiteConnection).prepare("DELETE FROM vehicle")
                try {
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            // Turns the scale bar off on the builder it is given.
            12 -> {
                (it as ScaleBarSettings.Builder).setEnabled(false)
                Unit
            }
            // Makes true the default value of the navigation argument being built.
            13 -> {
                (it as NavArgumentBuilder).defaultValue = true
                Unit
            }
            14 ->
                (it as Country).regionType
            15 ->
                (it as Country).name
            16 -> {
                (it as ScaleBarSettings.Builder).setEnabled(false)
                Unit
            }
            // Renders one byte as two lowercase hex digits. For example, 10 gives "0a", and -1
            // gives "ff" because the formatter treats a negative byte as unsigned.
            17 ->
                String.format("%02x", it as Byte)
            18 ->
                (it as Country).category
            19 ->
                (it as Country).name
            // Wraps the throwable and reuses its message. A null argument gives a null message and
            // is passed on as a null cause.
            20 ->
                MessageException((it as Throwable?)?.message, it, 1)
            21 -> {
                it as Matcher2
                Unit
            }
            22 -> {
                it as Matcher2
                Unit
            }
            23 -> {
                it as Matcher2
                Unit
            }
            24 -> {
                it as Matcher2
                Unit
            }
            25 -> {
                it as Matcher2
                Unit
            }
            26 -> {
                it as SettingDetectorDisplay
                Unit
            }
            // Only the AppCompatDialog view is needed here, to dismiss the dialog.
            27 -> {
                val dialog: AppCompatDialog = it as AlertDialog
                dialog.dismiss()
                Unit
            }
            // Asks the repository to request every preference and discards any result.
            28 -> {
                (it as SettingsRepository).requestAllPreferences()
                Unit
            }
            else ->
                (it as SettingOption).let { option ->
                    mutableListOf("G-Sensor Sensitivity" to (when (option.hexValue) {
                        "00" -> "Off"
                        "01" -> "Level 1 (Lowest)"
                        "02" -> "Level 2"
                        "03" -> "Level 3"
                        "04" -> "Level 4"
                        "05" -> "Level 5 (Highest)"
                        else -> OptionFormatter.format(option.settingValue)
                    }))
                }
        }
    }
}
