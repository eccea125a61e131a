/*
 * Names file categories, each carrying the string value stored with it.
 */
package com.gardatec.gallery.data.remote

enum class AONIFileType(val value:String) {
    NORMAL(value = "normal"),
    EVENT(value = "event"),
    PHOTO(value = "photo"),
    FAVORITE(value = "Favorites"),
}
