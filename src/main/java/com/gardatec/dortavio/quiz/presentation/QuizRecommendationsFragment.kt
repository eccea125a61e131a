package com.gardatec.dortavio.quiz.presentation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.state2.AppBackgroundState
import app.state2.AppFlags
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentQuizRecommendationsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

/**
 * Supplies the views and the localized title that the base class works with.
 */
@AndroidEntryPoint
internal class QuizRecommendationsFragment : BaseQuizRecommendationsFragment() {

    @Inject
    lateinit var appBackgroundStateHolder: AppBackgroundState

    @Inject
    lateinit var commonData: AppFlags

    private val binding: FragmentQuizRecommendationsBinding by viewBinding(FragmentQuizRecommendationsBinding::bind)

    /**
     * The title is inserted into the congratulations placeholder string.
     */
    override fun getLocalizedText(title: String): String = getString(R.string.onboarding_congrats_title_placeholder, title)

    override fun getButtonClose(): View = binding.buttonClose

    override fun getImageClose(): ImageView = binding.imageClose

    override fun getButtonGoToDevices(): View = binding.buttonGoToDevices

    override fun getProgressBarContainer(): FrameLayout = binding.progressBar

    override fun getRvRecommendations(): RecyclerView = binding.rvRecommendations

    override fun getButtonSelectPremiumPlan(): View = binding.buttonSelectPremiumPlan

    override fun getButtonOpenDevicesStore(): View = binding.buttonOpenDevicesStore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view lifecycle so collection ends with the view, not the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below that, so nothing updates while stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { startAwardsCollection() }
        }
    }
}
