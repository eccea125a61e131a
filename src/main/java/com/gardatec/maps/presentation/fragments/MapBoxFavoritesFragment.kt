/*
 * Shows the user's favorite places, the search history and two fixed home and work slots, all
 * rebuilt from one state stream of the search view model. onViewCreated sets up two vertical lists
 * with dividers and starts collecting that state, and each emission goes through eventsListener,
 * which updates the lists, the loading bar, the empty-history label and the home and work rows.
 * Every tap, from a list row, the add link or a home or work row, becomes a Bundle sent as a
 * fragment result under the request key "KEY_REQUEST_OPEN_SEARCH_VIEW". The receiver tells the
 * actions apart by which key the bundle holds.
 */
package com.gardatec.maps.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.adapter.MapBoxFavoritesPlaceAdapter
import com.gardatec.maps.presentation.adapter.MapBoxHistoryPlaceAdapter
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.utils.MapBoxConst
import com.gardatec.maps.presentation.viewmodel.MapBoxSearchViewModel
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchAddress
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.FragmentMapboxFavoritesBinding

@AndroidEntryPoint
class MapBoxFavoritesFragment :Hilt_MapBoxFavoritesFragment(
    R.layout.fragment_mapbox_favorites
) {
    override fun getTitle(): String = ""

    private val binding by viewBinding(FragmentMapboxFavoritesBinding::bind)
    /**
     * The adapters are created on first use in onViewCreated and receive this fragment's handlers
     * as their row callbacks.
     */
    private val favoritesAdapter by lazy { MapBoxFavoritesPlaceAdapter (::onTapFavorite, ::onEditFavorite)
    }
    private val historyAdapter by lazy {  MapBoxHistoryPlaceAdapter (::onHistoryPlaceClick)
    }
    internal val searchViewModel by viewModels<MapBoxSearchViewModel>()
    /**
     * All actions share one request key, so the bundle's own key, such as KEY_SEARCH_FAVORITE or
     * KEY_NAVIGATE_FAVORITE, is what identifies the action.
     */
    private fun setResult(bundle: Bundle){
        setFragmentResult("KEY_REQUEST_OPEN_SEARCH_VIEW", bundle)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycleMapboxFavorites.apply{
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = favoritesAdapter
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply { ContextCompat.getDrawable(context, R.drawable.divider_account)?.let { setDrawable(it) } })
        }
        binding.recycleMapboxHistory.apply{
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = historyAdapter
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply { ContextCompat.getDrawable(context, R.drawable.divider_account)?.let { setDrawable(it) } })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, so eventsListener does not touch the binding after that.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch(Dispatchers.Main) {
                    searchViewModel.searchViewState.collect {
                        eventsListener (it)
                    }
                }
            }
        }

        binding.txtAddFavorite.setOnClickListener {
            val bundle = Bundle().apply {
                // The key is the same one onEditFavorite uses, but with a null value, so the
                // receiver gets no existing record.
                putParcelable("KEY_SEARCH_FAVORITE", null)
            }

            setResult(bundle)

        }
    }
    internal fun eventsListener(eventsState: MapBoxSearchViewModel.SearchViewState) {
        with(binding) {
            pBarPlaces.isVisible = eventsState.isLoading
            // Each history entry gets the icon of its first category, or the generic point icon
            historyAdapter.submitList(
                eventsState.historyPlaces.map { historyPlace ->
                    historyPlace.copy(
                        icon = MapBoxCategories.toEnum(historyPlace.historyRecord?.categories?.firstOrNull())?.icon
                            ?: R.drawable.ic_mapbox_search_point
                    )
                },
            )
            // The label is shown only when there are no history entries, for example an empty list
            // of zero places.
            lblNoHistoryTitle.isVisible = eventsState.historyPlaces.isEmpty()

            favoritesAdapter.submitList(
                eventsState.favoritePlaces
            )
            // The line between sections is hidden when the favorites list is empty.
            splitLine.isGone = eventsState.favoritePlaces.isEmpty()

            // A null display model means that slot has not been set yet.
            setCustomView(MapBoxConst.FavoritePredefinedPlaces.HOME, eventsState.homePlaceDefined)
            setCustomView(MapBoxConst.FavoritePredefinedPlaces.WORK, eventsState.workPlaceDefined)
        }
    }
    private fun setCustomView(favoritePlaceType:MapBoxConst.FavoritePredefinedPlaces,
                              place: FavoritePlaceDisplayModel?){
        // The matching row binding is picked and given its slot icon, and the with block then
        // configures that row.
        with(when(favoritePlaceType){
            MapBoxConst.FavoritePredefinedPlaces.HOME -> binding.myHome.also {
                it.imgPlace.setImageResource(R.drawable.ic_mapbox_home)
            }
            MapBoxConst.FavoritePredefinedPlaces.WORK -> binding.myWork.also {
                it.imgPlace.setImageResource(R.drawable.ic_mapbox_work)
            }
        }){
            // The listeners are set again on every state emission, so they always capture the
            // latest place. The edit icon always sends null under the slot's key.
            imgEdit.setOnClickListener{
                val bundle = Bundle().apply {
                    putParcelable(favoritePlaceType.bundleKey, null)
                }
                setResult(bundle)
            }
            layoutPlaceDetails.setOnClickListener {
                val bundle = Bundle().apply {
                    // This sends the current record under the slot's key, or null when the slot is
                    // not defined.
                    putParcelable(favoritePlaceType.bundleKey, place?.favoriteRecord)
                }
                setResult(bundle)

            }
            // When place is null, the edit icon and distance are hidden and the address shows the
            // tap-to-set-up prompt. A record without an address also falls back to that prompt.
            imgEdit.isVisible = place != null
            txtDistance.isVisible = place != null
            txtAddress.text = place?.favoriteRecord?.let { favoriteItem ->
                favoriteItem.address?.formattedAddress(SearchAddress.FormatStyle.Full)
            } ?: getString(R.string.devices_tap_to_setup_title)
            txtPlaceName.text = getString(favoritePlaceType.idResource)
            txtDistance.text = place?.formattedDistance
        }
    }
     internal fun onEditFavorite(place: FavoriteRecord) {
         val bundle = Bundle().apply {
            putParcelable("KEY_SEARCH_FAVORITE", place)
        }
        setResult(bundle)
    }

     /**
      * This sends the whole display model, while onEditFavorite sends only the raw FavoriteRecord.
      */
     internal fun onTapFavorite(place: FavoritePlaceDisplayModel) {
         val bundle = Bundle().apply {
             putParcelable("KEY_NAVIGATE_FAVORITE", place)
        }
        setResult(bundle)

    }

    internal fun onHistoryPlaceClick(historyPlace: HistoryRecord) {
        val bundle = Bundle().apply {
            putParcelable("KEY_SEARCH_HISTORY", historyPlace)
        }
        setResult(bundle)
    }
}
