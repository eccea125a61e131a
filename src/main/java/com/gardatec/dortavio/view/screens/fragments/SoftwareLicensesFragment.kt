/*
 * Shows the software licenses screen. The title comes from a string resource, and the binding is
 * created through a delegate built from FragmentBindingFactory. Once the view exists, a coroutine
 * runs SoftwareLicensesLaunchLambda.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import dortavio.core.vbdelegate.ViewBindingDelegates
import app.compose.adapters.BindingInflaterProvider
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import app.binding.LicensesBinding
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

class SoftwareLicensesFragment : BaseFragment(R.layout.fragment_software_licenses) {
    override fun getTitle(): String {
        return getString(R.string.about_software_licenses)
    }

    /**
     * The binding is supplied by the delegate rather than inflated in onViewCreated.
     */
    val binding: LicensesBinding by ViewBindingDelegates.viewBinding(
        this,
        FragmentBindingFactory(23),
        BindingInflaterProvider.emptyCallback(),
    )
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle's scope cancels the launched work when the view is destroyed, even
        // though the fragment itself may live on.
        viewLifecycleOwner.lifecycleScope.launch {
            SoftwareLicensesLaunchLambda(this@SoftwareLicensesFragment).invoke()
        }
    }
}
