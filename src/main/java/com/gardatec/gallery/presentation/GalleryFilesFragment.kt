package com.gardatec.gallery.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import dortavio.core.vbdelegate.internal.emptyVbCallback as defaultBindingCallback
import com.gardatec.gallery.presentation.adapter.GalleryAdapter
import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.resources3.LayoutIds
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.gallery.databinding.FragmentGalleryFilesBinding

@AndroidEntryPoint
class GalleryFilesFragment : HiltPlainFragmentBase(LayoutIds.fragment_gallery_files) {

    private val binding by viewBinding(FragmentGalleryFilesBinding::bind, defaultBindingCallback())

    /**
     * Scoped to the parent fragment, so siblings under it share one view model.
     */
    private val viewModel: GalleryViewModel2 by viewModels({ requireParentFragment() })
    private val adapter by lazy { GalleryAdapter(viewModel, this) }

    /**
     * The lazy adapter lives as long as the fragment. Detaching it before super stops the
     * destroyed view from staying referenced.
     */
    override fun onDestroyView() {
        binding.rvGalleryContent.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rvGalleryContent.apply {
                // Three columns; getItemSpanSizeLookup lets headers take a full row.
                layoutManager = GridLayoutManager(binding.root.context, 3).apply {
                    spanSizeLookup = getItemSpanSizeLookup()
                }
                adapter = this@GalleryFilesFragment.adapter
                itemAnimator = null
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the view is stopped. Collection is cancelled only
            // when the view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.viewStateFlow.collect {
                        it.onEach {
                            when (it.first) {
                                // second is an adapter position and must be in range of
                                // currentList.
                                GalleryViewModel2.EventType.FILE_SELECTION_CHANGED -> adapter.updateSelectionForFile(adapter.differ.currentList[it.second], it.second)
                                // Rebinds as many positions from 0 as there are file items, with
                                // second passed as the payload.
                                GalleryViewModel2.EventType.SELECTION_MODE_CHANGED -> adapter.notifyItemRangeChanged(0, adapter.differ.currentList.count { item -> item is GalleryListItem.FileListItem }, it.second)
                                GalleryViewModel2.EventType.EVENT_SLEEP_SETTINGS -> ActivityUtil.eventSleepSettings(parentActivity())
                                GalleryViewModel2.EventType.EVENT_CONNECTION_DIALOG -> ActivityUtil.showDialogFragment((activity as FragmentActivity).getSupportFragmentManager())
                                GalleryViewModel2.EventType.EVENT_SELECTION_STATE_CHANGED -> adapter.notifyItemChanged(it.second)
                                GalleryViewModel2.EventType.EVENT_ALL_FILTER_CHANGED -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getItemSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A header spans all spanCount columns (3), every other item one column.
                return if (adapter.differ.currentList[position] is GalleryListItem.HeaderListItem) {
                    (binding.rvGalleryContent.layoutManager as GridLayoutManager).spanCount
                } else {
                    1
                }
            }
        }
    }
}
