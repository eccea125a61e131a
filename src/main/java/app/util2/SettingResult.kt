package app.util2

import java.util.ArrayList

sealed class SettingResult{
    /**
     * Starts empty; SettingsSuccess replaces it when it is constructed.
     */
    var availableSettingsList: MutableList<Any> = ArrayList()
}
