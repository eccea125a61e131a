package app.gesture

import com.otaliastudios.zoom.internal.matrix.e

/**
 * Holds a provider of the zoom matrix controller and resolves it each time it is read.
 */
abstract class ZoomControllerHolder(
    private val controllerProvider: () -> e
) {
  /**
   * Calls controllerProvider on every read and caches nothing, so successive reads may return
   * different instances.
   */
  val controller: e
    get() = controllerProvider()
}
