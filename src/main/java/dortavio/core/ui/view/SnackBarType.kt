package dortavio.core.ui.view

import androidx.annotation.ColorRes
import dortavio.core.ui.R

/**
 * Kind of a snackbar message; it carries the background and text colours the snackbar is shown with.
 */
enum class SnackBarType(@ColorRes val bgColorRes: Int, @ColorRes val textColorRes: Int) {
    SUCCESS(R.color.system_mint_light, R.color.background_primary),
    WARNING(R.color.alert_level_2, R.color.background_primary),
    ERROR(R.color.system_accent_red, R.color.white)
}
