/*
 * Pairs a HotSpotConnectivity value with an errorIcon flag.
 */
package app.model

import com.gardatec.dortavio.model.HotSpotConnectivity

data class HotSpotConnectivityModel(
    val name: HotSpotConnectivity,
    val errorIcon: Boolean
)
