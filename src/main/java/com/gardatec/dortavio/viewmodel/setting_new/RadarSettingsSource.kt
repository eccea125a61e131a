package com.gardatec.dortavio.viewmodel.setting_new

/**
 * The singleton component knows RadarDetectorSource by this name.
 */
typealias RadarSettingsSource = RadarDetectorSource
