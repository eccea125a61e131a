package com.gardatec.dortavio.vehicles

import app.model.UserDataResponse
import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import standin.viewModelScope

/** Vehicles: one added through the add-vehicle flow is in the list the splash loads, and a deleted one leaves it. */
@RunWith(RobolectricTestRunner::class)
class VehiclesTest {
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
    fun signOut() = forgetSignedInUser()

    @Test
    fun addedVehicleIsListedAndDeletedVehicleIsGoneAndSignedOutFails() = runBlocking {
        server.addUser("eve@example.com", "secret1")
        val component = startedApp().viewModelScope()
        val listing = component.createSplashRepoUseCase()
        val add = component.createVehicleUseCase()

        val signedOut = add.addVehicleFlow(0, "AB-123", "Golf", "VW", "car", "Mine", "red", "2020", true).toList()
        assertTrue(signedOut.last() is Failure)

        server.signInToApp("eve@example.com", "secret1")

        val added = add.addVehicleFlow(0, "AB-123", "Golf", "VW", "car", "Mine", "red", "2020", true).toList()
        assertEquals(IdleState, added.first())
        assertTrue(added.last() is Success)
        add.addVehicleFlow(0, "CD-456", "Polo", "VW", "car", "Work", "blue", "2021", true).toList()

        fun listed(): List<String?> {
            val result = runBlocking { listing.fetch().toList() }.last() as Success<*>
            return (result.data as UserDataResponse).data!!.vehicles!!.map { it.reg_no }
        }
        assertEquals(listOf("AB-123", "CD-456"), listed())
        val vehicle = (listing.fetch().let { runBlocking { it.toList() } }.last() as Success<*>)
            .let { (it.data as UserDataResponse).data!!.vehicles!!.first() }
        assertEquals("Golf", vehicle.vehicle_model)
        assertEquals("Mine", vehicle.alias)

        assertTrue(component.createVehicleFetchUseCase().vehicleByRegNoFlow("AB-123").toList().last() is Success)
        assertEquals(listOf("CD-456"), listed())
    }
}
