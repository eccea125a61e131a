/*
 * Exception holding an ErrorTCP value and using that value's name as its message.
 */
package com.gardatec.gallery.data.tcp

class TcpClientException(val errorTCP: ErrorTCP) : Exception(errorTCP.name)
