/*
 * Prunes a settings list in place so that no category header is left without options beneath it.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.devicesettings.domain.model.SettingCategoryOptions

fun MutableList<SettingCategoryOptions>.removeEmptyCategories(): MutableList<SettingCategoryOptions> {
    val iterator = iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        // The last item ends the walk, and a category there has nothing after it, so it is
        // removed.
        if (indexOf(item) == this.size - 1) {
            if (item is SettingCategoryOptions.Category) {
                iterator.remove()
            }
            break
        }
        val nextItem = this[indexOf(item) + 1]
        // A category directly followed by another category is dropped, so [Cat A, Cat B, Opt, Cat
        // C] becomes [Cat B, Opt].
        if (item is SettingCategoryOptions.Category && nextItem is SettingCategoryOptions.Category) {
            iterator.remove()
        }
    }
    return this
}
