package com.gardatec.dortavio

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import dortavio.feature.onlinestore.databinding.FragmentSelectStoreBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun pinnedIdsKeepTheNumbersTheCodeHolds() {
        assertEquals(2131165185, R.dimen._10sdp)
        assertEquals(app.resources.MenuIds.menu_done, R.menu.menu_done)
    }

    @Test
    fun bindingInflatesItsLayout() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val binding = FragmentSelectStoreBinding.inflate(LayoutInflater.from(context))
        assertNotNull(binding.shopCobra)
        assertEquals("choose_shop", context.resources.getResourceEntryName(binding.chooseShop.id))
    }
}
