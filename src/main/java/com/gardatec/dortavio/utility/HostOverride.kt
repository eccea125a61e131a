package com.gardatec.dortavio.utility

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Where the servers and the dash camera are reached. Unset (the default), the addresses written in
 * the code are used. The system properties [SERVER_PROPERTY] (a base URL such as
 * http://127.0.0.1:8080/) and [CAMERA_HOST_PROPERTY] (such as 127.0.0.1) point them elsewhere,
 * e.g. at local stand-ins.
 */
object HostOverride {
    const val SERVER_PROPERTY = "dortavio.server"
    const val CAMERA_HOST_PROPERTY = "dortavio.camera.host"

    /**
     * The camera address to use instead of [host].
     */
    @JvmStatic
    fun cameraHost(host: String): String =
        System.getProperty(CAMERA_HOST_PROPERTY)?.takeIf { it.isNotBlank() } ?: host

    /**
     * [url] with the scheme, host and port of the server setting; path and query are kept.
     */
    @JvmStatic
    fun serverUrl(url: String): String {
        val server = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrlOrNull()
            ?: return url
        val source = url.toHttpUrlOrNull() ?: return url
        return source.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
            .toString()
    }
}
