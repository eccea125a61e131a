/*
 * Draws each category view state into the categories fragment. While loading it shows a progress
 * bar. Otherwise the same RecyclerView shows either the category list or the places of the chosen
 * category. Both adapters get their lists on every emission, and the attached adapter decides
 * which one appears. Choosing a category also posts a fragment result with KEY_BACK_SHOW set to
 * true.
 */
package com.gardatec.maps.presentation.fragments

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult

import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.viewmodel.CategoryViewState
import app.resources7.DrawableIds
import dortavio.core.ui.view.DividerDecoration

import kotlinx.coroutines.flow.FlowCollector

class CategoriesStateCollector(private val fragment: MapboxCategoriesFragment) : FlowCollector<CategoryViewState> {
    override suspend fun emit(value: CategoryViewState) {
        fragment.binding.pBarPlaces.visibility = if (value.isLoading) View.VISIBLE else View.GONE
        fragment.categoryAdapter.submitList(value.categoriesList)
        fragment.categoryPlacesAdapter.submitList(value.listOfPlaces)
        var showNoItems = false
        if (value.selectedCategory == null) {
            fragment.binding.recycleMapboxCategories.adapter = fragment.categoryAdapter
            // The divider added for the places list sits at index 0 here, so removing it leaves
            // the plain category list without dividers.
            if(fragment.binding.recycleMapboxCategories.itemDecorationCount>0){
                fragment.binding.recycleMapboxCategories.removeItemDecorationAt(0)
            }
            showNoItems = false
        } else {
            val bundle = Bundle()
            bundle.putBoolean("KEY_BACK_SHOW", true)
            fragment.setFragmentResult("KEY_CATEGORY_RESULT", bundle)
            val binding = fragment.binding
            binding.recycleMapboxCategories.adapter = fragment.categoryPlacesAdapter
            val drawable = ContextCompat.getDrawable(binding.recycleMapboxCategories.context, DrawableIds.divider_account)
            // The count check stops another divider from being stacked on each emission while a
            // category stays selected.
            if (binding.recycleMapboxCategories.itemDecorationCount == 0) {
                binding.recycleMapboxCategories.addItemDecoration(DividerDecoration(drawable))
            }

            fragment.binding.lblTitle.text = MapBoxCategories.titleFor(value.selectedCategory.category)
            // The empty label depends only on a selected category with an empty place list. It
            // ignores isLoading, so it can show next to the progress bar.
            if (value.listOfPlaces.isEmpty()) {
                showNoItems = true
            }
        }
        // The title is shown only for a selected category once loading has finished.
        fragment.binding.lblTitle.visibility = if (value.selectedCategory != null&&!value.isLoading) View.VISIBLE else View.GONE
        fragment.binding.lblNoItems.visibility = if (showNoItems) View.VISIBLE else View.GONE
    }
}
