/*
 * Lists gallery kinds, each carrying a mutable media path that starts as null.
 */
package com.gardatec.gallery.data.model

enum class GalleryType(var mediaPath:Any?=null){
    NORMAL(),
    EVENT(),
    FAVORITE(),
    PHOTO(),
}
