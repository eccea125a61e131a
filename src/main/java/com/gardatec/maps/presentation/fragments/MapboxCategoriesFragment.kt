package com.gardatec.maps.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.maps.presentation.adapter.CategoryListAdapter
import com.gardatec.maps.presentation.adapter.MapBoxPlacesByCategoryAdapter
import com.gardatec.maps.presentation.viewmodel.CategoryViewModel
import com.gardatec.maps.presentation.model.CategoryItemPlaceDisplayModel
import com.gardatec.maps.presentation.view.MapBoxDirectionBottomDialog
import dortavio.core.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.mapui.event.ClearResultsEvent
import app.mapui.event.OnSearchByCategory
import dortavio.feature.maps.databinding.FragmentMapboxCategoriesBinding
import kotlinx.coroutines.launch
import app.resources7.LayoutIds
import dortavio.core.vbdelegate.viewBinding as viewBindingImpl

@AndroidEntryPoint
class MapboxCategoriesFragment :
    InjectableLayoutSheetFragment(LayoutIds.fragment_mapbox_categories) {
    internal val binding by viewBindingImpl(FragmentMapboxCategoriesBinding::bind)

    internal val viewModel: CategoryViewModel by viewModels()

    override fun getTitle() = ""

    /**
     * Built on first access; a tapped item searches the places of its category, which this page
     * then lists (CategoriesStateCollector).
     */
    internal val categoryAdapter by lazy {
        CategoryListAdapter { item ->
            val category = item
            viewModel.handleEvents(OnSearchByCategory(category))
        }
    }

    internal val categoryPlacesAdapter by lazy {
        MapBoxPlacesByCategoryAdapter(::onPlaceSelected)
    }

    /**
     * A tapped place opens its directions (as the search dialog opens a favorite's) and reports its
     * coordinate to the dialog under "KEY_CATEGORY_RESULT" (the R8 dispatcher PlaceSelectionFunction,
     * kind 0, of another version).
     */
    private fun onPlaceSelected(place: CategoryItemPlaceDisplayModel) {
        val directionFragment = MapBoxDirectionBottomDialog()
        directionFragment.arguments = bundleOf("KEY_CATEGORY_PLACE" to place)
        val containerId = (requireActivity() as? BaseActivity)?.getFragmentContainerId()
        if (containerId != null) {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(containerId, directionFragment)
                .addToBackStack(null)
                .commit()
        }
        setFragmentResult("KEY_CATEGORY_RESULT", bundleOf("KEY_POINT_ON_MAP" to place.item.coordinate.toJson()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycleMapboxCategories.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = categoryAdapter
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { CategoriesStateJob(this@MapboxCategoriesFragment).run() }

        // A refresh result (the dialog's back action) clears the selected category, so the
        // categories list shows again; the result arguments are not read.
        setFragmentResultListener("KEY_REFRESH_CATEGORIES") { _, args ->
            viewModel.handleEvents(ClearResultsEvent)
        }
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view, so it is detached before the RecyclerView goes away.
        binding.recycleMapboxCategories.adapter = null
        super.onDestroyView()
    }
}
