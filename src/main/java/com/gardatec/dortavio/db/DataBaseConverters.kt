/*
 * Room converters that store a kotlinx LocalDateTime as its ISO-8601 toString text and parse it
 * back; null stays null, and malformed text throws.
 */
package com.gardatec.dortavio.db

import androidx.room.TypeConverter
import kotlinx.datetime.LocalDateTime

object DataBaseConverters {
    @TypeConverter
    fun fromStringFormat(value: String?): LocalDateTime? {
        return value?.let { LocalDateTime.parse(it) }
    }

    @TypeConverter
    fun toStringFormat(date: LocalDateTime?): String? {
        return date?.toString()
    }
}
