/*
 * A settings screen that offers to connect the selected dash camera to the Alexa app. The close
 * button just pops the back stack. The start button's click listener is rebound on every
 * view-state emission, so it always uses the latest selected camera. A click tries a deep link
 * into the installed app, falls back to the store page, and then pops the back stack.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentSettingsSetupAlexaBinding
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.viewmodel.setting_new.SettingsSetupAlexaViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBindingFragment

@AndroidEntryPoint
class SettingsSetupAlexaFragment
    : BaseSettingsFragment(R.layout.fragment_settings_setup_alexa) {

    private val viewModel: SettingsSetupAlexaViewModel by viewModels()
    private val binding: FragmentSettingsSetupAlexaBinding by viewBindingFragment(FragmentSettingsSetupAlexaBinding::bind)


    override fun getTitle(): String {
        return getString(R.string.amazon_alexa)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonNotNow.setOnClickListener {

            this.parentFragmentManager.popBackStack()

        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view lifecycle reaches CREATED again, and each
            // emitted state replaces the click listener.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.viewState.collect { state ->

                    binding.buttonGetStarted.setOnClickListener {
                        launchAlexaApp(state.selectedCamera)
                        this@SettingsSetupAlexaFragment.parentFragmentManager.popBackStack()
                    }

                }
            }
        }
    }

    // A null camera goes straight to the store page, even if the app is installed, because there
    // is no serial number to link.
    fun launchAlexaApp(camera: DashCamera?) {

        if (camera == null) {
// If camera is null, open the Alexa app in the Google Play Store
            openAlexaInPlayStore()
        } else {
// If camera is not null, launch the Alexa app or open in Google Play Store if it's not installed
            val packageManager = requireActivity().packageManager
            val appName = "com.amazon.dee.app"

            // The launch intent only serves as an installed check; the deep-link intent built
            // below is what actually starts.
            val launchIntent = packageManager.getLaunchIntentForPackage(appName)
            // The serial is appended as it is, so a serial of ABC123 ends the URI with
            // deviceid=ABC123.
            val uriText = "https://alexa.amazon.com/?fragment=v2/accessory-settings/gateway?deviceid=" + camera.serialNo
            val uri = Uri.parse(uriText)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Pinning the package makes the URI resolve inside the app, not in a browser.
            intent.setPackage("com.amazon.dee.app")
            if (launchIntent != null) {
                this.startActivity(intent)
            } else {
// If Alexa app is not installed, open the app in the Google Play Store
                openAlexaInPlayStore()
            }
        }

    }


    // The market scheme needs a store app to handle it; without one, the https page opens in any
    // browser instead.
    private fun openAlexaInPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.amazon.dee.app")
                )
            )
        } catch (e: ActivityNotFoundException) {
// If the Google Play Store is not installed, open in the browser
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.dee.app")
                )
            )
        }
    }

}
