/*
 * Hosts the map search as an expanded bottom sheet. Text search results go into a RecyclerView
 * that starts with the suggestions adapter, and a ViewPager2 with synced tabs holds further search
 * pages. Two view models come from lazily resolved owners, and the three adapters live in
 * fragment-level lazies, so they outlive any single view. onViewCreated wires the listeners and
 * starts a state collector tied to the view lifecycle; when a query argument is present, it also
 * hides the content group and submits the query. Picking a favorite opens a DirectionFragment,
 * publishes the point as a fragment result, then dismisses the sheet.
 */
package com.gardatec.maps.presentation.view

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.gallery.data.repository.SharedFunctionReference
import com.gardatec.gallery.presentation.BindingFactory
import com.gardatec.gallery.presentation.adapter.ActionClickListener
import com.gardatec.maps.presentation.adapter.HistoryAdapter
import com.gardatec.maps.presentation.adapter.SearchPagerAdapter
import com.gardatec.maps.presentation.adapter.SearchResultAdapter
import com.gardatec.maps.presentation.adapter.SearchSuggestionAdapter
import com.gardatec.maps.presentation.view.utils.CompoundPosition
import com.gardatec.maps.presentation.viewmodel.NavigationViewModel
import com.gardatec.maps.presentation.viewmodel.SearchViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.MapboxSearchBinding
import com.gardatec.maps.presentation.model.FavoritePlaceDisplayModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.resources7.DrawableIds
import app.resources7.LayoutIds
import resources.StyleIds
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.view.DrawableDividerDecoration
import dortavio.core.vbdelegate.ViewBindingDelegates
import speech.SpeechRecognitionHelper
import app.compose.adapters.BindingInflaterProvider as ViewBindingCallbacks
import widget.TextViewExtensions

