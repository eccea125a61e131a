package com.gardatec.maps.service

import androidx.car.app.CarContext
import androidx.car.app.Screen
import com.gardatec.maps.service.screenfactories.base.BaseMapScreen
import com.gardatec.maps.service.util.CarScreenUtils
import com.mapbox.navigation.ui.androidauto.screenmanager.MapboxScreenFactory

/**
 * Class responsible for indexing the screens that will be used by this [androidx.car.app.CarAppService].
 *
 * @param carContext used to access some android-auto library functionality.
 *
 */
class ScreenFactoryRegistry(val carContext: CarContext) {

    /**
     * One factory per key. Registering a key again replaces its factory.
     */
    private val screenFactoryMap: MutableMap<String, MapboxScreenFactory> = mutableMapOf()

    /**
     * Retrieve the [Screen] to use.
     * If the top screen was built by the factory of the key, then we return it.
     * Otherwise, a new screen is created with the registered factory.
     *
     * @param screenKey The unique key that corresponds to the Screen.
     *
     * @return The [Screen] for the given key.
     */
    fun getScreenForKey(screenKey: String): Screen {
        // check if the current top Screen was built by the factory registered for this key
        val topScreen: BaseMapScreen? = try {
            // A NullPointerException while getting the screen manager counts as having no top
            // screen.
            CarScreenUtils.getScreenManager(carContext).top as? BaseMapScreen
        } catch (e: NullPointerException) {
            null
        }

        // Matches on factory class, so if two keys use factories of the same class, either key
        // reuses the other's screen.
        if (topScreen != null && topScreen.getScreenClass() == screenFactoryMap[screenKey]?.javaClass) {
            return topScreen
        }

        // An unregistered key throws instead of returning a screen.
        return screenFactoryMap[screenKey]?.create(carContext)
            ?: throw IllegalStateException("No factory found for $screenKey")
    }

    /**
     * Find the key of the current top screen if known.
     *
     * @return The key of the current top [Screen], or null.
     */
    fun findTopScreenKey(): String? {
        val topScreen: BaseMapScreen? = try {
            CarScreenUtils.getScreenManager(carContext).top as? BaseMapScreen
        } catch (e: NullPointerException) {
            null
        }
        topScreen.toString()
        // With a null top screen, no factory class matches and the result is null. If factory
        // classes repeat, the key registered first wins, because mutableMapOf keeps insertion
        // order.
        return screenFactoryMap.entries.firstOrNull {
            it.value.javaClass == topScreen?.getScreenClass()
        }?.key
    }

    /**
     * Register the screen to be used by the host.
     *
     * @param key The key to use for the screen. This can be used anywhere a string key is
     *            requested.
     * @param factory The screen builder to use.
     */
    fun registerScreenFactory(key: String, factory: MapboxScreenFactory) {
        screenFactoryMap[key] = factory
    }
}
