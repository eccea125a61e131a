/*
 * A list row that wraps one settings category; being a data class, its equality follows the
 * category value.
 */
package com.gardatec.dortavio.view.adapters

import dortavio.core.bt.model.settings.SettingsCategoryTypes

data class CategoryItem(
    val category: SettingsCategoryTypes,
) : AdapterBase() {
    override fun toString(): String {
        return "Category(category=$category)"
    }
}
