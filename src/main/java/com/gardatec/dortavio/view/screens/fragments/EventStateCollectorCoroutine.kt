/*
 * Feeds each eventState value into ProfileEditEventCollector2, suspending until the collection is
 * cancelled.
 */
package com.gardatec.dortavio.view.screens.fragments

suspend fun EventStateCollectorCoroutine(fragment: ProfileEditFragment) =
    fragment.viewModel.eventState.collect(ProfileEditEventCollector2(fragment))
