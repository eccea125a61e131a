/*
 * Declares the app's Room database over eleven entity tables at schema version 9, with the schema
 * exported. Room generates the subclass that implements every abstract DAO member and applies the
 * listed converters to column types it cannot store directly.
 */
package com.gardatec.dortavio.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import dortavio.feature.authentication.data.local.dao.AuthenticationDao
import com.dortavio.customLogging.data.local.dao.CustomLoggingDao
import com.gardatec.alerts.data.local.dao.AlertsDao
import com.gardatec.alerts.data.local.model.AlertsEntity
import com.gardatec.dortavio.model.local.AppPrefsEntity
import com.gardatec.dortavio.model.local.DashCameraEntity
import com.gardatec.dortavio.model.local.VehicleEntity
import com.gardatec.dortavio.model.local.dao.AppPrefsDao
import com.gardatec.dortavio.model.local.dao.VehicleDao
import com.dortavio.customLogging.data.local.model.CustomLoggingEntity
import dortavio.feature.authentication.data.local.model.AuthInfoEntity
import dortavio.feature.emergency.data.local.dao.EmergencyDao
import dortavio.feature.emergency.data.local.model.EmergencyContactEntity
import dortavio.feature.emergency.data.local.model.EmergencyInsuranceEntity
import dortavio.feature.emergency.data.local.model.EmergencyMyInfoEntity
import dortavio.feature.emergency.data.local.model.EmergencyServiceEntity
import dortavio.feature.emergency.data.local.model.UserSubscriptionsEntity

/**
 * Changing an entity's columns needs a higher version here, and Room refuses to open an older
 * database at a new version unless a migration or destructive fallback is set where the database
 * is built.
 */
@Database(
    entities = [
        EmergencyServiceEntity::class,
        EmergencyMyInfoEntity::class,
        EmergencyContactEntity::class,
        EmergencyInsuranceEntity::class,
        UserSubscriptionsEntity::class,
        AuthInfoEntity::class,
        VehicleEntity::class,
        DashCameraEntity::class,
        AppPrefsEntity::class,
        AlertsEntity::class,
        CustomLoggingEntity::class
              ],
    version = 9,
    exportSchema = true
)

@TypeConverters(LocalDateTimeConverter::class, GsonConverters::class, DatabaseHolder::class)
abstract class AppDataBase : RoomDatabase() {
    // smart sight feature dao
    abstract val emergencyDao: EmergencyDao

    abstract val customLoggingDao:CustomLoggingDao

    // app resource dao
    abstract val appPrefsDao: AppPrefsDao
    /**
     * Despite its name, this property returns a VehicleDao.
     */
    abstract val dashCameraDao: VehicleDao

    abstract val alertsDao: AlertsDao

    /**
     * Declared as a function rather than a property, and Room accepts either form.
     */
    abstract fun authenticationDao(): AuthenticationDao
}
