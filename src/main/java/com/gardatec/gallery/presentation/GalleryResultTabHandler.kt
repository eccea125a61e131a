/*
 * One object serves GalleryContainerFragment in two roles. As an activity result callback it
 * reconnects the container after any result. As a tab configuration strategy it sets each tab's
 * title from the pager adapter's title array.
 */
package com.gardatec.gallery.presentation

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.gardatec.gallery.presentation.adapter.GalleryPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class GalleryResultTabHandler(val containerFragment: GalleryContainerFragment) :
    ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy {
    // ActivityResultCallback
    override fun onActivityResult(result: ActivityResult) {
        // Every result, whatever its resultCode, connects to the camera again.
        containerFragment.reconnect()
    }

    // TabLayoutMediator.TabConfigurationStrategy
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes TAB_TITLES directly, so the tab count must not exceed that array's
        // size. Position 0 takes the first title.
        tab.text = containerFragment.getString(GalleryPagerAdapter.TAB_TITLES[position])
    }

}
