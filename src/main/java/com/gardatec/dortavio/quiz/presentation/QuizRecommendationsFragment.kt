/*
 * Supplies the base recommendations screen with views taken from a view binding and with two
 * injected holders, then runs awards collection while the view is started. Each view property
 * looks up the binding again on every access. The base class decides how these views are used.
 */
package com.gardatec.dortavio.quiz.presentation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecommendationsBinding
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.data.CommonData
import com.gardatec.dortavio.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class QuizRecommendationsFragment : BaseQuizRecommendationsFragment() {

    /**
     * Hilt fills this when the fragment attaches, and nothing in this class reads it.
     */
    @Inject
    lateinit var appBackgroundStateHolder: AppBackgroundStateHolder

    /**
     * Hilt injects this the same way, and this class does not use it.
     */
    @Inject
    lateinit var commonData: CommonData

    private val binding: RecommendationsBinding by viewBinding(ViewBindingFactory(7))

    /**
     * Puts title into the congrats placeholder string, so title "Gold" gives the resource text
     * with "Gold" in place of its argument.
     */
    override fun getLocalizedText(title: String): String = getString(R.string.onboarding_congrats_title_placeholder, title)

    override val buttonClose: View get() = binding.buttonClose

    override val dismissButton: ImageView get() = binding.imageClose

    override val buttonGoToDevices: View get() = binding.buttonGoToDevices

    /**
     * The content container comes from the binding's view named progressBar.
     */
    override val contentContainer: FrameLayout get() = binding.progressBar

    override val resultsList: RecyclerView get() = binding.rvRecommendations

    override val buttonSelectPremiumPlan: View get() = binding.buttonSelectPremiumPlan

    override val buttonOpenDevicesStore: View get() = binding.buttonOpenDevicesStore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle scope, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Starts collection each time the view reaches STARTED and cancels it when the view
            // drops below that, so a stop followed by a start restarts it.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { startAwardsCollection(this@QuizRecommendationsFragment) }
        }
    }
}
