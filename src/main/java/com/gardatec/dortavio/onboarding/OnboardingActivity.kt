/*
 * Hosts the device onboarding flow in a navigation host and keeps the toolbar, skip and close
 * buttons and back handling in step with the current destination. The view model's state stream
 * drives the flow: each next state either navigates, finishes the activity, or opens the
 * troubleshooting contact screen. A finishing state returns RESULT_OK with its intent when it
 * succeeded. A destination listener is attached in onResume and removed in onPause, and it
 * rebuilds the back-press callback and button visibility on every destination change. All
 * navigation goes through navigateToDestination, which prints and swallows failures.
 */
package com.gardatec.dortavio.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.binding.DeviceSetupBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import dortavio.core.ui.base.BackPressCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingActivity : OnboardingActivityBase() {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DeviceSetupBinding
    override fun getFragmentContainerId(): Int = R.id.nav_host_fragment
    val viewModel: OnboardingViewModel by viewModels()

    override fun onTitleChanged(title: String) {
        binding.toolbar.title = title
    }

    override fun onOverlayChanged(visible: Boolean) {

        binding.progressBarLayout.isVisible = visible
    }

    fun openContactSupport() {
        startActivity(Intent(this, TroubleShootingActivity::class.java).putExtra("KEY_SCREEN", "ROUTE_CONTACT_SCREEN"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DeviceSetupBinding.inflate(this.layoutInflater)
        setContentView(this.binding.root)
        binding.buttonSkip.setOnClickListener {
            navigateToDestination(R.id.onboardingChooseDevice)
        }
        binding.buttonClose.setOnClickListener {
            finish()
        }

        // Runs for the whole lifecycleScope, not only while started, so states emitted in the
        // background are still acted on.
        lifecycleScope.launch {
            viewModel.viewState.collect {
                when (val state = it.nextState) {
                    is OnboardingNextState.Navigate -> {
                        navigateToDestination(state.resId)
                    }

                    is OnboardingNextState.Finish -> {
                        // Without success, finish() still runs but no result is set here, so the
                        // caller gets the default RESULT_CANCELED unless a result was set before.
                        if (state.success) {
                            setResult(Activity.RESULT_OK, state.intent)
                        }
                        finish()
                    }

                    is OnboardingNextState.ShowMap -> {
                        // Opens the same contact route as openContactSupport and leaves this
                        // activity running.
                        startActivity(Intent(this@OnboardingActivity,TroubleShootingActivity::class.java).putExtra("KEY_SCREEN","ROUTE_CONTACT_SCREEN"))
                    }

                    else -> {
                        /** do nothing */
                    }
                }
            }
        }
        lifecycleScope.launch { observeWhileStarted(this@OnboardingActivity) }

    }

    /**
     * A bad id, such as one not reachable from the current destination, is printed and ignored, so
     * the user stays on the current screen.
     */
    fun navigateToDestination(destinationId: Int) {
        try {
            findNavController(R.id.nav_host_fragment).navigate(destinationId)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        findNavController(R.id.nav_host_fragment).removeOnDestinationChangedListener(destinationListener)
    }

    override fun onResume() {
        super.onResume()
        // NavController calls a newly added listener right away for the current destination, so
        // the toolbar and buttons are refreshed on each resume; removing it in onPause keeps only
        // one registration.
        findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener(destinationListener)
    }

    companion object {
        /**
         * Lets code that holds only an activity reference trigger navigation through the instance
         * method.
         */
        fun navigateToDestination(activity: OnboardingActivity, destinationId: Int) = activity.navigateToDestination(destinationId)
    }

    private val backDestinations = listOf(
        R.id.onboardingDeviceNotFound,
        R.id.onboardingEditVehicle,
        R.id.onboardingAlexaSetup
    )

    val skipDestinations = listOf(
        R.id.onboardingAddDevices,
        R.id.onboardingSearching,
        R.id.onboardingDeviceFound,
        R.id.onboardingDeviceNotFound,
    )

    /**
     * Returns false when there is no current destination, because contains(null) finds nothing.
     */
    fun isBackDestination() = backDestinations.contains(findNavController(R.id.nav_host_fragment).currentDestination?.id)

    private var backPressCallback: BackPressCallback? = null

    val destinationListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        backPressCallback?.remove()
        backPressCallback = BackPressCallback({
            isBackDestination()
        }, this).also { onBackPressedDispatcher.addCallback(this, it) }
        // On these destinations the toolbar arrow always goes to onboardingAddDevices, not to the
        // previous back-stack entry.
        if (backDestinations.contains(destination.id)) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_onboarding)
            binding.toolbar.setNavigationOnClickListener {
                navigateToDestination(R.id.onboardingAddDevices)
            }
        } else {
            binding.toolbar.navigationIcon = null
        }
        // For example, onboardingSearching shows skip and hides close, while
        // onboardingChooseDevice hides skip and shows close.
        binding.buttonSkip.visibility = if (skipDestinations.contains(destination.id)) View.VISIBLE else View.GONE
        binding.buttonClose.visibility = if (destination.id == R.id.onboardingChooseDevice) View.VISIBLE else View.GONE
    }
}
