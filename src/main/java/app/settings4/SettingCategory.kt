/*
 * Groups a title resource, a sort weight and a list of SettingOptions. The list is var, so the
 * whole list can be replaced as well as edited.
 */
package app.settings4

data class SettingCategory(
    val titleRes: Int,
    val sortWeight: Int,
    var optionsList: MutableList<SettingOptions>
) {
    override fun toString(): String {
        return "SettingCategory(titleRes=$titleRes, sortWeight=$sortWeight, optionsList=$optionsList)"
    }
}
