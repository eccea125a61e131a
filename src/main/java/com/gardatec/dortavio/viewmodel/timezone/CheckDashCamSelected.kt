/*
 * Emits a NOT_SELECTED_DASH_CAM generic error effect when dsDevice is null; otherwise does
 * nothing.
 */
package com.gardatec.dortavio.viewmodel.timezone

internal suspend fun TimeZoneViewModel.checkDashCamSelected() {
    if (dsDevice == null)
        mutableViewEffectState.emit(TimeZoneViewModel.ViewEffectState.GenericError(TimeZoneViewModel.ViewEffectState.GenericError.ErrorType.NOT_SELECTED_DASH_CAM))
}
