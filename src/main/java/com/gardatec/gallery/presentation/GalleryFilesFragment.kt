/*
 * Lists the day groups of gallery files, taking them from the view model that it shares with its
 * parent fragment. Each view state emission sends either the saved groups or all groups to the
 * adapter, depending on the KEY_IS_SAVED argument. Tapping a file records it in the view model,
 * then starts GalleryActivity with the file and the camera id as extras.
 */
package com.gardatec.gallery.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dortavio.core.vbdelegate.internal.emptyVbCallback as defaultBindingCallback
import com.gardatec.gallery.GalleryConstants
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.presentation.activity.GalleryActivity
import com.gardatec.gallery.presentation.adapter.GalleryGroupVideosAdapter
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.resources3.LayoutIds
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.gallery.databinding.FragmentGalleryFilesBinding

@AndroidEntryPoint
class GalleryFilesFragment : HiltPlainFragmentBase(LayoutIds.fragment_gallery_files) {

    private val binding by viewBinding(FragmentGalleryFilesBinding::bind, defaultBindingCallback())

    /**
     * Scoped to the parent fragment, so sibling pages share one instance and its state;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val viewModel: GalleryContainerViewModel by viewModels({ requireParentFragment() })
    /**
     * Lives as long as the fragment rather than its view, so the same adapter is reattached each
     * time the view is recreated.
     */
    private val adapter by lazy { GalleryGroupVideosAdapter(::openFile) }

    /**
     * The saved page lists only the saved groups; the other page lists every group.
     */
    private val isSaved: Boolean
        get() = arguments?.getBoolean(GalleryConstants.KEY_IS_SAVED) ?: false

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to let the destroyed RecyclerView
        // be freed.
        binding.rvGalleryContent.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rvGalleryContent.apply {
                // One row per day group; each group lays its files out in its own grid.
                layoutManager = LinearLayoutManager(binding.root.context)
                adapter = this@GalleryFilesFragment.adapter
                // With no item animator, submitted lists replace rows without change animations.
                itemAnimator = null
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection running until the view is destroyed, so the list also
            // updates while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.viewState.collect {
                    // isSaved is read again on each emission; if the argument is missing, all
                    // groups are shown.
                    adapter.submitList(if (isSaved) it.savedVideoGroups else it.allVideoGroups)
                }
            }
        }
    }

    /**
     * The file is stored for the details screens, then opened in the gallery activity, which
     * hands the same extras to its fragment.
     */
    private fun openFile(file: GalleryFile) {
        // The file is recorded before the activity starts, so the details screens find it already
        // selected.
        viewModel.onVideoSelected(file)
        startActivity(
            Intent(requireContext(), GalleryActivity::class.java).putExtras(
                bundleOf(GalleryConstants.KEY_GALLERY_FILE to file, "key_camera_id" to viewModel.cameraId)
            )
        )
    }
}
