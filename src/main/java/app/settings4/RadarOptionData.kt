/*
 * Radar option with its current value, its possible values and a view type that defaults to
 * "menu".
 */
package app.settings4

import dortavio.core.bt.model.settings.RadarOption
import dortavio.core.bt.model.settings.RadarOptionFilterValue

data class RadarOptionData(
    val option: RadarOption,
    val value: OptionValue,
    val viewType: String = "menu",
    val possibleValuesList: List<OptionValue>
) {
    /**
     * As a body property it stays null until assigned and is ignored by the data class's equals,
     * hashCode, toString and copy.
     */
    var supportedValuesList: List<OptionValue>? = null

    constructor(
        option: RadarOption,
        value: RadarOptionFilterValue,
        possibleValuesList: List<OptionValue>
    ) : this(
        option,
        value,
        "menu",
        possibleValuesList
    )
}
