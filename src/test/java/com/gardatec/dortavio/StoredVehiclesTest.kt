package com.gardatec.dortavio

import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RestServer
import standin.startAppHosts
import standin.stopAppHosts

/**
 * The stored vehicle list, as each list refresh replaces it (GetAllVehiclesCamsUseCase -> AppSession.saveDashCameras):
 * refreshes that come close together, an older list then a newer one (vehicles removed meanwhile), leave the newer list
 * with its devices.
 */
@RunWith(RobolectricTestRunner::class)
class StoredVehiclesTest {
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

    private fun stored() = runBlocking { AppSession.loadVehicles() }.orEmpty()
        .map { vehicle -> vehicle.reg_no to vehicle.dashcams.map { it.alias } }

    @Test
    fun refreshesInARowLeaveTheLastList() {
        ApplicationProvider.getApplicationContext<DortaVioApp>()
        fun vehicle(id: Int) = Vehicle(vehicle_id = id, reg_no = "R-$id", dashcams = mutableListOf(DashCamera(id = "$id", alias = "Cam $id")))
        val older = (1..8).map(::vehicle)
        val newer = listOf(vehicle(2))
        repeat(10) {
            AppSession.saveDashCameras(older)
            AppSession.saveDashCameras(newer)
        }
        val expected = listOf("R-2" to listOf("Cam 2"))
        repeat(100) { if (stored() == expected) return@repeat; Thread.sleep(50) }
        // All saves are done by then: the list stays.
        Thread.sleep(1000)
        assertEquals(expected, stored())
    }
}
