/*
 * Category entry keyed by a title resource. Its matches casts the argument to CategoryItem and
 * compares titleRes alone.
 */
package app.util2

import androidx.annotation.StringRes

data class CategoryItem(
    @StringRes val titleRes: Int
): Matcher2() {
    override fun matches(item: Matcher2): Boolean {
        return titleRes == (item as CategoryItem).titleRes
    }

    override fun toString(): String {
        return "Category(titleRes=$titleRes)"
    }
}
