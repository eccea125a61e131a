/*
 * Holds the fixed text key of each of three image capture settings.
 */
package dortavio.core.bt.model.settings

enum class ImageCaptureKeys(val value: String) {
    WDR("WDR"),
    INV("INV"),
    EXPOSURE("Exposure")
}
