package com.gardatec.maps

import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.maps.presentation.fragments.MapBoxFavoritesFragment
import com.gardatec.maps.presentation.fragments.MapboxCategoriesFragment
import com.gardatec.maps.presentation.view.MapBoxFavoriteDetailsBottomDialog
import com.gardatec.maps.presentation.view.MapBoxSearchBottomDialog
import dortavio.feature.maps.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * The map's search sheet, opened in MainActivity as the map's search text opens it: its categories tab lists the
 * categories and, for a chosen one, the places found near the driver; home set up from the favorites tab is kept as
 * the user's home; a tap on the query text opens the search field expanded.
 */
@RunWith(RobolectricTestRunner::class)
class SearchPagesTest {
    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stopAppHosts()
    }

    @After
    fun forget() {
        startedApp().provideLocationHolderProvider.get().updateLocation(null)
        forgetSearchRecords()
    }

    /** The search sheet as MapboxMapFragment.speechRecognitionListener opens it, on [page]. */
    private fun searchSheet(page: Int): Pair<MainActivity, MapBoxSearchBottomDialog> {
        startedApp().provideLocationHolderProvider.get().updateLocation(Location("gps").apply { latitude = 52.52; longitude = 13.40 }, false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        MapBoxSearchBottomDialog().show(main.supportFragmentManager, null)
        val sheet = await { main.supportFragmentManager.fragments.filterIsInstance<MapBoxSearchBottomDialog>().singleOrNull()?.takeIf { it.view != null } }
        sheet.requireView().findViewById<ViewPager2>(R.id.mapbox_search_container)!!.currentItem = page
        return main to sheet
    }

    private inline fun <reified T : Fragment> MapBoxSearchBottomDialog.page(): T =
        await { childFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.takeIf { it.view != null } }

    /** The rows a list shows, as its adapter binds them. */
    private fun RecyclerView.rows(): List<View> {
        @Suppress("UNCHECKED_CAST") val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until rows.itemCount).map { rows.createViewHolder(this, rows.getItemViewType(it)).also { holder -> rows.bindViewHolder(holder, it) }.itemView }
    }

    @Test
    fun theCategoriesTabListsThePlacesOfAChosenCategory() {
        val categories = searchSheet(1).second.page<MapboxCategoriesFragment>()
        val list = categories.requireView().findViewById<RecyclerView>(R.id.recycleMapboxCategories)!!
        val first = list.rows().first()
        val name = first.findViewById<TextView>(R.id.txtCategoryName)!!.text.toString()
        first.performClick()
        // The places found for the category replace the categories, under its name.
        await { list.takeIf { it.adapter === categories.categoryPlacesAdapter && it.adapter!!.itemCount > 0 } }
        assertEquals(name, categories.requireView().findViewById<TextView>(R.id.lbl_title)!!.text.toString())
    }

    @Test
    fun homeSetUpFromTheFavoritesTabIsTheUsersHome() {
        val (main, sheet) = searchSheet(0)
        sheet.page<MapBoxFavoritesFragment>().requireView().findViewById<View>(R.id.my_home)!!
            .findViewById<View>(R.id.layoutPlaceDetails)!!.performClick()
        // Home is looked up by its address, and the found place is saved under the name the sheet gives it.
        val query = await { sheet.requireView().findViewById<SearchView>(R.id.search_query_text)?.takeIf { sheet.requireView().findViewById<View>(R.id.layout_search_input)!!.visibility == View.VISIBLE } }
        query.setQuery("Alexanderplatz", false)
        val results = sheet.requireView().findViewById<RecyclerView>(R.id.recycleSearchResults)!!
        await { results.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }.rows().last().performClick()
        val details = await { main.supportFragmentManager.fragments.filterIsInstance<MapBoxFavoriteDetailsBottomDialog>().singleOrNull()?.takeIf { it.view != null } }
        assertEquals(main.getString(R.string.mapbox_favorite_place_home), details.requireView().findViewById<TextView>(R.id.name_input)!!.text.toString())
        details.requireView().findViewById<View>(R.id.topButton)!!.performClick()

        // The search sheet opens again: its home row holds the place.
        val again = await { main.supportFragmentManager.fragments.filterIsInstance<MapBoxSearchBottomDialog>().singleOrNull { it !== sheet && it.view != null } }
        val favorites = again.page<MapBoxFavoritesFragment>()
        val home = favorites.requireView().findViewById<View>(R.id.my_home)!!
        // A set place offers its edit button (a home not set up offers only setting it up).
        await { home.findViewById<View>(R.id.imgEdit)!!.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun aTapOnTheQueryTextOpensItsField() {
        val sheet = searchSheet(0).second
        sheet.requireView().findViewById<View>(R.id.tv_query_text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The search field opens expanded (not its magnifier alone), so what is typed shows.
        val query = sheet.requireView().findViewById<SearchView>(R.id.search_query_text)!!
        assertTrue(query.findViewById<View>(androidx.appcompat.R.id.search_src_text)!!.isShown)
    }
}
