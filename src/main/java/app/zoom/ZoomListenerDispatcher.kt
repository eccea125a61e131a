/*
 * Keeps a list of listeners without duplicates and forwards update and detach events to each one
 * in order. Each call passes the engine, and updates also pass engine.s().
 */
package app.zoom

import com.otaliastudios.zoom.p
import com.otaliastudios.zoom.u

class ZoomListenerDispatcher(private val engine: u) {
  private val listeners = mutableListOf<p>()

  fun addListener(listener: p) {
    if (!listeners.contains(listener)) {
      listeners.add(listener)
    }
  }

  fun removeListener(listener: p) {
    listeners.remove(listener)
  }

  fun notifyUpdate() {
    listeners.forEach { listener ->
      listener.a(engine, engine.s())
    }
  }

  fun notifyDetached() {
    listeners.forEach { listener ->
      listener.b(engine)
    }
  }
}
