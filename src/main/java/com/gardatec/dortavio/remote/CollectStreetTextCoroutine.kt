package com.gardatec.dortavio.remote

suspend fun CollectStreetTextCoroutine(eventFragment: RemoteSecurityEventFragment2) {
    // Suspends while the flow is collected, handling each street text in order.
    eventFragment.viewModel.streetState.collect(StreetTextCollector(eventFragment))
}
