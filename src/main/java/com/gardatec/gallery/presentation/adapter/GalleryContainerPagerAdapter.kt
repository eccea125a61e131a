package com.gardatec.gallery.presentation.adapter

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gardatec.gallery.presentation.GalleryFilesFragment
import com.gardatec.gallery.presentation.LiveViewFragment
import dortavio.feature.gallery.R

class GalleryContainerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val cameraId: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    // Define the titles for your tabs
    companion object {
        @StringRes
        val TAB_TITLES = intArrayOf(
            R.string.gallery_all_section_title,
            R.string.gallery_saved_section_title,
            R.string.gallery_liveview_section_title
        )

    }

    /**
     * The page count follows TAB_TITLES, so a new title adds a page that falls into the else
     * branch.
     */
    override fun getItemCount() = TAB_TITLES.size

    override fun createFragment(position: Int): Fragment {
        // Positions must match the TAB_TITLES order: 0 is all, 1 is saved, and anything else is
        // live view.
        return when (position) {
            0 -> {
                // "Gallery" tab
                // Create and return an instance of GalleryFilesFragment with ALL videos.
                GalleryFilesFragment()
            }

            1 -> {
                // "Saved" tab
                // Create and return an instance of GalleryFilesFragment with SAVED videos.
                GalleryFilesFragment().apply {
                    // Argument keys are plain strings, so the receiving fragment must read them
                    // with the same spelling.
                    arguments = bundleOf("KEY_IS_SAVED" to true)
                }
            }

            else -> {
                // "Live View" tab
                LiveViewFragment().apply {
                    // The constructor's cameraId reaches only the live view page.
                    arguments = bundleOf("key_camera_id" to cameraId)
                }
            }
        }
    }
}
