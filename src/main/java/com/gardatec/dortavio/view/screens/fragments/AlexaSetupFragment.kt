/*
 * Shows the Alexa setup screen. Once the view exists, it fills four heading-and-body text blocks
 * from string resources, makes the "not now" button pop back to the previous screen, and starts a
 * coroutine tied to the view's lifecycle. A separate helper opens the store listing for the Alexa
 * app, trying a market URI first and then a web URL.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentSettingsSetupAlexaBinding
import com.gardatec.dortavio.viewmodel.setting_new.DashCameraViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.utils.HtmlTextUtils
import dortavio.core.vbdelegate.viewBinding
import dortavio.core.vbdelegate.internal.emptyVbCallback as defaultBindingCallback

@AndroidEntryPoint
class AlexaSetupFragment : SetupAlexaFragment() {

    /**
     * Created lazily on first access by the viewModels() delegate, scoped to this fragment.
     */
    val viewModel: DashCameraViewModel by viewModels()

    /**
     * Built from the fragment's root view with the generated bind function, so it can only be read
     * once a view exists.
     */
    val binding: FragmentSettingsSetupAlexaBinding by viewBinding(
        FragmentSettingsSetupAlexaBinding::bind,
        defaultBindingCallback()
    )

    override fun getTitle(): String {
        return getString(R.string.amazon_alexa)
    }

    fun handleAlexaAppMissing() {
        try {
            // A market URI is handled only by an installed app store; when none is present,
            // startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.amazon.dee.app"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Falls back to the web listing for the same package, which a browser can open.
            val playStoreIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.dee.app")
            )
            startActivity(playStoreIntent)
        }
    }

    /** Leaves the Alexa screen for the device screen it was opened from. */
    fun navigateToDeviceDetail() {
        // popBackStack is asynchronous, so the pop happens when the manager next runs its pending
        // transactions, not before this call returns.
        parentFragmentManager.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The four views alexa1 to alexa4 are paired in order with desc1 to desc4.
            HtmlTextUtils.setHeadingAndBody(alexa1, R.string.onboarding_alexa_things_desc1)
            HtmlTextUtils.setHeadingAndBody(alexa2, R.string.onboarding_alexa_things_desc2)
            HtmlTextUtils.setHeadingAndBody(alexa3, R.string.onboarding_alexa_things_desc3)
            HtmlTextUtils.setHeadingAndBody(alexa4, R.string.onboarding_alexa_things_desc4)

            // Attach listeners
            buttonNotNow.setOnClickListener { navigateToDeviceDetail() }
        }

        // Because the scope belongs to viewLifecycleOwner, the coroutine is cancelled when the
        // view is destroyed, even if the fragment itself survives.
        viewLifecycleOwner.lifecycleScope.launch { ViewLifecycleCreatedJob(this@AlexaSetupFragment) }
    }
}
