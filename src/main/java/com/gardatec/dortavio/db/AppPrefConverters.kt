/*
 * Room type converters that turn User, Sos and EmergencyService objects into JSON text columns and
 * back, using one shared Gson instance. A null object or null column stays null in both
 * directions, and text that is not valid JSON makes Gson throw JsonSyntaxException.
 */
package com.gardatec.dortavio.db

import androidx.room.TypeConverter
import com.gardatec.dortavio.model.EmergencyService
import com.gardatec.dortavio.model.Sos
import com.gardatec.dortavio.model.User
import com.google.gson.Gson

object AppPrefConverters {
    /**
     * All six converters share this instance, and Room may call them from any thread, since Gson
     * instances are thread-safe.
     */
    val gson = Gson()
    @TypeConverter
    fun fromUser(value: User?): String? {
        return value?.let {  gson.toJson(it)}
    }

    @TypeConverter
    fun toUser(value: String?): User? {
        return value?.let {   gson.fromJson(it, User::class.java)}
    }

    @TypeConverter
    fun fromSos(value: Sos?): String? {
        return value?.let {  gson.toJson(it)}
    }

    @TypeConverter
    fun toSos(value: String?): Sos? {
        return value?.let {   gson.fromJson(it, Sos::class.java)}
    }

    @TypeConverter
    fun fromEmergencyService(value: EmergencyService?): String? {
        return value?.let {  gson.toJson(it)}
    }

    @TypeConverter
    fun toEmergencyService(value: String?): EmergencyService? {
        return value?.let {   gson.fromJson(it, EmergencyService::class.java)}
    }


}
