package com.gardatec.dortavio.model.local

/**
 * Table and column names of the local entities, as their @Entity and @ColumnInfo name them.
 */
const val TABLE_APP_PREFS = "app_prefs"
const val TABLE_VEHICLE = "vehicle"
const val TABLE_DASH_CAMERA = "dash_camera"
const val FOREIGN_KEY_VEHICLE_ID = "vehicle_id"
