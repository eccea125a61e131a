/*
 * Maps a screen name to the first ScreenType with that name, or null.
 */
package com.gardatec.dortavio.viewmodel.setting_new

object ScreenTypeResolver {
    fun fromScreenName(screenName: String?): ScreenType? {
        ScreenType.values().forEach {
            if (it.screenName == screenName) return it
        }
        return null
    }
}
