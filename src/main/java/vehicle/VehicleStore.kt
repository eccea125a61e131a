package vehicle

import com.gardatec.dortavio.model.Vehicle
import kotlinx.coroutines.flow.StateFlow

/**
 * The vehicle list as the Bluetooth side reads it: the list itself and the addresses of its dash cameras.
 */
interface VehicleStore {
    val vehiclesListFlow: StateFlow<List<Vehicle>>

    fun getDashcamIds(): ArrayList<String>
}
