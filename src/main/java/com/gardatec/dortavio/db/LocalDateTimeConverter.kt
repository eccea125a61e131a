/*
 * Lets Room store kotlinx LocalDateTime values as their ISO-8601 text, passing null through
 * unchanged both ways.
 */
package com.gardatec.dortavio.db

import androidx.room.TypeConverter
import kotlinx.datetime.LocalDateTime

object LocalDateTimeConverter {
    @TypeConverter
    @JvmStatic
    fun toLocalDateTime(value: String?): LocalDateTime? = value?.let {
        LocalDateTime.parse(it)
    }

    @TypeConverter
    @JvmStatic
    fun fromLocalDateTime(date: LocalDateTime?) = date?.toString()
}
