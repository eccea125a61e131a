/*
 * Turns a view click into an action chosen by the integer actionType. Codes 0 and 1 open the
 * authentication screen at the sign-up or sign-in destination. Code 2 sends a cancel event to the
 * reset-password view model. Any other code sends a register event to the sign-up view model.
 */
package dortavio.feature.authentication.presentation

import android.view.View
import app.dialogs.CancelAction
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.RegisterClicked
import app.resources2.ResourceIds
import dortavio.core.ui.base.BaseFragment

class NavigationClickListener(
    private val target: BaseFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // actionType tells which fragment the listener belongs to
        when (actionType) {
            0 -> {
                // Each branch casts target to its own fragment type, so actionType and target must
                // match; a mismatched pair throws ClassCastException on click.
                val fragment = target as PreSignUpFragment
                AuthenticationActivityHolder.start(
                    fragment.requireContext(),
                    ResourceIds.signUpFragment
                )
            }

            1 -> {
                val fragment = target as RecoveryConfirmationFragment
                AuthenticationActivityHolder.start(
                    fragment.requireContext(),
                    ResourceIds.signInFragment
                )
            }

            2 -> {
                val fragment = target as ResetPasswordFragment
                fragment.viewModel.onEvent(CancelAction)
            }

            else -> {
                // Every code other than 0, 1 or 2 lands here, for example 3 or -1, so such codes
                // must only be paired with a SignUpFragment.
                val fragment = target as SignUpFragment
                fragment.viewModel.onEvent(RegisterClicked)
            }
        }
    }
}
