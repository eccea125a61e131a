/*
 * Settings effect asking for a snack bar; if no messageId is given, it uses the account deletion
 * failure string.
 */
package ui.state

import com.gardatec.dortavio.R
import dortavio.core.ui.view.SnackBarType

data class ShowSnackBar(
    val messageId: Int = R.string.delete_account_failed_error,
    val snackBarType: SnackBarType
) : SettingsEffect()
