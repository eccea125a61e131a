/*
 * Routes two UI callbacks to the devices view model. Any activity result posts SuccessResult, and
 * a swipe-to-refresh gesture posts FailureResult.
 */
package com.gardatec.dortavio.remote

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.remote.event.FailureResult
import app.remote.event.SuccessResult

class RemoteRefreshListener(val remoteFragment: RemoteSecurityDevicesFragment2) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        // The result's code and data are not read, so every result posts the same event.
        remoteFragment.viewModel.onEvent(SuccessResult.INSTANCE)
    }

    override fun onRefresh() {
        remoteFragment.viewModel.onEvent(FailureResult.INSTANCE)
    }
}
