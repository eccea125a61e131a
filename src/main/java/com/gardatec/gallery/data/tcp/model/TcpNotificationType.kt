/*
 * Two notification kinds, named after the file get and put messages.
 */
package com.gardatec.gallery.data.tcp.model

enum class TcpNotificationType {
    GET_FILE,
    PUT_FILE
}
