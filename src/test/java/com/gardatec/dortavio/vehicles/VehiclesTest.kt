package com.gardatec.dortavio.vehicles

import app.model.UserDataResponse
import com.gardatec.dortavio.utility.api.splash.SplashRepository
import com.gardatec.dortavio.utility.api.splash.SplashScreenApi
import com.gardatec.dortavio.utility.api.use_case.AddVehicleUseCase
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.gardatec.dortavio.utility.api.use_case.VehicleLookupUseCase
import com.gardatec.dortavio.utility.api.vehicles.VehicleApi
import com.gardatec.dortavio.utility.api.vehicles.VehicleRepositoryImpl
import dortavio.core.common.auth.UserAuthSession
import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.QuietAuthHandler
import standin.RestServer
import standin.login
import standin.signIn

/** Vehicles: one added through the add-vehicle flow is in the list the splash loads, and a deleted one leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehiclesTest {

    @Test
    fun addedVehicleIsListedAndDeletedVehicleIsGoneAndSignedOutFails() = runBlocking {
        RestServer.start().use { server ->
            server.addUser("eve@example.com", "secret1")
            val retrofit = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build()
            val session = UserAuthSession()
            val vehicles = VehicleRepositoryImpl(session, retrofit.create(VehicleApi::class.java), QuietAuthHandler)
            val listing = GetAllVehiclesCamsUseCase(
                SplashRepository(session, retrofit.create(SplashScreenApi::class.java), QuietAuthHandler), QuietAuthHandler
            )
            val add = AddVehicleUseCase(vehicles)

            val signedOut = add.addVehicleFlow(0, "AB-123", "Golf", "VW", "car", "Mine", "red", "2020", true).toList()
            assertTrue(signedOut.last() is Failure)

            val login = server.signIn("eve@example.com", "secret1")
            session.login(login, "eve@example.com")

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

            assertTrue(VehicleLookupUseCase(vehicles).vehicleByRegNoFlow("AB-123").toList().last() is Success)
            assertEquals(listOf("CD-456"), listed())
        }
    }
}
