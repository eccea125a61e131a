package com.gardatec.dortavio.viewmodel.setting_new

/**
 * Effect of the watermarks screen: the driver name could not be read from the device
 * (WatermarkStateCollectLambda shows an error snackbar for it).
 */
object DriverNameReadFailed : UiAction()
