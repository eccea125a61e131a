/*
 * Merges the latest values of vehicleListHandler.f() and btManager.n() through ListPassLambda(3,
 * null), passing each result to a LocationDialogDismissListener; run suspends while collecting.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.combine

internal class LocationDialogClickListener(private val viewModel: MainViewModel) {
    suspend fun run() {
        combine(
            viewModel.vehicleListHandler.f(),
            viewModel.btManager.n(),
            ListPassLambda(3, null),
        ).collect(
            LocationDialogDismissListener(
                viewModel = viewModel
            )
        )
    }
}
