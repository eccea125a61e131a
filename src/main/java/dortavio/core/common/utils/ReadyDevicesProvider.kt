/*
 * Supplies the names of devices that are reported as ready.
 */
package dortavio.core.common.utils

interface ReadyDevicesProvider {
    fun getReadyDeviceNames(): List<String>
}