@AndroidEntryPoint
class MapboxSearchDialogFragment : InjectableSheetFragment() {
    val binding: MapboxSearchBinding by ViewBindingDelegates.viewBinding(
        this, BindingFactory(19), ViewBindingCallbacks.defaultCallback()
    )

    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, so it must be touched from one thread only.
     * The same ownerLazy is shared by the store, extras and factory producers, so the owner is
     * resolved once per view model.
     */
    private val viewModel: NavigationViewModel by run {
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE,
            MapViewModelOwnerProducer(MapViewModelOwnerLambda(this))
        )
        createViewModelLazy(
            NavigationViewModel::class,
            MapViewModelStoreProducer(ownerLazy),
            MapViewModelExtrasProducer(ownerLazy),
            MapViewModelFactoryProducer(this, ownerLazy)
        )
    }

    /**
     * Follows the same pattern as viewModel, resolving its owner through OwnerStoreProducer and
     * taking its store and extras from the LazyOwner helpers.
     */
    val searchViewModel: SearchViewModel by run {
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE,
            OwnerStoreProducer(SearchViewModelOwnerLambda(this))
        )
        createViewModelLazy(
            SearchViewModel::class,
            LazyOwnerViewModelStore(ownerLazy),
            LazyOwnerCreationExtras(ownerLazy),
            SearchViewModelFactoryProducer(this, ownerLazy)
        )
    }

    /**
     * Each adapter is built by SearchAdapterFactory on first access and kept for the fragment's
     * life. The getters below cast these values, so each index must match its getter's type or the
     * cast throws ClassCastException.
     */
    private val suggestionsAdapterDelegate: Lazy<Any?> = lazy(SearchAdapterFactory(this, 0))
    private val resultsAdapterDelegate: Lazy<Any?> = lazy(SearchAdapterFactory(this, 1))
    private val historyPlaceAdapterDelegate: Lazy<Any?> = lazy(SearchAdapterFactory(this, 2))

    /**
     * Registered while the fragment is constructed. The function reference points at
     * speechRecognitionListener, which takes a String and returns nothing, and
     * handleRightDrawableClick later starts this launcher.
     */
    private var speechRecognitionResultLauncher: ActivityResultLauncher<Intent> =
        SpeechRecognitionHelper.register(
            this,
            SharedFunctionReference(
                1, this, MapboxSearchDialogFragment::class.java, "speechRecognitionListener",
                "speechRecognitionListener(Ljava/lang/String;)V", 0, 3
            )
        )

    val historyPlaceAdapter: HistoryAdapter
        get() = historyPlaceAdapterDelegate.value as HistoryAdapter

    val resultsAdapter: SearchResultAdapter
        get() = resultsAdapterDelegate.value as SearchResultAdapter

    val suggestionsAdapter: SearchSuggestionAdapter
        get() = suggestionsAdapterDelegate.value as SearchSuggestionAdapter

    override fun getTheme(): Int {
        return StyleIds.CustomBottomSheetDialog
    }

    /**
     * Builds a DirectionFragment carrying place under KEY_FAVORITE_PLACE and adds it to the
     * activity's container with a back stack entry, but only when the host is a BaseActivity.
     * Otherwise no screen opens, yet the result is still sent.
     */
    fun returnFavoritePlace(place: FavoritePlaceDisplayModel?) {
        val mapPlaceFragment: Fragment = DirectionFragment()
        val args = Bundle()
        args.putParcelable("KEY_FAVORITE_PLACE", place)
        mapPlaceFragment.arguments = args
        val baseActivity = requireActivity() as? BaseActivity
        if (baseActivity != null) {
            val containerId = baseActivity.getFragmentContainerId()
            requireActivity().supportFragmentManager.beginTransaction().add(containerId, mapPlaceFragment)
                .addToBackStack(null).commit()
        }
        val result = Bundle()
        // A null place, record or coordinate stores a null string, so listeners of
        // KEY_POINT_ON_MAP must accept a missing value.
        result.putString("KEY_POINT_ON_MAP", place?.record?.coordinate?.toJson())
        // The result is set before dismiss so the parent fragment manager is still reachable while
        // this fragment is attached.
        setFragmentResult("KEY_POINT_ON_MAP", result)
        dismiss()
    }

    /**
     * Returns the sheet to its input layout: the search field shows while contentGroup and the
     * query label hide. onViewCreated calls this before submitting an argument query.
     */
    fun resetSearchState() {
        val searchBinding = binding
        val layoutSearchInput = searchBinding.layoutSearchInput
        layoutSearchInput.visibility = View.VISIBLE
        val contentGroup = searchBinding.contentGroup
        contentGroup.visibility = View.GONE
        val tvQueryText = searchBinding.tvQueryText
        tvQueryText.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.layout_mapbox_search, container, false)
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so detaching the one on recycleSearchResults lets the
        // destroyed view hierarchy be released.
        binding.mapboxSearchByText.recycleSearchResults.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the container's tint and color so nothing is drawn behind the sheet layout.
        val parentView = view.parent as? View
        if (parentView != null) {
            parentView.backgroundTintMode = PorterDuff.Mode.CLEAR
            parentView.backgroundTintList = ColorStateList.valueOf(0)
            parentView.setBackgroundColor(0)
        }
        val sheetDialog = dialog as? BottomSheetDialog
        if (sheetDialog != null) {
            // With fit-to-contents off and collapsing skipped, the sheet opens fully expanded and
            // goes straight from expanded to hidden when closed.
            val behavior = sheetDialog.behavior
            behavior.isFitToContents = false
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val searchBinding = binding
        val recycleSearchResults = searchBinding.mapboxSearchByText.recycleSearchResults
        recycleSearchResults.layoutManager =
            LinearLayoutManager(recycleSearchResults.context, LinearLayoutManager.VERTICAL, false)
        recycleSearchResults.adapter = suggestionsAdapter
        val drawable = ContextCompat.getDrawable(recycleSearchResults.context, DrawableIds.divider_account)
        recycleSearchResults.addItemDecoration(DrawableDividerDecoration(drawable))
        searchBinding.buttonClose.setOnClickListener(SearchClickListener(this, 2))
        val contentGroup = searchBinding.contentGroup
        // Visible by default; resetSearchState hides it again when an argument query is applied.
        contentGroup.visibility = View.VISIBLE
        searchBinding.mapboxSearchContainer.adapter = SearchPagerAdapter(childFragmentManager, lifecycle)
        // TabLayoutMediator labels the tabs through SearchTabConfigurator and keeps the selected
        // tab and the pager page in sync once attach() runs.
        TabLayoutMediator(
            searchBinding.mapboxSearchTabs,
            searchBinding.mapboxSearchContainer,
            SearchTabConfigurator(this, 0)
        ).attach()
        searchBinding.mapboxSearchContainer.registerOnPageChangeCallback(SearchPageChangeCallback(this))
        searchBinding.mapboxSearchByText.imgClose.setOnClickListener(ActionClickListener(searchBinding, this, 7))
        searchBinding.tvQueryText.setOnClickListener(SearchClickListener(this, 0))
        val tvQueryText = searchBinding.tvQueryText
        TextViewExtensions.setOnDrawableClickListener(tvQueryText, SearchCallbackLambda(this, 4))
        searchBinding.mapboxSearchByText.searchQueryText.setOnQueryTextListener(
            SearchQueryListener(this, searchBinding)
        )
        // The collector is a compiled suspend block bound to this fragment.
        viewLifecycleOwner.lifecycleScope.launch(
            block = SearchStateCollector(this, null) as suspend CoroutineScope.() -> Unit
        )
        // A query passed under KEY_SEARCH_QUERY is applied at once; setQuery with true also fires
        // the query listener's submit callback.
        val query = arguments?.getString(KEY_SEARCH_QUERY)
        if (query != null) {
            resetSearchState()
            binding.mapboxSearchByText.searchQueryText.setQuery(query, true)
        }
    }

    companion object {
        const val KEY_SEARCH_QUERY = "key_search_query"

        /** Starts speech recognition when the right compound drawable is clicked. */
        @JvmStatic
        fun handleRightDrawableClick(fragment: MapboxSearchDialogFragment, position: CompoundPosition): Boolean {
            // Only the right drawable starts speech recognition and returns true to consume the
            // click. Any other position returns false and leaves the click unhandled.
            if (position == CompoundPosition.RIGHT) {
                SpeechRecognitionHelper.launch(fragment.speechRecognitionResultLauncher)
                return true
            }
            return false
        }
    }
}
