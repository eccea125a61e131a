/*
 * Starts three coroutines that collect the view model's route, route detail and container event
 * flows, handing each value to the matching fragment listener.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    internal class OnViewCreatedLauncher(
        private val fragment: MapBoxRouteChoiceFragment
    ){
        /**
         * Each collector runs until its flow completes or the calling scope is cancelled, so that
         * scope decides how long the listeners get updates; Main keeps listener calls on the UI
         * thread.
         */
        fun CoroutineScope.launchRouteObservers(){
            //Observe the mapRoute state
            launch(Dispatchers.Main) {
                fragment.baseViewModel.mapRouteState.collect(fragment::mapRouteListener)
            }

            //Observe the routeDetails state
            launch(Dispatchers.Main) {
                fragment.baseViewModel.routeDetailsState.collect(fragment::routeDetailsListener)
            }

            //Observe the container events
            launch(Dispatchers.Main) {
                fragment.baseViewModel.containerEventState.collect(fragment::containerEventsListener)
            }
        }
    }
