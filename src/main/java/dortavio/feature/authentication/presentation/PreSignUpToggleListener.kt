/*
 * Forwards each checked-state change of a compound button to the pre-sign-up view model by running
 * EnabledChangedLambda with the new value.
 */
package dortavio.feature.authentication.presentation

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dortavio.feature.authentication.presentation.viewmodel.EnabledChangedLambda

class PreSignUpToggleListener(
    private val fragment: PreSignUpFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val viewModel = fragment.viewModel

        // The coroutine runs in the view model's scope, so it is tied to the view model's lifetime
        // rather than to the fragment's view.
        viewModel.viewModelScope.launch(
            block = EnabledChangedLambda(isChecked, viewModel, null)
        )
    }
}
