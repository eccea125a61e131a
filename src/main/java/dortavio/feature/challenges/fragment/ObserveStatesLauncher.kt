/*
 * Runs two coroutines in the given scope for the icon-editing fragment: one invokes the view-state
 * lambda, and the other reacts to icon events. A success event dismisses the fragment, and an
 * error event shows a short snackbar styled with the error colours. Each non-null event is then
 * reported back to the view model as handled.
 */
package dortavio.feature.challenges.fragment

import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.resources6.StringResources
import dortavio.core.ui.view.SnackBarType
import dortavio.feature.challenges.viewmodel.UserIconEvent

class ObserveStatesLauncher(private val fragment: EditUserIconFragment) {

    fun launch(coroutineScope: CoroutineScope) {
        // Giving this work its own launch keeps it from holding up the event collector below.
        coroutineScope.launch {
            ViewStateSuspendLambda(fragment)()
        }

        coroutineScope.launch {
            fragment.viewModel.iconEventState.collect { state ->
                if (state != null) {
                    when (state) {
                        UserIconEvent.UserIconChangeSuccess -> {
                            fragment.dismiss()
                        }

                        UserIconEvent.UserIconChangeError -> {
                            // The snackbar needs an anchor view, so nothing is shown if the
                            // fragment has no view at this point.
                            fragment.view?.let { view ->
                                Snackbar.make(
                                    view,
                                    StringResources.services_something_went_wrong,
                                    Snackbar.LENGTH_SHORT
                                )
                                    .setBackgroundTint(
                                        ContextCompat.getColor(
                                            view.context,
                                            SnackBarType.ERROR.bgColorRes
                                        )
                                    )
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            view.context,
                                            SnackBarType.ERROR.textColorRes
                                        )
                                    ).show()
                            }
                        }
                    }

                    // This call follows both the dismiss and the snackbar branches.
                    fragment.viewModel.eventHandled()
                }
            }
        }
    }
}
