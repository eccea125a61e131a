/*
 * Wraps a single speed limit as a nullable Double.
 */
package com.gardatec.alerts.data.model

data class InrixSpeedLimit(val speedLimit: Double?)
