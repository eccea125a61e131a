/*
 * An event naming which delete operation it reports, device or vehicle.
 */
package com.gardatec.dortavio.viewmodel

data class ShowSuccessAndGoBack(val operation: DeleteDeviceViewModel.OperationType) : ViewModelStabilityMarker()
