package com.gardatec.maps.service

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.graphics.SurfaceTexture
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.view.Surface
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.OnDoneCallback
import androidx.car.app.ScreenManager
import androidx.car.app.Session
import androidx.car.app.SessionInfo
import androidx.car.app.SurfaceContainer
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.model.Maneuver
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestAppManager
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestScreenManager
import androidx.car.app.testing.navigation.TestNavigationManager
import androidx.lifecycle.Lifecycle
import app.permissions.PermissionGroups
import app.resources2.StringIds
import com.gardatec.dortavio.service.DSForegroundService
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.maps.forgetSearchRecords
import com.gardatec.maps.onMain
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.gardatec.maps.domain.utility.DsScreenManagerHolder
import com.gardatec.maps.domain.utility.NavigationController
import com.gardatec.maps.service.screenfactories.AlertSearchScreen
import com.gardatec.maps.service.screenfactories.CheckDataScreen
import com.gardatec.maps.service.screenfactories.NavigationMapScreen
import com.gardatec.maps.service.screenfactories.SearchScreen
import com.gardatec.maps.service.screenfactories.base.InactiveState
import com.gardatec.maps.service.screenfactories.base.SelectRouteState
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.search.record.FavoriteRecord
import com.mapbox.search.result.SearchResultType
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * Android Auto: the app's MainCarAppService, created on the started app with the phone app signed in and running,
 * gives sessions to app-testing's host (TestCarContext, SessionController) for the main display and the cluster.
 */
@RunWith(RobolectricTestRunner::class)
class AndroidAutoTest {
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

    private val crashes = ArrayList<Throwable>()

    /** What a head unit would die of: an exception no coroutine handles reaches the main thread's handler. */
    @Before
    fun catchUncaught() {
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
    }

    @After
    fun signOut() {
        forgetSignedInUser()
        forgetSearchRecords()
        startedApp().provideLocationHolderProvider.get().updateLocation(null)
    }

    private fun <T> await(read: () -> T?): T {
        // The main looper's clock goes on with the time waited.
        repeat(1500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    /**
     * Signed in, the phone app running with its permissions, the driver's location handed in. With [deviceSubscription]
     * the server holds the device's subscription, which the phone app's start loads.
     */
    private fun phoneAppRunning(email: String, deviceSubscription: Boolean = false): MainCarAppService {
        server.addUser(email, "secret1")
        if (deviceSubscription) server.giveDeviceSubscription(email)
        server.signInToApp(email, "secret1")
        val app = startedApp()
        app.provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionGroups.getGeneralPermissions().toTypedArray())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The activity starts the app's foreground service, run as the system runs it.
        Robolectric.buildService(DSForegroundService::class.java, await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService })
            .create().startCommand(0, 1)
        app.provideLocationHolderProvider.get().updateLocation(Location("gps").apply { latitude = 48.1374; longitude = 11.5755 })
        return Robolectric.buildService(MainCarAppService::class.java).create().get().also { it.createHostValidator() }
    }

    /**
     * The host creates [session] and runs it up to RESUMED. A head unit configures the session's own car context; app-testing hands
     * the session another one, so the screen registry that the session made in its constructor is pointed at it.
     */
    private fun carHost(session: Session, registry: () -> Any, intent: Intent = Intent()): TestCarContext {
        val car = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        val controller = SessionController(session, car, intent)
        ScreenFactoryRegistry::class.java.getDeclaredField("carContext").apply { isAccessible = true }.set(registry(), car)
        controller.moveToState(Lifecycle.State.CREATED)
        // The host then moves the session's own lifecycle, which its screens follow.
        car.lifecycleOwner.registry.currentState = Lifecycle.State.RESUMED
        return car
    }

    private fun mainSession(service: MainCarAppService, intent: Intent = Intent()) =
        carHost(service.onCreateSession(SessionInfo(SessionInfo.DISPLAY_TYPE_MAIN, "main")), { DsScreenManagerHolder.mainDsScreenManager }, intent)

    private fun TestCarContext.screens() = getCarService(ScreenManager::class.java) as TestScreenManager
    private fun TestCarContext.app() = getCarService(AppManager::class.java) as TestAppManager
    private fun TestCarContext.navigation() = getCarService(NavigationManager::class.java) as TestNavigationManager
    private fun TestCarContext.mapScreen() = await { screens().top as? NavigationMapScreen }

