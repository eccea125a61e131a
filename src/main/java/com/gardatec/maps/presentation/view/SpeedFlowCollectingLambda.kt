/*
 * Suspends while collecting the address view model's state updates, handing each one to a
 * FavoriteDetailsStateCollector built for the fragment.
 */
package com.gardatec.maps.presentation.view

internal suspend fun collectFavoriteDetailsState(fragment: FavoriteDetailsAddressFragment) =
    fragment.addressViewModel.stateUpdates.collect(FavoriteDetailsStateCollector(fragment))
