/*
 * Builds items by delegating to the provider registered for each item class.
 */
package app.adapter

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.j

object ItemFactoryRegistry {
  private val factories = linkedMapOf<Class<out j<*>>, ItemProvider>()

  fun createItem(
    fastAdapter: FastAdapter<*>,
    clazz: Class<out j<*>>
  ) = factories[clazz]?.createItem(fastAdapter)

  fun register(factory: ItemProvider) {
    // A later registration for the same class replaces the earlier one.
    factories[factory.getItemClass()] = factory
  }
}
