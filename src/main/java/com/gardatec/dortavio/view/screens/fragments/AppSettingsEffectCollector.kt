/*
 * Turns app settings view model events into UI actions on the owning fragment. A retry event pops
 * the back stack, a refresh event shows a success snackbar, and a dismiss event asks the user to
 * confirm leaving without saving. Equality and hashing go through a function reference to the
 * fragment's effectListener rather than through object identity. Every branch reads strings or
 * context from the fragment, so the fragment must be attached while events are collected, since
 * requireContext throws otherwise.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.core.content.ContextCompat
import app.binding.TwoButtonsTextTitleDialogBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.viewmodel.DismissEvent
import com.gardatec.dortavio.appSettings.presentation.viewmodel.RefreshEvent
import com.gardatec.dortavio.appSettings.presentation.viewmodel.RetryEvent
import com.gardatec.dortavio.appSettings.presentation.viewmodel.ViewModelEvent
import com.gardatec.dortavio.notifications.presentation.DialogDismissListener
import com.gardatec.dortavio.view.screens.ClickDispatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

internal class AppSettingsEffectCollector(private val fragment: AppSettingsGraphicalFragment) :
    FlowCollector<ViewModelEvent>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Anything that is not a flow collector is never equal.
        if (!(other != null && other is FlowCollector<*>)) {
            return false
        }
        // A collector is equal only if it also exposes a function delegate and that delegate
        // matches this one.
        return if (other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * A new reference is built on every call, so equals and hashCode depend on the reference's
     * value equality, not its identity.
     */
    override fun getFunctionDelegate(): Function<*> =
        AdaptedFunctionReference(
            2,
            fragment,
            AppSettingsGraphicalFragment::class.java,
            "effectListener",
            "effectListener(Lcom/gardatec/dortavio/appSettings/presentation/viewmodel/AppSettingsGraphicalViewModel\$EventsViewState;)V",
            4
        )

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override suspend fun emit(value: ViewModelEvent) {
        // The when has no else branch, so events other than these three are ignored.
        when (value) {
            RetryEvent.INSTANCE -> {
                fragment.parentFragmentManager.popBackStack()
            }

            RefreshEvent.INSTANCE -> {
                fragment.showSnackbarMessage(
                    fragment.getString(R.string.account_changes_saved_success_alert_message),
                    SnackBarType.SUCCESS
                )
            }

            DismissEvent.INSTANCE -> {
                // The dialog layout is inflated fresh for each dismiss event, so repeated events
                // each build a separate dialog.
                val mBinding: TwoButtonsTextTitleDialogBinding =
                    TwoButtonsTextTitleDialogBinding.inflate(fragment.layoutInflater)
                mBinding.topButton.setText(fragment.getString(R.string.main_cancel_button_title))
                mBinding.bottomButton.setText(fragment.getString(R.string.app_settings_leave_button))
                mBinding.bottomButton.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.system_accent_red
                    )
                )
                mBinding.title.setText(fragment.getString(R.string.devsettings_restore_defaults_alert_title))
                mBinding.message.setText(fragment.getString(R.string.app_settings_close_without_saving_usermarker_question))
                // The dialog is shown before the listeners are attached because both click
                // handlers need the instance that show returns.
                val alert =
                    MaterialAlertDialogBuilder(
                        fragment.requireContext(),
                        R.style.DSAlertDialogTheme
                    )
                        .setView(mBinding.root).show()

                mBinding.topButton.setOnClickListener(DialogDismissListener(alert, 14))
                // Unlike the top button, the bottom button's handler is given the fragment as well
                // as the dialog.
                mBinding.bottomButton.setOnClickListener(ClickDispatcher(alert, fragment, 6))
            }
        }
    }
}
