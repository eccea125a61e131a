/*
 * Shows one block of text passed in the fragment arguments under "key_text", with the user
 * assistance string as its title. Missing arguments or a missing key leave the text empty.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentSettingInfoBinding
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

class SettingInfoFragment : BaseFragment(R.layout.fragment_setting_info) {

    private val binding by viewBinding(FragmentSettingInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            tvInfo.text = arguments?.getString("key_text")
        }

    }

    override fun getTitle(): String {
        return getString(R.string.app_settings_user_assistance)
    }
}
