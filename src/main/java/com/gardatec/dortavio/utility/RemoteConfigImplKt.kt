/*
 * Converts parsed logging config to the domain model, defaulting null fields to false and an empty
 * map.
 */
package com.gardatec.dortavio.utility

import dortavio.core.common.model.CustomLoggingModel

fun CustomLoggingConfig.toDomain(): CustomLoggingModel {
	return CustomLoggingModel(
		this.isLoggingEnabled ?: false,
		this.events ?: hashMapOf()
	)
}
