/*
 * Parses one comma-separated GPS record into position, speed and motion values. The constructor
 * reads the fields only when the line has at least 11 of them. It takes a status flag, a ddMMyy
 * date and HHmmss time, two coordinates with hemisphere letters, a speed in knots and three sensor
 * axes. Shorter lines leave every value at its default. parseCoordinate turns degrees-and-minutes
 * text into signed decimal degrees. A bad number stops parsing at that point, and the fields
 * already set keep their values.
 */
package app.model2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

class MapData(mapDataLine: String) {
    private var simpleDateFormat: SimpleDateFormat? = null

    private var isSuccessPoint = false
    private var date: Date? = null
    private var latitude = 0.0
    private var longitude = 0.0
    private var speed = 0.0
    private var gSensorValues: String? = null
    private var gyroValue = 0.0

    private var speedKMPH = 0.0

    val latitude1: Double
        get() = latitude

    val longitude1: Double
        get() = longitude

    val isSuccessPoint1: Boolean
        get() = isSuccessPoint

    init {
        try {
            // Trailing empty pieces are dropped, so a line that ends in commas can fall below 11
            // fields and be skipped entirely.
            val values = mapDataLine.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (values.size >= 11) {
                simpleDateFormat = SimpleDateFormat("ddMMyyHHmmss", Locale.US)

                // Only the exact letter A counts as a success point; any other status leaves the
                // flag false.
                isSuccessPoint = (("A" == values[0]))

                val dateTime = values[1] + values[2]
                try {
                    // An unparseable date is only logged. date stays null and the rest of the line
                    // is still read.
                    date = simpleDateFormat!!.parse(dateTime)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                val latString = values[3]
                val latSensor = values[4]
                latitude = parseCoordinate(latString, latSensor)

                val longString = values[5]
                val longSensor = values[6]
                longitude = parseCoordinate(longString, longSensor)


                speed = values[7].toDouble()
                gSensorValues =
                    values[8] + "," + values[9] + "," + values[10]
                // Takes the magnitude of the three axes; for example, 3, 4 and 0 give 5.0.
                gyroValue = sqrt(
                    (values[8]
                        .toDouble().pow(2.0) + values[9]
                        .toDouble()
                        .pow(2.0) + values[10]
                        .toDouble().pow(2.0))
                )

                // Converts knots to km/h, so 10 knots becomes 18.52.
                speedKMPH = speed * 1.852
            }
        } catch (ex: NumberFormatException) {
            ex.printStackTrace()
        }
    }

    override fun toString(): String {
        return "MapData{" +
                "isSuccessPoint=" + isSuccessPoint +
                ", date=" + date +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", gSensorValues=" + gSensorValues +
                '}'
    }

    companion object {
        @JvmStatic
        fun parseCoordinate(latString: String, latSensor: String): Double {
            // Any hemisphere letter other than N or E, including an empty one, makes the result
            // negative.
            val sign = if (latSensor == "N" || latSensor == "E") 1 else -1
            // the degrees part ends two digits before the decimal point
            val dotIndex = latString.indexOf(".") - 2
            if (dotIndex >= 0) {
                try {
                    val degrees = latString.substring(0, dotIndex).toDouble()
                    val minutes = latString.substring(dotIndex).toDouble()
                    return (degrees + (minutes / 60)) * sign
                } catch (ex: StringIndexOutOfBoundsException) {
                    ex.printStackTrace()
                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()
                }
            }
            return 0.0
        }
    }
}
