/*
 * Lint checks that imageRes is a drawable and labelResId a string resource; the item is a
 * BaseViewItem built with 0.
 */
package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gardatec.dortavio.model.ScreenBlockAction

data class ProfileButton(
    @DrawableRes val imageRes: Int,
    @StringRes val labelResId: Int,
    val action: ScreenBlockAction
) : BaseViewItem(0)
