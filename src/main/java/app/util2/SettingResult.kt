package app.util2

import java.util.ArrayList

/**
 * Abstract rather than sealed: the Java leaves DefaultRule and OtherRule extend it, and a sealed
 * class admits no subclass from another compilation unit.
 */
abstract class SettingResult{
    /**
     * Starts empty; SettingsSuccess replaces it when it is constructed.
     */
    var availableSettingsList: MutableList<Any> = ArrayList()
}
