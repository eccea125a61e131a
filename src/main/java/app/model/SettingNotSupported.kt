/*
 * Carries debug text, an Int resource and a SettingPrefix; none has a default.
 */
package app.model

import com.gardatec.dortavio.model.SettingPrefix

data class SettingNotSupported(
    val debugText: String,
    val resource: Int,
    val prefix: SettingPrefix
)
