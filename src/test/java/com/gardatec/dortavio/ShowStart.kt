package com.gardatec.dortavio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.view.screens.SplashActivity
import dortavio.feature.authentication.installMemoryKeyStore
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.RestServer

/**
 * The README's start command (mvn -B test -Dtest=ShowStart): starts the REST stand-in, launches SplashActivity
 * through the real DortaVioApp, follows its routing to the first screen, prints that screen's texts and saves
 * target/start-screen.png. Its name is not a test's, so the plain mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowStart {
    companion object {
        private lateinit var server: RestServer

        /** Before the app starts: its Cipher needs an AndroidKeyStore, its REST clients the stand-in server. */
        @BeforeClass
        @JvmStatic
        fun hosts() {
            installMemoryKeyStore()
            server = RestServer.start()
            System.setProperty(RestServer.HOST_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty(RestServer.HOST_PROPERTY)
            server.close()
        }
    }

    @Test
    fun showStart() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        var next: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            Thread.sleep(10)
        }
        assertNotNull("the splash started no screen", next)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next)
            .setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        println("First screen: ${screen.javaClass.name}")
        printTexts(screen.window.decorView)
        val decor = screen.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    /** Prints the text and content description of every shown view, depth first. */
    private fun printTexts(view: View) {
        if (!view.isShown) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }
        val description = view.contentDescription?.takeIf { it.isNotBlank() }
        if (text != null || description != null) {
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        println("  $name: ${listOfNotNull(text, description?.let { "[$it]" }).joinToString(" ")}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
