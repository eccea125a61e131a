/*
 * Wraps one ScreenBlockAction as a BaseViewItem built with the value 2.
 */
package app.model

import com.gardatec.dortavio.model.ScreenBlockAction

data class ProfileADButton(val action: ScreenBlockAction) :
    BaseViewItem(2)
