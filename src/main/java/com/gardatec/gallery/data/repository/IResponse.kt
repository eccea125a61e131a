/*
 * Receives each camera request's outcome: status, message and payload, or error text.
 */
package com.gardatec.gallery.data.repository

interface IResponse {
    fun onSuccess(apiStatus: String, serverMessage: String?, dataObj: Any?)
    fun onFailure(error: String?)
}
