/*
 * Holds one mutable string, transportMessage, empty until something assigns it.
 */
package dortavio.core.bt.utils

class TransportMessageHolder {

    var transportMessage : String = ""
}
