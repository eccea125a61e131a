/*
 * Groups SettingOptions under an Int title; optionsList can be replaced wholesale.
 */
package dortavio.core.bt.model.settings

data class SettingCategory(
    val titleRes:Int,
    var optionsList:List<SettingOptions>
)
