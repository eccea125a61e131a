/*
 * Shows a bottom-sheet dialog for finding a place by typed text, by voice or by a query passed in
 * the arguments, beside a tabbed pager of favorite/history and category pages. User actions become
 * MapBoxSearchEvents sent to searchViewModel. The fragment collects searchViewState to fill three
 * list adapters, and collects containerEventState to open follow-up sheets, confirming each event
 * with containerEventHandled. A chosen place ends the dialog in the same way each time: it adds or
 * shows another sheet, posts a "KEY_POINT_ON_MAP" fragment result, and dismisses. Child pages
 * answer through fragment-result keys, whose listeners are registered when a page is selected.
 */
package com.gardatec.maps.presentation.view

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gardatec.maps.presentation.adapter.MapBoxHistoryPlaceAdapter
import com.gardatec.maps.presentation.adapter.MapBoxSearchPageAdapter
import com.gardatec.maps.presentation.adapter.MapBoxSearchResultAdapter
import com.gardatec.maps.presentation.adapter.MapBoxSearchSuggestionsAdapter
import com.gardatec.maps.presentation.events.MapBoxContainerEvents
import com.gardatec.maps.presentation.events.MapBoxSearchEvents
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import com.gardatec.maps.presentation.utils.MapBoxConst
import com.gardatec.maps.presentation.utils.SpeechRecognitionUtils
import com.gardatec.maps.presentation.view.utils.CompoundPosition
import com.gardatec.maps.presentation.view.utils.setOnCompoundDrawableClickListener
import com.gardatec.maps.presentation.view.utils.showKeyboard
import com.gardatec.maps.presentation.viewmodel.MapBoxBaseViewModel
import com.gardatec.maps.presentation.viewmodel.MapBoxSearchViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseActivity
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.LayoutMapboxSearchBinding

@AndroidEntryPoint
class MapBoxSearchBottomDialog : InjectableSheetFragment() {

    companion object {
        /**
         * Argument key. When it is present, processArguments runs its text through the same path
         * as a voice result.
         */
        const val KEY_SEARCH_QUERY = "key_search_query"
    }

    private val binding by viewBindingFragment(LayoutMapboxSearchBinding::bind)
    val viewModel: MapBoxBaseViewModel by viewModels()
    internal val searchViewModel: MapBoxSearchViewModel by viewModels()

    /**
     * All three adapters feed one RecyclerView, and eventsListener decides which one is attached.
     * Each adapter turns a row click into an event through the matching handler below.
     */
    private val suggestionsAdapter by lazy {
        MapBoxSearchSuggestionsAdapter(::onPlaceClick)
    }
    private val resultsAdapter by lazy {
        MapBoxSearchResultAdapter(::onResultClick)
    }
    private val historyPlaceAdapter by lazy {
        MapBoxHistoryPlaceAdapter(::onHistoryClick)
    }

