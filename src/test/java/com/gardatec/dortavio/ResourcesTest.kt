package com.gardatec.dortavio

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import dortavio.feature.onlinestore.databinding.FragmentSelectStoreBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import java.io.File
import java.lang.reflect.InvocationTargetException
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

    @Test
    fun everyBuiltBindingFindsItsRequiredViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AlertDialogTheme_Center))
        val root = File("target/classes")
        val missing = root.walk().filter { it.name.endsWith("Binding.class") }.mapNotNull { f ->
            val inflate = runCatching { Class.forName(f.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')).getMethod("inflate", LayoutInflater::class.java) }.getOrNull()
            val cause = try { inflate?.invoke(null, inflater); null } catch (e: InvocationTargetException) { e.cause }
            cause?.takeIf { it is ClassCastException || it.message.orEmpty().startsWith("Missing required view") }?.let { "${f.name}: $it" }
        }.toList()
        assertEquals(emptyList<String>(), missing)
    }
}
