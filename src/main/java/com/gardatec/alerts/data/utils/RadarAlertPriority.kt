/*
 * Gives each alert priority an integer rank: LOW is 0 and HIGH is 3.
 */
package com.gardatec.alerts.data.utils

enum class RadarAlertPriority(val priority: Int) {
  LOW(0),
  HIGH(3);
}
