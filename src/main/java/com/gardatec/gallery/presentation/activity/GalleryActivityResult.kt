/*
 * Enum holding one gallery result plus a constant key string.
 */
package com.gardatec.gallery.presentation.activity

enum class GalleryActivityResult {
    ON_DELETE_SUCCESS;

    companion object {
        const val KEY = "GalleryActivityResult"
    }
}
