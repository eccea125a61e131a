/*
 * Shows a countdown screen that keeps the display on, fills the user's name, email, phone and
 * remaining time from the view model's state stream, and forwards taps on its three buttons to the
 * view model. onCreate starts two coroutines that collect the state stream and the effect stream
 * separately. With collectLatest, work on a value is cancelled when a newer one arrives. Effects
 * drive a progress overlay, navigation, closing and error snackbars. Before navigating or showing
 * a snackbar, the activity sends MayDayLoadingState.INSTANCE to the view model.
 */
package com.gardatec.dortavio.view.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.MayDayBinding
import com.gardatec.dortavio.viewmodel.mayday.Loading
import com.gardatec.dortavio.viewmodel.mayday.MayDayIdleState
import com.gardatec.dortavio.viewmodel.mayday.MayDayListener
import com.gardatec.dortavio.viewmodel.mayday.MayDayLoadingState
import com.gardatec.dortavio.viewmodel.mayday.MayDayStateBase
import com.gardatec.dortavio.viewmodel.mayday.MayDayViewEffect
import com.gardatec.dortavio.viewmodel.mayday.MayDayViewModel
import com.gardatec.dortavio.viewmodel.mayday.MayDayViewState
import com.gardatec.dortavio.viewmodel.mayday.NavigateTo
import com.gardatec.dortavio.viewmodel.mayday.ShowError
import com.gardatec.dortavio.viewmodel.mayday.ViewModelFactory
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.resources9.ViewIds
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dortavio.core.ui.view.SnackBarType
import dortavio.feature.emergency.presentation.EmergencyActivityHolder

@AndroidEntryPoint
class MayDayTimerActivity : BaseMayDayActivity() {
    @Inject
    lateinit var factory: MayDayListener
    private lateinit var binding: MayDayBinding
    /**
     * Created lazily on first access through a ViewModelFactory built from the injected listener.
     * Hilt injects during super.onCreate, before the click handlers or collectors can read
     * viewModel.
     */
    val viewModel: MayDayViewModel by viewModels { ViewModelFactory(factory) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the screen on while this window is shown, so the countdown stays visible.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = MayDayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeMayDay.setOnClickListener { viewModel.onCloseClick() }
        binding.btnCancelSos.setOnClickListener { viewModel.onCancelClick() }
        binding.btnSendQuick.setOnClickListener { viewModel.onIgnoreClick() }

        // Each stream gets its own child coroutine because collectLatest suspends while the flow
        // is active. Collecting both streams in one coroutine would never reach the second.
        lifecycleScope.launch {
            launch {
                viewModel.viewState.collectLatest(::bindUiState)
            }
            launch {
                viewModel.viewEffect.collectLatest(::handleViewEffect)
            }
        }
    }

    private fun bindUiState(state: MayDayViewState) {
        with(binding) {
            txtTimeName.text = state.firstName + " " + state.lastName
            txtTimeEmail.text = state.email
            txtTimeNumber.text = state.phoneNumber
            // The state formats its own remaining time, so each new state emission refreshes the
            // timer text.
            txtTimer.text = state.formatRemainingTime()
        }
    }

    private fun handleViewEffect(effect: MayDayStateBase?) {
        // Resets the overlay and button to their idle look before every effect. Only Loading
        // leaves the overlay shown and the button disabled. Every other branch, including null,
        // keeps this reset.
        binding.progressBarWrapper.visibility = View.GONE
        binding.btnSendQuick.isEnabled = true
        when (effect) {
            is Loading -> {
                binding.progressBarWrapper.visibility = View.VISIBLE
                binding.btnSendQuick.isEnabled = false
                return
            }

            is NavigateTo -> {
                // Sent for every route before the navigation itself runs.
                viewModel.onEvent(MayDayLoadingState.INSTANCE)
                when (effect.route) {
                    // Starts this same activity again, with no extra flags.
                    MayDayViewEffect.NavigateTo.Route.MAYDAY -> startActivity(
                        Intent(this, MayDayTimerActivity::class.java)
                    )

                    MayDayViewEffect.NavigateTo.Route.SETUP_EMERGENCY -> {
                        val intent = Intent(this, EmergencyActivityHolder::class.java).apply {
                            // The emergency holder is given a destination id under
                            // "start_destination" and launched with NEW_TASK. This activity stays
                            // open beneath it.
                            putExtra(
                                "start_destination",
                                ViewIds.contactEmergencyInfoFragment
                            )
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(intent)
                    }


                    // Only the CLOSE route finishes this activity.
                    MayDayViewEffect.NavigateTo.Route.CLOSE -> finish()
                }
                return
            }

            is MayDayIdleState -> {
                // An idle-state effect is always shown as the no-internet error.
                val string = getString(com.gardatec.dortavio.R.string.no_internet_connection)
                showSnackBar(string, SnackBarType.ERROR)
                return
            }

            is ShowError -> {
                val message = effect.errorMessage
                // A null message shows nothing, but the reset above has already run.
                if (message != null) {
                    showSnackBar(message, SnackBarType.ERROR)
                }
                return
            }

            null -> Unit
        }
    }

    private fun showSnackBar(message: String, type: SnackBarType) {
        // Each snackbar first sends MayDayLoadingState.INSTANCE to the view model, the same event
        // that navigation sends.
        viewModel.onEvent(MayDayLoadingState.INSTANCE)
        // The first child of the content frame is binding.root, set in onCreate. The !! throws
        // only if the content frame is missing.
        val rootView = (findViewById<ViewGroup>(android.R.id.content))!!.getChildAt(0)
        val snackBar = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).apply {
            // Background and text colors are resolved from the resource ids that the SnackBarType
            // carries.
            setBackgroundTint(ContextCompat.getColor(this@MayDayTimerActivity, type.bgColorRes))
            setTextColor(ContextCompat.getColor(this@MayDayTimerActivity, type.textColorRes))
        }
        snackBar.show()
    }
}
