/*
 * Rebuilds the what's-new carousel on every emission of a Boolean flow. The emitted value only
 * decides whether the profiles page shows a store link. Each rebuild installs a new adapter, swaps
 * the tab-dot mediator, and may then jump to a page index given in the dialog arguments.
 */
package com.gardatec.dortavio.view.dialogs

import androidx.viewpager2.widget.ViewPager2
import app.binding.WhatsNewBinding
import util.supportsPictureInPicture
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.adapters.WhatsNewPage
import com.gardatec.dortavio.view.adapters.WhatsNewPagesAdapter
import com.gardatec.dortavio.view.adapters.WhatsNewStep
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.FlowCollector

/** Builds the feature pages of the what's-new pager, attaches the tab dots and opens the requested page. */
internal class WhatsNewPagerCollector(
    private val dialog: WhatsNewDialogFragment,
    private val binding: WhatsNewBinding,
) : FlowCollector<Boolean> {
    /**
     * Kept across emissions so that the previous mediator can be detached before a new one is
     * bound to the same pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    override suspend fun emit(operation: Boolean) {
        val pagerFeatures: ViewPager2 = binding.pagerFeatures

        // Device profiles page.
        val profilesSteps = listOf(
            WhatsNewStep(R.string.whats_new_profiles_step1_title, R.string.whats_new_profiles_step1_body),
            WhatsNewStep(R.string.whats_new_profiles_step2_title, R.string.whats_new_profiles_step2_body),
            WhatsNewStep(R.string.whats_new_profiles_step3_title, R.string.whats_new_profiles_step3_body),
        )
        val pageProfiles = WhatsNewPage(
            iconRes = R.drawable.ic_intro_device_profiles,
            titleRes = R.string.whats_new_feature_profiles_title,
            subtitleRes = R.string.whats_new_profiles_subtitle,
            steps = profilesSteps,
            showStoreLink = operation,
        )

        // Dashboard page.
        val dashboardSteps = listOf(
            WhatsNewStep(R.string.whats_new_dashboard_step1_title, R.string.whats_new_dashboard_step1_body),
            WhatsNewStep(R.string.whats_new_dashboard_step2_title, R.string.whats_new_dashboard_step2_body),
            WhatsNewStep(R.string.whats_new_dashboard_step3_title, R.string.whats_new_dashboard_step3_body),
        )
        val pageDashboard = WhatsNewPage(
            iconRes = R.drawable.ic_intro_dashboard,
            titleRes = R.string.home_screen_dashboard,
            subtitleRes = R.string.whats_new_dashboard_subtitle,
            steps = dashboardSteps,
            showStoreLink = false,
        )

        // Picture in Picture page (only when the device supports it).
        val pipSteps = listOf(
            WhatsNewStep(R.string.whats_new_pip_step1_title, R.string.whats_new_pip_step1_body),
        )
        val pagePip = WhatsNewPage(
            iconRes = R.drawable.ic_intro_pip,
            titleRes = R.string.whats_new_pip_title,
            subtitleRes = R.string.whats_new_pip_subtitle,
            steps = pipSteps,
            showStoreLink = false,
        )

        val isPipSupported = supportsPictureInPicture(dialog.requireContext())
        // The PiP page is always built but only included when the device supports
        // picture-in-picture. The list therefore holds two or three pages.
        val pages = listOfNotNull(pageProfiles, pageDashboard, if (isPipSupported) pagePip else null)
        // Kind 0 makes the page action finish this dialog with the store result.
        pagerFeatures.adapter = WhatsNewPagesAdapter(pages) { DialogActionFunction(0, dialog)() }
        // Without the detach, the old mediator's listeners stay registered on the pager alongside
        // the new one's.
        tabMediator?.detach()
        // The empty configure lambda leaves every tab without text, so each page gets one plain
        // dot.
        tabMediator = TabLayoutMediator(binding.tabDots, pagerFeatures) { _, _ -> }.also { it.attach() }

        // Open the carousel at the requested page, if any.
        dialog.arguments?.getInt("arg_carousel_page", -1)?.takeIf { it != -1 }?.let { targetPage ->
            binding.flipperWhatsNew.displayedChild = 1
            // A missing argument reads as -1 and skips the jump entirely. For example, index 2 on
            // a device with PiP support opens the PiP page without animation.
            pagerFeatures.setCurrentItem(targetPage, false)
        }
    }
}
