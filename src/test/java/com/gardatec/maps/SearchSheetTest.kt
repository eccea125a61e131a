package com.gardatec.maps

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.gardatec.maps.presentation.view.MapBoxDirectionBottomDialog
import com.gardatec.maps.presentation.view.MapBoxSearchBottomDialog
import com.mapbox.geojson.Point
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchResultType
import dortavio.core.common.network.ResultState
import dortavio.feature.maps.R
import kotlinx.coroutines.flow.first
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The map's search sheet, opened in MainActivity with a spoken query as the map opens it, suggests the saved place that
 * matches and the query itself; the query's row opens the directions sheet for that place, whose "add to favourites"
 * saves it and then offers its removal.
 */
@RunWith(RobolectricTestRunner::class)
class SearchSheetTest {
    companion object {
        private lateinit var server: RestServer

        /** Before the app starts: its Cipher needs an AndroidKeyStore, its REST clients the stand-in server. */
        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stopAppHosts()
    }

    @Test
    fun aSpokenQuerySuggestsTheMatchingFavoriteAndTheQuery() {
        onMain {
            SetFavoritePlaceUseCase(startedApp().bindMapBoxSearchRepositoryProvider.get())(FavoriteRecord(
                "home", "Home Alexanderplatz", null, null, null, null, null, Point.fromLngLat(13.41, 52.52), SearchResultType.ADDRESS, null
            ))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // As MapboxMapFragment.speechRecognitionListener opens it.
        MapBoxSearchBottomDialog().apply { arguments = Bundle().apply { putString("key_search_query", "Alexanderplatz") } }
            .show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MapBoxSearchBottomDialog>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycleSearchResults)!!
        repeat(500) { if ((list.adapter?.itemCount ?: 0) < 2) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        // The rows the list shows, as its adapter binds them.
        @Suppress("UNCHECKED_CAST") val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val shown = (0 until rows.itemCount).map { position ->
            rows.createViewHolder(list, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }.itemView
        }
        assertEquals(listOf("Home Alexanderplatz", "Alexanderplatz"), shown.map { it.findViewById<TextView>(R.id.txtPlaceName)!!.text.toString() })

        // The query's row opens the directions sheet for that place in the main container.
        shown[1].performClick()
        repeat(500) { if (activity.supportFragmentManager.fragments.none { it is MapBoxDirectionBottomDialog }) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        val directions = activity.supportFragmentManager.fragments.filterIsInstance<MapBoxDirectionBottomDialog>().single()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Alexanderplatz", directions.requireView().findViewById<TextView>(R.id.txtPlaceName)!!.text.toString())

        // Its "add to favourites" saves the place, and the button then offers its removal, which a second tap does.
        val favourite = directions.requireView().findViewById<TextView>(R.id.bottomButton)!!
        favourite.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.mapbox_remove_from_favorites_button_text), favourite.text.toString())
        favourite.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("home"), onMain { (startedApp().bindMapBoxSearchRepositoryProvider.get().getFavoritePlaces().first() as ResultState.Success).data.map { it.id } })
    }
}
