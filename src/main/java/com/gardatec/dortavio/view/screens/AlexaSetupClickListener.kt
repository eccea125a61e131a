package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.View
import com.gardatec.dortavio.view.screens.fragments.AlexaSetupFragment

/**
 * The Alexa settings screen's set-up button: opens the Alexa setup screen for the same dash
 * camera ("key_dash_camera", which its DashCameraViewModel reads).
 */
class AlexaSetupClickListener(private val fragment: AlexaSettingsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val setupFragment = AlexaSetupFragment()
        setupFragment.arguments = Bundle().apply {
            putSerializable("key_dash_camera", fragment.viewModel.dashCamera)
        }
        fragment.replaceFragment(setupFragment, null)
    }
}
