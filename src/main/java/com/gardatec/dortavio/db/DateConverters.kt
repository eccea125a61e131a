/*
 * Room converters that store java.util.Date as epoch milliseconds in a Long column; null stays
 * null both ways.
 */
package com.gardatec.dortavio.db

import androidx.room.TypeConverter
import java.util.Date

object DateConverters {
    @TypeConverter
    fun fromLongFormat(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun toLongFormat(date: Date?): Long? {
        return date?.time
    }
}
