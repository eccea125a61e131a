/*
 * Suspends while feeding each location speed view state into a collector bound to this activity.
 */
package com.gardatec.dortavio.view.screens

suspend fun MainActivity.collectLocationState() {
    locationHolder.speedViewState
        .collect(MainActivityStateCollector(this))
}
