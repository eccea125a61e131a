/*
 * Gallery-specific exception whose optional text becomes the standard exception message.
 */
package com.gardatec.gallery.data.exceptions

data class GalleryException(val messageText: String? = null) : Exception(messageText)
