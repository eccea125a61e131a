/*
 * Suspends while collecting the owner's view model events into EventCollector.
 */
package com.gardatec.maps.presentation.fragments

class ViewStateCollector(private val owner : DialogStateShown) {
    suspend fun run(){
        owner.getViewModel().getEvents().collect(EventCollector(owner))
    }
}