    /**
     * Created in a property initializer, so it exists while the fragment is constructed.
     * Recognized text comes back through speechRecognitionListener.
     */
    private var speechRecognitionResultLauncher: ActivityResultLauncher<Intent> =
        SpeechRecognitionUtils.createResultLauncher(this, ::speechRecognitionListener)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is built with LayoutMapboxSearchBinding::bind on this inflated view, so it can
        // only be used from onViewCreated onward.
        return inflater.inflate(R.layout.layout_mapbox_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make the outer container transparent.
        (view.parent as? View)?.apply {
            // Tint mode, tint list and colour are all cleared, so no layer of the container's own
            // background shows behind the layout.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }


        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // The sheet opens fully expanded. With skipCollapsed, dragging it down goes past the
            // collapsed state instead of stopping there.
            isFitToContents = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Must run before the collectors and processArguments, so the list, its layout manager and
        // the query listener exist before the first state or query arrives.
        setupViews()

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps both collectors running while the view exists, even when it is
            // stopped. They are cancelled only when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch(Dispatchers.Main) {
                    searchViewModel.searchViewState.collect { state -> eventsListener(state) }
                }
                launch {
                    // Null values are skipped. Every non-null event passes through
                    // containerEventListener, which always ends by calling containerEventHandled.
                    searchViewModel.containerEventState.collect { newEvent ->
                        newEvent?.let { containerEventListener(it) }
                    }
                }
            }
        }

        // Runs last because setQuery needs the query listener from setupViews to turn the passed
        // text into an OnSearchText event.
        processArguments()
    }

    private fun processArguments() {
        // Runs a search for a query passed in the arguments
        arguments?.getString(KEY_SEARCH_QUERY)?.let { text ->
            speechRecognitionListener(text)
        }
    }

    internal fun onPlaceClick(place: SearchSuggestion) {
        // Suggestion clicks and result clicks share OnSelectPlace and differ only in which named
        // argument is filled.
        searchViewModel.onSearchFormEvent(MapBoxSearchEvents.OnSelectPlace(searchSuggestion = place))
    }

    internal fun onResultClick(result: SearchResult) {
        searchViewModel.onSearchFormEvent(MapBoxSearchEvents.OnSelectPlace(searchResult = result))
    }

    internal fun onHistoryClick(place: HistoryRecord) {
        searchViewModel.onSearchFormEvent(MapBoxSearchEvents.OnOpenHistoryPlace(place))
    }

    /**
     * A null result does nothing. Otherwise the search input is shown and the text is set with
     * submit true; setting the text also fires onQueryTextChange, which sends OnSearchText.
     */
    internal fun speechRecognitionListener(speech: String?) {
        speech?.let {
            showSearchLayout()
            binding.mapboxSearchByText.searchQueryText.setQuery(speech, true)
        }
    }

    /**
     * All three lists are refreshed on each state, but only one is attached. Suggestions win over
     * results, and history is the fallback. For example, 3 suggestions and 5 results show the
     * suggestions, while 0 and 0 show history even if history is empty.
     */
    internal fun eventsListener(state: MapBoxSearchViewModel.SearchViewState) {
        suggestionsAdapter.submitList(state.searchSuggestedPlace)
        historyPlaceAdapter.submitList(state.historyPlaces)
        resultsAdapter.submitList(state.searchResults)

        binding.mapboxSearchByText.recycleSearchResults.adapter = when {
            state.searchSuggestedPlace.isNotEmpty() -> suggestionsAdapter
            state.searchResults.isNotEmpty() -> resultsAdapter
            else -> historyPlaceAdapter
        }

        // Focus is cleared only when the search input is hidden, so a hidden query field keeps no
        // focus.
        if (binding.layoutSearchInput.visibility != View.VISIBLE) {
            binding.mapboxSearchByText.searchQueryText.clearFocus()
        }
        binding.mapboxSearchByText.pBarPlaces.isVisible = state.isLoading
    }

    /**
     * containerEventHandled is called after every branch, including ignored events and the
     * branches that call dismiss. dismiss does not stop the rest of this method.
     */
    internal fun containerEventListener(events: MapBoxContainerEvents) {
        when (events) {
            // Reopen the search input with an empty query
            is MapBoxContainerEvents.ShowSearchView -> {
                showSearchLayout()
                binding.mapboxSearchByText.searchQueryText.setQuery("", true)
            }
            is MapBoxContainerEvents.ShowSearchFavoriteView -> {
                navigateToFavoriteDetailsView(
                    events.place,
                    events.placeType,
                )
            }

            is MapBoxContainerEvents.ShowSearchHistoryView -> {
                showSearchLayout()
                // A history entry is reopened by submitting its name as the query.
                binding.mapboxSearchByText.searchQueryText.setQuery(events.place.name, true)
            }

            is MapBoxContainerEvents.ShowSelectedView -> {
                // The direction sheet is added to the activity's container only when the host is a
                // BaseActivity. The result and dismiss below happen either way, and the result
                // carries the search result's coordinate as JSON.
                val fragment = MapBoxDirectionBottomDialog()
                fragment.arguments = bundleOf(
                    "KEY_SEARCH_PLACE" to events.place
                )

                if (requireActivity() is BaseActivity) {
                    val containerId = (requireActivity() as BaseActivity).getFragmentContainerId()
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(containerId, fragment)
                        .addToBackStack(null)
                        .commit()
                }

                setResult(
                    bundleOf(
                        "KEY_POINT_ON_MAP" to events.place.searchResult.coordinate.toJson()
                    )
                )
                dismiss()
            }

            else -> {
                // Ignore other events
            }
        }
        searchViewModel.containerEventHandled()
    }

    /**
     * Every outcome uses this one request key. The close button sends an empty Bundle, so a
     * cancelled search differs from a chosen point only by the missing "KEY_POINT_ON_MAP" entry.
     */
    private fun setResult(bundle: Bundle) {
        setFragmentResult("KEY_POINT_ON_MAP", bundle)
    }

    /**
     * Unlike the direction sheet, the favorite details sheet is shown as its own dialog through
     * show() on the activity's fragment manager. It is not added to a container.
     */
    private fun navigateToFavoriteDetailsView(favoriteRecord: FavoriteRecord, placeType: MapBoxConst.PlaceType) {
        val bottomSearchFragment = MapBoxFavoriteDetailsBottomDialog()

        bottomSearchFragment.arguments = bundleOf(
            "KEY_FAVORITE_PLACE" to favoriteRecord,
            "KEY_FAVORITE_PLACE_TYPE" to placeType,
        )

        bottomSearchFragment.show(requireActivity().supportFragmentManager, null)
        dismiss()
    }

    private fun setupViews() = with(binding) {
        mapboxSearchByText.recycleSearchResults.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Suggestions are attached first, until the first state picks the adapter.
            adapter = suggestionsAdapter
            val drawable = ContextCompat.getDrawable(context, R.drawable.divider_account)
            // The custom divider is used only if the drawable resolves. Otherwise the decoration
            // keeps its default divider.
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply { drawable?.let { setDrawable(it) } })
        }

        buttonClose.setOnClickListener {
            suggestionsAdapter.submitList(emptyList())
            // Posting an empty result still notifies the parent, but without a point.
            setResult(Bundle())
            dismiss()
        }

        contentGroup.isVisible = true
        // The pages are child fragments. Each tab title is read from TAB_TITLES by pager position,
        // so that array needs an entry for every page.
        mapboxSearchContainer.adapter = MapBoxSearchPageAdapter(childFragmentManager, lifecycle)
        TabLayoutMediator(mapboxSearchTabs, mapboxSearchContainer) { tab, position ->
            tab.text = getString(MapBoxSearchPageAdapter.TAB_TITLES[position])
        }.attach()

        mapboxSearchContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Runs on every page change. A new listener for the same request key replaces the
                // earlier one, so selecting a page again does not stack listeners. Page 0 also
                // hides the back button and tells the child pages to refresh categories.
                if (position == 0) {
                    // Favorite, History Page
                    binding.buttonBack.isVisible = false
                    childFragmentManager.setFragmentResult(
                        "KEY_REFRESH_CATEGORIES",
                        Bundle()
                    )

                    childFragmentManager.setFragmentResultListener(
                        "KEY_REQUEST_OPEN_SEARCH_VIEW",
                        viewLifecycleOwner
                    ) { _, bundle -> processFavoriteFragmentResult(bundle) }
                } else {
                    // Categories Page
                    childFragmentManager.setFragmentResultListener(
                        "KEY_CATEGORY_RESULT",
                        viewLifecycleOwner
                    ) { _, bundle -> processCategoriesFragmentResult(bundle) }
                }
            }
        })

        mapboxSearchByText.imgClose.setOnClickListener {
            // Returns from the query field to the tabbed content and sends OnRefresh to the view
            // model.
            layoutSearchInput.isVisible = false
            contentGroup.isVisible = true
            tvQueryText.isVisible = true
            searchViewModel.onSearchFormEvent(MapBoxSearchEvents.OnRefresh)
        }

        tvQueryText.setOnClickListener {
            showSearchLayout()
            // submit is false here, so the query is only cleared before focus and the keyboard are
            // given to the field.
            binding.mapboxSearchByText.searchQueryText.setQuery("", false)
            binding.mapboxSearchByText.searchQueryText.requestFocus()
            binding.mapboxSearchByText.searchQueryText.showKeyboard()
        }

        tvQueryText.setOnCompoundDrawableClickListener { position ->
            if (position == CompoundPosition.RIGHT) {
                // Only a tap on the right-hand drawable starts voice input; taps elsewhere are
                // passed on.
                SpeechRecognitionUtils.startSpeechRecognition(speechRecognitionResultLauncher)
                return@setOnCompoundDrawableClickListener true
            }
            return@setOnCompoundDrawableClickListener false
        }

        mapboxSearchByText.searchQueryText.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to SearchView. Searching is driven only
                // by text changes.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val text = newText.toString()
                // Each change, including the empty text set when the view is reopened, sends
                // OnSearchText and hides the tabbed content.
                searchViewModel.onSearchFormEvent(MapBoxSearchEvents.OnSearchText(text))
                contentGroup.isVisible = false
                return false
            }
        })
    }

    private fun processCategoriesFragmentResult(bundle: Bundle) {
        // A chosen point from the categories page is passed on unchanged as this dialog's result.
        // "KEY_BACK_SHOW" shows a back button, which asks the pages to refresh categories and then
        // hides itself. Any other bundle is ignored.
        if (bundle.containsKey("KEY_POINT_ON_MAP")) {
            setResult(bundle)
            dismiss()
        } else if (bundle.containsKey("KEY_BACK_SHOW")) {
            binding.buttonBack.isVisible = true
            binding.buttonBack.setOnClickListener {
                childFragmentManager.setFragmentResult(
                    "KEY_REFRESH_CATEGORIES",
                    Bundle()
                )
                binding.buttonBack.isVisible = false
            }
        }
    }

    /**
     * Needed for the older getParcelable overload, which is used below API 33.
     */
    @Suppress("DEPRECATION")
    private fun processFavoriteFragmentResult(bundle: Bundle) {
        // With no record, a search for a new favorite opens, marked neither home nor work. With a
        // record, that record opens for editing.
        if (bundle.containsKey("KEY_SEARCH_FAVORITE")) {
            binding.layoutSearchInput.isVisible = true
            val data = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("KEY_SEARCH_FAVORITE", FavoriteRecord::class.java)
            } else {
                bundle.getParcelable<FavoriteRecord>("KEY_SEARCH_FAVORITE")
            }
            if (data == null) {
                searchViewModel.onSearchFormEvent(
                    MapBoxSearchEvents.OnOpenSearchFavorite(
                        isHomePlace = false,
                        isWorkPlace = false
                    )
                )
            } else {
                searchViewModel.onSearchFormEvent(
                    event = MapBoxSearchEvents.OnEditFavoritePlace(
                        data,
                        false,
                        false
                    )
                )
            }
        } else if (bundle.containsKey("KEY_SEARCH_HISTORY")) {
            binding.layoutSearchInput.isVisible = true
            val history = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("KEY_SEARCH_HISTORY", HistoryRecord::class.java)
            } else {
                bundle.getParcelable<HistoryRecord>("KEY_SEARCH_HISTORY")
            }

            // The event is sent only if a history record could be read from the bundle.
            history?.let {
                searchViewModel.onSearchFormEvent(event = MapBoxSearchEvents.OnOpenHistoryPlace(it))
            }
        } else if (bundle.containsKey("KEY_NAVIGATE_FAVORITE")) {
            val favoritePlace = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("KEY_NAVIGATE_FAVORITE", FavoritePlaceDisplayModel::class.java)
            } else {
                bundle.getParcelable<FavoritePlaceDisplayModel>("KEY_NAVIGATE_FAVORITE")
            }
            // favoritePlace may be null here. navigateToAddressView then still posts a result, but
            // with a null point.
            navigateToAddressView(favoritePlace)

        } else if (bundle.containsKey(MapBoxConst.FavoritePredefinedPlaces.HOME.bundleKey) ||
            bundle.containsKey(MapBoxConst.FavoritePredefinedPlaces.WORK.bundleKey)) {
            binding.layoutSearchInput.isVisible = true
            // HOME is checked first. If both keys are present, the home record is read, while the
            // null branch below sets both isHome and isWork to true. The "" case cannot be
            // reached, because the outer condition requires one of the keys.
            val key = when {
                bundle.containsKey(MapBoxConst.FavoritePredefinedPlaces.HOME.bundleKey) -> MapBoxConst.FavoritePredefinedPlaces.HOME.bundleKey
                bundle.containsKey(MapBoxConst.FavoritePredefinedPlaces.WORK.bundleKey) -> MapBoxConst.FavoritePredefinedPlaces.WORK.bundleKey
                else -> ""
            }

            val data = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, FavoriteRecord::class.java)
            } else {
                bundle.getParcelable<FavoriteRecord>(key)
            }

            if (data == null) {
                val isHome = bundle.containsKey(MapBoxConst.FavoritePredefinedPlaces.HOME.bundleKey)
                val isWork = bundle.containsKey(MapBoxConst.FavoritePredefinedPlaces.WORK.bundleKey)
                searchViewModel.onSearchFormEvent(
                    MapBoxSearchEvents.OnOpenSearchFavorite(
                        isHomePlace = isHome,
                        isWorkPlace = isWork
                    )
                )
            } else {
                // Wraps the stored home or work record with its distance from the user, so it
                // opens straight in the direction sheet.
                val displayPlace = FavoritePlaceDisplayModel(
                    favoriteRecord = data,
                    distance = searchViewModel.getUserDistanceTo(data.coordinate),
                    formattedDistance = searchViewModel.getUserDistanceToFormatted(data.coordinate)
                )
                navigateToAddressView(displayPlace)
            }

        }
    }

    private fun navigateToAddressView(favoritePlace: FavoritePlaceDisplayModel?) {
        val fragment = MapBoxDirectionBottomDialog()
        // The fragment's argument and the posted point may both be null. The result bundle still
        // contains the "KEY_POINT_ON_MAP" key, so containsKey is true even though its value is
        // null.
        fragment.arguments = bundleOf("KEY_FAVORITE_PLACE" to favoritePlace)

        if (requireActivity() is BaseActivity) {
            val containerId = (requireActivity() as BaseActivity).getFragmentContainerId()
            requireActivity().supportFragmentManager.beginTransaction()
                .add(containerId, fragment)
                .addToBackStack(null)
                .commit()
        }

        setResult(
            bundleOf(
                "KEY_POINT_ON_MAP" to favoritePlace?.favoriteRecord?.coordinate?.toJson()
            )
        )
        dismiss()
    }

    private fun showSearchLayout() {
        // GONE, not INVISIBLE, so the hidden views take no space. With the input visible,
        // eventsListener stops clearing the query's focus.
        binding.layoutSearchInput.visibility = View.VISIBLE
        binding.contentGroup.visibility = View.GONE
        binding.tvQueryText.visibility = View.GONE
    }

    /**
     * DialogFragment applies this style when it builds the sheet's dialog.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog
}
