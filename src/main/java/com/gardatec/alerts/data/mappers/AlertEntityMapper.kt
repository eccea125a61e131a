/*
 * Converts the history model into its Room entity for storage, copying each field across under the
 * entity's own property names.
 */
package com.gardatec.alerts.data.mappers

import com.gardatec.alerts.data.local.model.AlertsEntity
import com.gardatec.alerts.data.model.AlertHistoryModel

/**
 * Several names differ between the two types (threatId to threadId, threatLng to threatLong,
 * gmapThumbnail to gmapthumbnail, modelName to modelname), so a rename on either side must be
 * matched here; a null bearing is stored as 0.0.
 */
fun AlertHistoryModel.toEntity(): AlertsEntity {
    return AlertsEntity(
        threadId = this.threatId,
        threadType = this.threatType,
        threadName = this.threatName,
        c1 = this.c1,
        threatQualifier1 = this.threatQualifier1,
        threatQualifier2 = this.threatQualifier2,
        frequency = this.frequency,
        signalStrength = this.signalStrength,
        streetName = this.streetName,
        dateTime = this.dateTime,
        threatLevelDecayTime = this.threatLevelDecayTime,
        userName = this.userName,
        verificationType = this.verificationType,
        verificationSubtype = this.verificationSubtype,
        threatLat = this.threatLat,
        threatLong = this.threatLng,
        bearing = this.bearing ?: 0.0,
        gmapthumbnail = this.gmapThumbnail,
        modelname = this.modelName,
        threatIdString = this.threatIdString,
        serialNumber = this.serialNumber,
        createdAt = this.createdAt,
        isVerified = this.isVerified,
        isLockedOut = this.isLockedOut
    )
}
