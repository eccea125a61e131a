package com.gardatec.maps.presentation.view

/**
 * Represents a scale for displaying speedometer values.
 *
 * Defines the range of the speedometer, including the maximum displayable speed,
 * the maximum input speed, and arrays for major and minor tick values
 * and their corresponding labels on the scale.
 *
 * @property labelValues Array of speed labels for the major tick values.
 * @property maxDisplaySpeed The absolute maximum speed that can be displayed on the scale.
 * @property maxInputSpeedKmh The maximum possible input speed in km/h.
 * @property majorValues Array of major tick values to be drawn on the scale.
 * @property minorValues Array of minor tick values for finer divisions between major ticks.
 */
class SpeedScaleValues(
    val labelValues: FloatArray,
    val maxDisplaySpeed: Float,
    val maxInputSpeedKmh: Float,
    val majorValues: FloatArray,
    val minorValues: FloatArray
)