    private fun click(action: Action) = action.onClickDelegate!!.sendClick(object : OnDoneCallback {})
    private fun click(row: Row) = row.onClickDelegate!!.sendClick(object : OnDoneCallback {})
    private fun surface() = SurfaceContainer(Surface(SurfaceTexture(0)), 800, 480, 160)

    @Test
    fun aSessionStartsOnTheMapForTheMainDisplayAndTheClusterAndEachMapTakesTheSurface() {
        val service = phoneAppRunning("ann@example.com")
        val main = mainSession(service)
        val mainMap = main.mapScreen()
        // The cluster's loading screen hands the surface on to the cluster's map once the data is checked.
        val cluster = carHost(service.onCreateSession(SessionInfo(SessionInfo.DISPLAY_TYPE_CLUSTER, "cluster")),
            { DsScreenManagerHolder.clusterDsScreenManager })
        val clusterMap = cluster.mapScreen()

        assertSame(mainMap, main.app().surfaceCallback)
        // Unpaid, the map offers no search menu: its strip holds the settings only.
        assertEquals(1, (mainMap.onGetTemplate() as NavigationTemplate).actionStrip!!.actions.size)
        assertSame(clusterMap, cluster.app().surfaceCallback)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun theMapDrawsTheDriverAndAnAlertReportedFromTheCar() {
        val car = mainSession(phoneAppRunning("bo@example.com"))
        val map = car.mapScreen()
        car.app().surfaceCallback!!.onSurfaceAvailable(surface())
        val view = await { map.mapView }
        assertEquals(48.1374, await { view.location.lastPosition }.latitude(), 1e-6)
        assertTrue(view.location.enabled)

        // The map's report button opens the alert list; a row reports that alert where the driver is.
        click((map.onGetTemplate() as NavigationTemplate).mapActionStrip!!.actions[3])
        val alerts = await { car.screens().top as? AlertSearchScreen }
        click((alerts.onGetTemplate() as SearchTemplate).itemList!!.items.first() as Row)
        val marker = await { map.scoutAlertMarkers.singleOrNull() }
        assertEquals(48.1374, marker.point.latitude(), 1e-6)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aNavigateIntentAtAColdStartSearchesRoutesAndNavigatesTellingTheHost() {
        val car = mainSession(phoneAppRunning("cy@example.com"),
            Intent(CarContext.ACTION_NAVIGATE, Uri.parse("geo:0,0?q=Marienplatz")))
        val search = await { car.screens().top as? SearchScreen }
        val map = car.screens().screensPushed.filterIsInstance<NavigationMapScreen>().single()
        car.app().surfaceCallback!!.onSurfaceAvailable(surface())
        // The intent's query is searched; its suggestion is picked.
        val found = await { (search.onGetTemplate() as SearchTemplate).itemList?.items?.firstOrNull() as? Row }
        assertEquals("Marienplatz", found.title.toString())
        click(found)

        // Back on the map, the place is routed to: the routes list, and the chosen route starts navigation.
        val routes = await { (map.state as? SelectRouteState)?.let { (map.onGetTemplate() as PlaceListNavigationTemplate).itemList } }
        val ended = car.navigation().navigationEndedCount
        // The driver has moved 1 km on (the phone's location, handed in as its location service hands it).
        val onward = Location("gps").apply { latitude = 48.1464; longitude = 11.5755 }
        startedApp().provideLocationHolderProvider.get().updateLocation(onward, false)
        click(routes.items.first() as Row)
        await { car.navigation().navigationStartedCount.takeIf { it == 1 } }
        // That location reaches navigation; the host gets the trip: the next step and the distance left to the place.
        val trip = await { car.navigation().tripsSent.lastOrNull()
            ?.takeIf { abs(it.destinationTravelEstimates.single().remainingDistance!!.displayDistance - 1000.0) < 20.0 } }
        assertEquals("Arrive at waypoint 1", trip.steps.single().cue.toString())
        // Its maneuver is the route's next one (the arrival), with that maneuver's turn icon.
        assertEquals(Maneuver.TYPE_DESTINATION, trip.steps.single().maneuver!!.type)
        assertEquals(com.gardatec.maps.R.drawable.mapbox_ic_arrive, trip.steps.single().maneuver!!.icon!!.icon!!.resId)

        // Exit ends it; a new surface does not route to the old search place again.
        click((map.onGetTemplate() as NavigationTemplate).actionStrip!!.actions.last())
        await { car.navigation().navigationEndedCount.takeIf { it == ended + 1 } }
        car.app().surfaceCallback!!.onSurfaceDestroyed(surface())
        car.app().surfaceCallback!!.onSurfaceAvailable(surface())
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(map.onGetTemplate() is NavigationTemplate)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun withTheDevicesSubscriptionTheMenuListsTheFavoritesAndACategorysPlaces() {
        // Premium comes with the device's subscription.
        val service = phoneAppRunning("di@example.com", deviceSubscription = true)
        val cafe = FavoriteRecord("cafe", "Cafe", null, null, null, null, null, Point.fromLngLat(11.5755, 48.1464), SearchResultType.ADDRESS, null)
        onMain { SetFavoritePlaceUseCase(startedApp().bindMapBoxSearchRepositoryProvider.get())(cafe) }
        val map = mainSession(service).mapScreen()
        fun items() = (map.onGetTemplate() as PlaceListNavigationTemplate).itemList?.items?.map { it as Row }

        // The strip's search button opens the menu; its favorites list the saved place.
        click(await { (map.onGetTemplate() as NavigationTemplate).actionStrip!!.actions.takeIf { it.size == 2 } }.first())
        click(items()!![1])
        await { items()?.singleOrNull { it.title.toString() == "Cafe" } }

        // Back to the menu; its categories list the categories, and one lists its places near the driver (each
        // row with its distance, as the host requires of a place list).
        map.carContext.onBackPressedDispatcher.onBackPressed()
        click(items()!![2])
        val restaurants = items()!!.first()
        assertEquals("Restaurants", restaurants.title.toString())
        click(restaurants)
        await { items()?.singleOrNull()?.takeIf { map.state !is InactiveState } }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun signedOutWithBluetoothOnTheCarLoadsNoDataAndStaysOnItsCheckScreen() {
        // The phone app is not running and no one is signed in; the phone's Bluetooth is on.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionGroups.getGeneralPermissions().toTypedArray())
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val service = Robolectric.buildService(MainCarAppService::class.java).create().get().also { it.createHostValidator() }
        val car = mainSession(service)
        val check = await { car.screens().top as? CheckDataScreen }
        // Not ready without a user, the check shows its not-ready message; it loads no vehicle or emergency data,
        // whose signed-out calls would fail into the load error, and the map is never opened.
        await { check.onGetTemplate() as? MessageTemplate }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(app.getString(StringIds.aa_no_internet), (check.onGetTemplate() as MessageTemplate).message.toString())
        assertTrue(car.screens().screensPushed.none { it is NavigationMapScreen })
        assertSame(check, car.screens().top)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @OptIn(InternalCoroutinesApi::class)
    @Test
    fun twoOverlappingSwitchesToTheDefaultLocationLeaveOneFeeder() {
        phoneAppRunning("ed@example.com")
        // The running service's controller, once its collectors have handled the first (null) state.
        val navigation = startedApp().provideAppLocationManagerProvider.get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val feeder = NavigationController::class.java.getDeclaredField("defaultLocationJob").apply { isAccessible = true }
        // Both navigation state collectors switch to the default location on a null state; here the second switch
        // comes while the first cancels the feeder it replaces.
        val second = thread(start = false) { navigation.switchToDefaultLocation() }
        val seen = CompletableFuture<Job>()
        await { (feeder.get(navigation) as Job?)?.takeIf { it.isActive } }.invokeOnCompletion(onCancelling = true) {
            second.start(); second.join(1000); seen.complete(feeder.get(navigation) as Job) }
        navigation.switchToDefaultLocation()
        val left = seen.get(5, TimeUnit.SECONDS).also { second.join() }
        // The feeder the second switch left is cancelled, or it is the one feeding.
        assertTrue(left === feeder.get(navigation) || left.isCancelled)
    }
}
