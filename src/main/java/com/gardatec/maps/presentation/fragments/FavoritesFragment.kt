/*
 * Shows the user's home and work rows, a favorites list and a search-history list, all driven by
 * SearchViewModel's view state while the view is started. Each emission may rebind the two
 * predefined rows through bindFavoritePlace and always resubmits both lists. Item taps reach
 * PlaceSelectionFunction callbacks, which pack the chosen record into a Bundle and pass it to
 * requestOpenSearchView. That method publishes it as a fragment result under one key. The adapters
 * live as long as the fragment, and onDestroyView detaches them from the RecyclerViews.
 */
package com.gardatec.maps.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compose.adapters.BindingInflaterProvider
import com.gardatec.gallery.presentation.BindingFactory
import com.gardatec.maps.presentation.adapter.FavoritesPlacesAdapter
import com.gardatec.maps.presentation.adapter.HistoryPlacesAdapter
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.model.FavoritePredefinedPlaceDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxConst.FavoritePredefinedPlaces
import com.gardatec.maps.presentation.viewmodel.SearchViewModel
import com.mapbox.search.result.SearchAddress
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.resources7.DrawableIds
import app.resources7.LayoutIds
import app.resources7.StringResources
import dortavio.core.ui.view.DividerDecoration
import dortavio.core.vbdelegate.ViewBindingDelegates
import dortavio.feature.maps.databinding.FragmentMapboxFavoritesBinding

@AndroidEntryPoint
class FavoritesFragment : AudioModeHolder(LayoutIds.fragment_mapbox_favorites) {
    val binding by ViewBindingDelegates.viewBinding<FragmentMapboxFavoritesBinding>(
        this,
        BindingFactory(13),
        BindingInflaterProvider.autoCache(),
    )
    override fun getTitle(): String = ""
    /**
     * Created on first use in onViewCreated and kept for the fragment's lifetime, so a recreated
     * view reuses the same adapter. Kind 1 wraps a tapped favorite under KEY_NAVIGATE_FAVORITE,
     * and kind 2 wraps an edited FavoriteRecord under KEY_SEARCH_FAVORITE.
     */
    val favoritesAdapter: FavoritesPlacesAdapter by lazy {
        FavoritesPlacesAdapter(
            onTapFavorite = PlaceSelectionFunction(this, 1),
            onEditFavorite = PlaceSelectionFunction(this, 2),
        )
    }
    /**
     * Kind 3 wraps a tapped HistoryRecord under KEY_SEARCH_HISTORY and sends it through the same
     * request path.
     */
    val historyAdapter: HistoryPlacesAdapter by lazy {
        HistoryPlacesAdapter(
            onHistoryPlaceClick = PlaceSelectionFunction(this, 3),
        )
    }
    private val searchViewModel: SearchViewModel by viewModels()

    override fun onDestroyView() {
        // The adapters outlive the view. Clearing them here unregisters the RecyclerViews from
        // them, so the old view tree is not held after destruction. This runs before super while
        // the view still exists.
        binding.recycleMapboxFavorites.setAdapter(null)
        binding.recycleMapboxHistory.setAdapter(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycleMapboxFavorites.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
            adapter = favoritesAdapter

            addItemDecoration(
                DividerDecoration(ContextCompat.getDrawable(context, DrawableIds.divider_account)),
            )
        }

        binding.recycleMapboxHistory.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = historyAdapter

            addItemDecoration(
                DividerDecoration(ContextCompat.getDrawable(context, DrawableIds.divider_account)),
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // a stopped view receives no updates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                searchViewModel.viewState.collect {
                    // Home and work are rebound only when at least one predefined place carries an
                    // address. Otherwise both rows keep whatever the layout or an earlier emission
                    // set.
                    if (it.favoritePredefinedPlaces.any { place -> place is FavoritePredefinedPlaceDisplayModel.FavoritePredefinedPlaceWithAddress }) {
                        // Each type is found by matching idResource. With no match, the ?. chain
                        // passes null, and bindFavoritePlace then shows the setup prompt.
                        bindFavoritePlace(
                            FavoritePredefinedPlaces.HOME,
                            it.favoritePredefinedPlaces.firstOrNull { place -> place.type.idResource == FavoritePredefinedPlaces.HOME.idResource }?.favoritePlaceDisplayModel(),
                        )
                        bindFavoritePlace(
                            FavoritePredefinedPlaces.WORK,
                            it.favoritePredefinedPlaces.firstOrNull { place -> place.type.idResource == FavoritePredefinedPlaces.WORK.idResource }?.favoritePlaceDisplayModel(),
                        )
                    }
                    // The favorites and history lists are submitted on every emission, even when
                    // home and work were not rebound.
                    favoritesAdapter.submitList(it.favoritePlaces)
                    historyAdapter.submitList(it.historyRecord)
                }
            }
        }
        binding.txtAddFavorite.setOnClickListener(FragmentClickListener(this, 2))
    }

    /**
     * Fills one predefined row, home or work, from favorite. Null means the place has not been set
     * up.
     */
    fun bindFavoritePlace(
        type: FavoritePredefinedPlaces,
        favorite: FavoritePlaceDisplayModel?,
    ) {
        // The when has no else, so every FavoritePredefinedPlaces value needs its own branch here.
        // Each branch sets the row's icon and yields its binding.
        val favoritePlaceBinding = when (type) {
            FavoritePredefinedPlaces.HOME -> {
                binding.myHome.imgPlace.setImageResource(DrawableIds.ic_mapbox_home)
                binding.myHome
            }

            FavoritePredefinedPlaces.WORK -> {
                binding.myWork.imgPlace.setImageResource(DrawableIds.ic_mapbox_work)
                binding.myWork
            }
        }

        // Both listeners are replaced on every bind, so a tap uses the favorite from the latest
        // emission rather than one captured earlier.
        favoritePlaceBinding.imgEdit.setOnClickListener(
            PredefinedPlaceClickListener(
                type,
                this,
                1,
            ),
        )
        favoritePlaceBinding.layoutPlaceDetails.setOnClickListener(
            FavoriteClickListener(
                type,
                0,
                favorite,
                this,
            ),
        )
        // Example: a null favorite hides the edit icon and distance, shows the tap-to-setup title
        // as the address and sets the distance text to null. A favorite whose record or address is
        // null also gets the setup title, but keeps both views visible.
        favoritePlaceBinding.imgEdit.visibility = if (favorite != null) View.VISIBLE else View.GONE
        favoritePlaceBinding.txtDistance.visibility = if (favorite != null) View.VISIBLE else View.GONE
        favoritePlaceBinding.txtAddress.text = favorite?.favoriteRecord?.address?.formattedAddress(SearchAddress.FormatStyle.Full)
            ?: getString(StringResources.devices_tap_to_setup_title)
        favoritePlaceBinding.txtPlaceName.setText(getString(type.idResource))
        favoritePlaceBinding.txtDistance.text = favorite?.formattedDistance
    }

    /**
     * Results go through the fragment result API under one fixed key. The key inside the bundle
     * (navigate, favorite or history) tells the listener which action was chosen. A result not yet
     * consumed is replaced by the next one with the same key.
     */
    fun requestOpenSearchView(result: Bundle) {
        this.setFragmentResult(
            KEY_REQUEST_OPEN_SEARCH_VIEW,
            result,
        )
    }

    companion object {
        private const val KEY_REQUEST_OPEN_SEARCH_VIEW = "KEY_REQUEST_OPEN_SEARCH_VIEW"
    }
}
