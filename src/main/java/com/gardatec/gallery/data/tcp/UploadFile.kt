/*
 * Immutable value holding a file's name, its size as a Long and its checksum string.
 */
package com.gardatec.gallery.data.tcp

data class UploadFile(
    val fileName: String,
    val fileSize: Long,
    val fileChecksum: String
)
