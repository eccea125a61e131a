/*
 * Orders gallery files by raw time string in reverse, so later HH:mm:ss times come first.
 */
package com.gardatec.dortavio.utility.gallery

import com.gardatec.gallery.domain.models.GalleryFile

class TimeStringComparator : Comparator<GalleryFile> {
    override fun compare(first: GalleryFile, second: GalleryFile): Int {
        return compareValues(second.timeString, first.timeString)
    }
}
