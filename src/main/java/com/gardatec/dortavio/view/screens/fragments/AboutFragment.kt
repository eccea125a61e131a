package com.gardatec.dortavio.view.screens.fragments

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.gardatec.dortavio.R
import app.binding.AboutAppBinding
import app.compose.adapters.BindingInflaterProvider
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import java.text.SimpleDateFormat
import java.util.Date
import dortavio.core.ui.base.BaseFragment
import dortavio.core.ui.extensions.removeLinkUnderlines
import dortavio.core.vbdelegate.ViewBindingDelegates

class AboutFragment : BaseFragment(R.layout.fragment_about) {

    private val binding: AboutAppBinding by ViewBindingDelegates.viewBinding(
        this,
        ViewBindingFactory(26),
        BindingInflaterProvider.defaultCallback()
    )

    /**
     * Parses the string resource as legacy-mode HTML so anchor tags become clickable spans. The
     * movement method is needed so that taps on those spans open the links; without it the links
     * stay inert.
     */
    fun setHtmlTextWithLinks(textView: TextView, @StringRes resId: Int) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        val htmlText = getString(resId)
        val formattedText = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textView.text = formattedText
        textView.removeLinkUnderlines()  // Removes link underlines
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val date = Date()
            // A missing package gives null here, so the version line below falls back to its fixed
            // default.
            val version = try {
                requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            // Example: a versionName of 2.3.0 gives "v 2.3.0", and a null versionName gives "v
            // 1.1".
            val appVersion = "v " + (version ?: "1.1")
            // The year comes from the device clock in the default locale, so it follows the
            // current date rather than the build.
            val copyright = "\u00A9 " +
                    SimpleDateFormat("yyyy").format(date) + " " +
                    getString(R.string.copyright)

            txtAppName.setText(R.string.app_name)
            txtAppVersion.setText(appVersion)
            txtCopyright.setText(copyright)

            setHtmlTextWithLinks(txtTerms, R.string.main_terms_and_conditions_title)
            setHtmlTextWithLinks(txtPrivacy, R.string.main_privacy_policy_title)

            // Tapping the licenses row swaps in the licenses screen through the base fragment's
            // replaceFragment, passing null as its second argument.
            txtSoftwareLicenses.setOnClickListener { replaceFragment(SoftwareLicensesFragment(), null) }

        }
    }

    override fun getTitle(): String {
        return getString(R.string.about_app);
    }
}
