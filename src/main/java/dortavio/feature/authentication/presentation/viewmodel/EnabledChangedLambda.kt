package dortavio.feature.authentication.presentation.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the confirmation checkbox state to the view model. The continuation argument is not used.
 */
class EnabledChangedLambda(
    private val isChecked: Boolean,
    private val viewModel: PreSignUpViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onEnabledChanged(isChecked)
    }
}
