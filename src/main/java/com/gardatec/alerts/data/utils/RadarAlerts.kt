/*
 * Pairs each radar alert kind with an integer code; no constant uses the value 2.
 */
package com.gardatec.alerts.data.utils

enum class RadarAlerts(val value: Int) {
  VERIFIEDBYDETECTOR(0),
  LIVEALERT(1),
  SHAREDALERT(3)
}
