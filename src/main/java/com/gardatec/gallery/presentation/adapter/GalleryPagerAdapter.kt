/*
 * Gives a ViewPager2 three tab pages: a GalleryFilesFragment, a second GalleryFilesFragment
 * flagged as saved through its arguments, and a LiveViewFragment carrying the camera id. The page
 * count comes from TAB_TITLES, so that array and the position branches in createFragment must stay
 * in step.
 */
package com.gardatec.gallery.presentation.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gardatec.gallery.presentation.GalleryFilesFragment
import com.gardatec.gallery.presentation.LiveViewFragment
import app.resources3.StringResources

class GalleryPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val cameraId: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object {
        val TAB_TITLES = intArrayOf(
            StringResources.gallery_all_section_title,
            StringResources.gallery_saved_section_title,
            StringResources.gallery_liveview_section_title
        )
    }

    override fun getItemCount(): Int {
        return TAB_TITLES.size
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls through to the live view, so adding a title without
        // a new branch yields another live view page.
        return when (position) {
            0 -> GalleryFilesFragment()
            1 -> GalleryFilesFragment().apply {
                arguments = bundleOf("KEY_IS_SAVED" to true)
            }
            else -> LiveViewFragment().apply {
                arguments = bundleOf("key_camera_id" to cameraId)
            }
        }
    }
}
