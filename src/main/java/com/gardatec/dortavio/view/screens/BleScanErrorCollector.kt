/*
 * Shows BLE scan errors on the activity: a NoDataException shows its no-data error and a
 * ScanFailure shows its error text as a message. Any other non-null AppException shows nothing.
 * Every non-null value, shown or not, then launches ClearEffectStateLambda in the view model's
 * scope.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.viewModelScope
import app.error2.AppException
import app.error2.NoDataException
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.viewmodel.ClearEffectStateLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import dortavio.core.bt.error.ScanFailure

class BleScanErrorCollector(private val activity: MainActivity) : FlowCollector<AppException?> {
    override suspend fun emit(value: AppException?) {
        // A null value shows and clears nothing.
        value?.let {
            when (value) {
                is NoDataException -> activity.showNoDataError()
                is ScanFailure -> UiHelper.showMessage(
                    activity,
                    value.error.toString(activity)
                )
            }
            with(activity.viewModel) {
                viewModelScope.launch(ClearEffectStateLambda(this@with))
            }
        }
    }

}
