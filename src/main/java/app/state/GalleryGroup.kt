/*
 * Date group of gallery files with a mutable expanded flag kept outside the constructor, so
 * equals, hashCode and copy ignore it.
 */
package app.state

import com.gardatec.gallery.domain.models.GalleryFile

data class GalleryGroup(
    val date: String,
    val isToday: Boolean,
    val list: List<GalleryFile>
) : GalleryItem {
    private var isExpanded: Boolean = false

    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    fun isExpanded(): Boolean = isExpanded

    fun containsEvent(): Boolean {
        return list.any { it.isEvent }
    }

    /**
     * The new group starts with isExpanded false, whatever this group's flag is.
     */
    fun withList(list: ArrayList<GalleryFile>): GalleryGroup {
        return GalleryGroup(this.date, this.isToday, list)
    }
}
