package com.gardatec.maps.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.maps.presentation.adapter.CategoryListAdapter
import com.gardatec.maps.presentation.adapter.SearchResultAdapter2
import com.gardatec.maps.presentation.viewmodel.CategoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.CategoryListBinding
import kotlinx.coroutines.launch
import app.resources7.LayoutIds
import dortavio.core.vbdelegate.viewBinding as viewBindingImpl

@AndroidEntryPoint
class MapboxCategoriesFragment :
    InjectableLayoutSheetFragment(LayoutIds.fragment_mapbox_categories) {
    private val binding by viewBindingImpl(CategoryListBinding::bind)

    private val viewModel: CategoryViewModel by viewModels()

    override val title = ""

    /**
     * Built on first access; a tapped item opens the category places screen with its category
     * under "CATEGORY".
     */
    private val categoryAdapter by lazy {
        CategoryListAdapter { item ->
            val category = item.category
            findNavigationController()?.addAndNavigateToFragment(
                fragmentResClassName = BuildConfig.MAPBOX_CATEGORY_PLACE_FRAGMENT,
                backStackTag = "Category Places Fragment",
                resultBundle = bundleOf("CATEGORY" to category),
                cancelTransition = false,
            )
        }
    }

    private val categoryPlacesAdapter by lazy {
        SearchResultAdapter2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycleMapboxCategories.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = categoryAdapter
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewState().collect(ViewStateRepeatLambda(this@MapboxCategoriesFragment)) }

        // A refresh result switches to the nav host; the result arguments are not read.
        setFragmentResultListener("KEY_REFRESH_CATEGORIES") { _, args ->
            changeFragment(androidx.navigation.fragment.R.id.nav_host_fragment)
        }
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view, so it is detached before the RecyclerView goes away.
        binding.recycleMapboxCategories.adapter = null
        super.onDestroyView()
    }
}
