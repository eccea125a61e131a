package com.gardatec.maps

import android.app.Application
import android.location.Location
import android.os.Looper
import app.permissions.PermissionGroups
import com.gardatec.dortavio.service.DSForegroundService
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.maps.presentation.fragments.MapViewFragment
import com.gardatec.maps.presentation.fragments.MapboxMapFragment
import com.mapbox.search.ServiceProvider
import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.record.IndexableRecord
import com.mapbox.search.record.LocalDataProvider
import dortavio.feature.maps.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.signInToApp
import standin.startedApp

/** Runs the main looper until [read] gives a value (up to 15 s: the alerts refresh every 5 s). */
fun <T> await(read: () -> T?): T {
    repeat(1500) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(30) }
    throw AssertionError("nothing came")
}

/**
 * MainActivity's home map of the started app, signed in as [email] with the location permissions granted: the
 * activity starts the app's foreground service, which runs here, and the driver's [location] is handed in as that
 * service hands it (the fused location provider delivers nothing here). Android creates the manifest's providers as the
 * process starts; Robolectric creates one when it is first asked for.
 */
fun RestServer.openHomeMap(email: String, location: Location): MainActivity {
    addUser(email, "secret1")
    signInToApp(email, "secret1")
    val app = startedApp()
    // The sign-in keeps the password encrypted; the main screen signs out a user without one.
    app.provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
    val context = RuntimeEnvironment.getApplication()
    shadowOf(context).grantPermissions(*PermissionGroups.getGeneralPermissions().toTypedArray())
    context.contentResolver.acquireContentProviderClient("com.gardatec.dortavio.androidx-startup")!!.close()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val service = await { shadowOf(context as Application).nextStartedService }
    Robolectric.buildService(DSForegroundService::class.java, service).create().startCommand(0, 1)
    app.provideLocationHolderProvider.get().updateLocation(location, false)
    return main
}

fun MainActivity.homeMap(): MapViewFragment = await { supportFragmentManager.findFragmentById(R.id.map_container) as? MapViewFragment }

fun MainActivity.mapboxMap(): MapboxMapFragment = await { homeMap().getMapFragment()?.takeIf { it.view != null } }

/**
 * Runs [call] on the main thread, as the app's view models do, and the main looper until it has ended: the search
 * stand-in's providers answer later on the main thread, as the library's do, so runBlocking there would wait for ever.
 */
fun <T> onMain(call: suspend () -> T): T {
    val ended = MainScope().async { call() }
    await { ended.takeIf { it.isCompleted } }
    return runBlocking { ended.await() }
}

/** The search stand-in keeps favorites and history for the life of the process (here the test JVM): a test forgets what it saved. */
fun forgetSearchRecords() {
    fun <R : IndexableRecord> LocalDataProvider<R>.clear() = getAll(object : CompletionCallback<List<R>> {
        override fun onComplete(result: List<R>) = result.forEach { remove(it.id, object : CompletionCallback<Boolean> {
            override fun onComplete(result: Boolean) = Unit
            override fun onError(e: Exception) = Unit
        }) }
        override fun onError(e: Exception) = Unit
    })
    ServiceProvider.getInstance().favoritesDataProvider().clear()
    ServiceProvider.getInstance().historyDataProvider().clear()
    shadowOf(Looper.getMainLooper()).idle()
}
