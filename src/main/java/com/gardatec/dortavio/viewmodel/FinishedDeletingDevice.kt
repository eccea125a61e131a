package com.gardatec.dortavio.viewmodel

/**
 * Posted as soon as the server has deleted the camera or vehicle; ShowSuccessAndGoBack follows
 * once the lists are refreshed.
 */
data class FinishedDeletingDevice(val operation: DeleteDeviceViewModel.OperationType) : ViewModelStabilityMarker()
