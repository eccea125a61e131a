/*
 * Logs in by passing the credentials straight to configureDevice and returning its result.
 */
package dortavio.core.bt.model

internal suspend inline fun DortaVioBtDevice.login(
    username: String,
    password: String,
) = configureDevice(username, password)
