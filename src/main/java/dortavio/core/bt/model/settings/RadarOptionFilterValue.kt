/*
 * Supplies the OptionValue byte and label resource for five filter levels, with bytes rising from
 * 0 for OFF to 4 for HIGH.
 */
package dortavio.core.bt.model.settings

import app.resources5.StringResources
import app.settings4.OptionValue

enum class RadarOptionFilterValue(override val value: Byte, override val stringRes: Int) :
    OptionValue {
    OFF(0, StringResources.auto_mute_off),
    ON(1, StringResources.auto_mute_on),
    LOW(2, StringResources.auto_mute_low),
    MEDIUM(3, StringResources.auto_mute_Medium),
    HIGH(4, StringResources.auto_mute_high);

    companion object
}
