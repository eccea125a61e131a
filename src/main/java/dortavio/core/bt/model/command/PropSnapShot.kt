/*
 * Reads payload element 1: "00" gives true and any other value gives false. A null payload gives
 * null.
 */
package dortavio.core.bt.model.command

object PropSnapShot {
    fun handleValues(payload: Array<String>?): Boolean? =
        payload?.get(1)?.let {
            it == "00"
        }
}
