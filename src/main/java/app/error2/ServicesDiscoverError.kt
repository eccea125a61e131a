/*
 * Throwable whose message is always the fixed text ServicesDiscoverError.
 */
package app.error2

class ServicesDiscoverError : Throwable("ServicesDiscoverError") {
    override val message = "ServicesDiscoverError"
}
