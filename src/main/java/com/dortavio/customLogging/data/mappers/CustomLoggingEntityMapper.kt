/*
 * Converts between the network event model and the Room entity, copying the fields one to one,
 * with the entity also carrying the user aid.
 */
package com.dortavio.customLogging.data.mappers

import com.gardatec.alerts.data.model.CustomLoggingModel
import com.dortavio.customLogging.data.local.model.CustomLoggingEntity

fun CustomLoggingModel.CustomEventsModel.toEntity(aid: String): CustomLoggingEntity {
    return CustomLoggingEntity(
        eventId = eventID,
        userAid = aid,
        eventType = eventType,
        eventValue = eventValue,
        eventDate = eventDate,
        params = params
    )
}

fun CustomLoggingEntity.toDomain(): CustomLoggingModel.CustomEventsModel {
    return CustomLoggingModel.CustomEventsModel(
        eventID = eventId,
        eventType = eventType,
        eventValue = eventValue,
        params = params,
        eventDate = eventDate
    )
}
