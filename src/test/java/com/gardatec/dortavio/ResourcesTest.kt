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
import java.lang.reflect.Modifier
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
    fun holdersThatSetNumbersInStaticBlocksNameTheirResources() {
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        val holders = ("app.resources3.ResourceIds app.resources3.StringResources app.resources3.DrawableRes2 app.resources3.MenuResources " +
            "app.resources4.ResourceIds app.resources4.StringResources app.resources4.Drawables app.resources7.ResourceIds " +
            "app.resources7.DrawableIds app.resources7.FontIds app.resources7.MenuIds app.drawable.ResourceIds app.drawable.DrawableIds " +
            "app.resources9.ViewIds app.resources9.StringResources app.resources6.StringResources app.resources6.DrawableIds " +
            "app.resources6.Dimens app.dialogs2.StringResources app.dialogs2.DrawableIds app.dialogs2.FontResources " +
            "app.resources8.ResourceIds app.resources.PlayerViewIds app.resources2.DrawableIds " +
            "dortavio.feature.onlinestore.StringResources dortavio.feature.onlinestore.DrawableResources").split(' ')
        val wrong = holders.flatMap { holder ->
            Class.forName(holder).declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.java }.mapNotNull { field ->
                field.isAccessible = true
                val entry = runCatching { resources.getResourceEntryName(field.getInt(null)) }.getOrNull()
                "$holder.${field.name}: $entry".takeIf { entry != field.name }
            }
        }
        assertEquals(emptyList<String>(), wrong)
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
