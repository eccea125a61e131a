/*
 * Maps a config response into the stored settings model, copying each setting and filling in
 * defaults where the response leaves one null. createdAt is converted from an offset timestamp
 * into a kotlinx LocalDateTime.
 */
package settings

import app.config.AppConfigResponse
import app.settings.AppConfigDetails
import app.settings.AppConfigModel
import com.gardatec.maps.data.model.AudioMode
import com.gardatec.maps.data.model.MainViewMode
import com.gardatec.maps.presentation.model.VehicleColor
import com.gardatec.dortavio.appSettings.presentation.model.SpeedDistanceUnits
import kotlinx.datetime.LocalDateTime
import java.time.OffsetDateTime
import java.util.Locale

fun AppConfigResponse.toSettingsEntry(): AppConfigModel {
    // The defaults are the English language code, the blue vehicle colour's serialized name,
    // automatic units, all sounds and the map home screen. The other fields are passed through
    // unchanged.
    val settings = AppConfigDetails(
        language = appConfig.language ?: Locale.ENGLISH.language,
        alertAudio = appConfig.alertAudio,
        alertTypes = appConfig.alertTypes,
        visualNotifications = appConfig.visualNotifications,
        audiblesAlerts = appConfig.audiblesAlerts,
        dayNightMode = appConfig.dayNightMode,
        disableAutoLock = appConfig.disableAutoLock,
        usageAnalytics = appConfig.usageAnalytics,
        vehicleIcon = appConfig.vehicleIcon,
        overSpeedLimitAlert = appConfig.overSpeedLimitAlert,
        vehicleModel = appConfig.vehicleModel,
        vehicleColor = appConfig.vehicleColor ?: VehicleColor.Blue.getSerializeName(),
        speedDistanceUnits = appConfig.speedDistanceUnits
            ?: SpeedDistanceUnits.AUTOMATIC.serializeName,
        audioMode = appConfig.audioMode ?: AudioMode.ALL_SOUNDS.serializeName,
        homeScreen = appConfig.homeScreen ?: MainViewMode.MAP.serializeName
    )

    return AppConfigModel(
        appConfig = settings,
        createdAt = createdAt?.let {
            // Drops the offset and keeps the wall-clock time as written rather than converting it,
            // so 10:00 at +02:00 stays 10:00. A malformed string throws, and a null createdAt
            // stays null.
            LocalDateTime.parse(OffsetDateTime.parse(it).toLocalDateTime().toString())
        }
    )
}
