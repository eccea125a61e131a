/*
 * Keeps a registry of screen factories by string key and checks them against the car screen stack.
 * A screen is matched to a key when its factoryClass equals that factory's runtime class.
 * createScreen uses this to return the current top screen instead of building a duplicate.
 */
package com.gardatec.maps.service

import android.util.Log
import androidx.car.app.CarContext
import androidx.car.app.Screen
import com.gardatec.maps.service.screenfactories.base.BaseAutoScreen
import com.gardatec.maps.service.util.screenManager
import com.mapbox.androidauto.screenmanager.MapboxScreenFactory

class DSScreenManager(private val carContext: CarContext) {
    /**
     * Insertion-ordered map. When several keys hold factories of one class, the earlier key wins.
     */
    private val screenFactoryMap = mutableMapOf<String, MapboxScreenFactory>()

    val currentScreenKey: String?
        get() {
            val currentTop = try {
                carContext.screenManager.top as? BaseAutoScreen
            } catch (_: NullPointerException) {
                // Null pointer exception thrown when top is not found
                null
            }

            Log.d("CarDebug", "currentTop: ${currentTop}")

            // A missing or non-BaseAutoScreen top compares as null against non-null classes, so
            // the result is null.
            return screenFactoryMap.entries
                .firstOrNull { entry ->
                    entry.value::class.java == currentTop?.factoryClass
                }
                ?.key
        }

    /**
     * Replaces any factory already under the key and returns that previous factory or null.
     */
    fun <T : MapboxScreenFactory> set(key: String, factory: T) =
        screenFactoryMap.put(key, factory)

    fun createScreen(
        screenKey: String,
    ): Screen {
        Log.d("CarDebug", "Creating screen ${screenKey}")
        val currentTop = try {
            carContext.screenManager.top as? BaseAutoScreen
        } catch (_: NullPointerException) {
            // Null pointer exception thrown when top is not found
            null
        }
        // Reuse returns the existing Screen object, so a caller pushing it may get the top screen
        // back rather than a new one.
        return if (currentTop == null || currentTop.factoryClass != screenFactoryMap[screenKey]?.javaClass) {
            val screenFactory = screenFactoryMap[screenKey]
                ?: throw IllegalStateException("No factory found for $screenKey")
            screenFactory.create(carContext)
        } else {
            currentTop
        }
    }
}
