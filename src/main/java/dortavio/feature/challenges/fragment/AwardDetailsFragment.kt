/*
 * Shows one award's details in a bottom sheet that opens at full height, driven by the state that
 * AwardDetailsViewModel emits. onCreateDialog sizes and expands the sheet when it is shown.
 * onViewCreated wires the close and store buttons and collects screenState; each emitted state
 * goes through renderAwardDetails, which fills the image, coins, title, subtitle, progress,
 * description and store button. Most visibility rules depend on whether isAchievable is true, null
 * or exactly false.
 */
package dortavio.feature.challenges.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDateTime
import app.helpers.AppUtils
import dortavio.core.ui.base.BaseActivity
import dortavio.feature.onlinestore.SelectStoreFragment
import app.resources6.DrawableIds
import app.resources6.StringResources
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.challenges.databinding.FragmentAwardDetailsBinding
import dortavio.feature.challenges.model.AwardType
import dortavio.feature.challenges.view.AwardProgressView
import dortavio.feature.challenges.viewmodel.AwardDetailsState
import dortavio.feature.challenges.viewmodel.AwardDetailsViewModel

@AndroidEntryPoint
class AwardDetailsFragment : HiltBottomSheetBase() {
    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM", Locale.getDefault())
    private val viewModel: AwardDetailsViewModel by viewModels()
    private val binding by viewBinding(FragmentAwardDetailsBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet container exists only once the dialog is shown, so it is resized here; if
            // the Material container id is not found, the dialog keeps its default size and state.
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    it.updateLayoutParams {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    // Starting expanded with a peek height of 0 means there is no part-height
                    // stop, so the sheet is either fully open or collapsed out of view.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = 0
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = inflater.inflate(dortavio.feature.challenges.R.layout.fragment_award_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
        binding.buttonGoToStore.setOnClickListener {
            (activity as? BaseActivity)?.navigateTo(SelectStoreFragment(), null)
        }
        // The collector is cancelled when the view drops below STARTED and restarts on return, so
        // rendering never touches the binding while the view is stopped or destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collect {
                    renderAwardDetails(it)
                }
            }
        }
    }

    private fun renderAwardDetails(state: AwardDetailsState) {
        // The image URL takes the dark variant when the current context is in dark mode, and the
        // placeholder covers both loading and failure.
        Glide.with(binding.root.context)
            .load(state.award.getImageUrl(AppUtils.isDarkMode(requireContext())))
            .placeholder(DrawableIds.ic_award_placeholder)
            .error(DrawableIds.ic_award_placeholder)
            .into(binding.ivAwardImage)

        // Only an explicit false for isAchievable hides the coins. A null isAchievable still shows them
        // when points exist.
        binding.layoutDsCoins.isVisible = state.award.points != null && state.award.isAchievable != false
        binding.tvDsCoins.text = state.award.points?.toString()

        binding.tvAwardName.text = state.award.title
        // The subtitle is filled only for monthly awards that are not explicitly unachievable;
        // otherwise its text becomes empty. The month comes from createdAt, or today's date if
        // that is null. For example, a createdAt in March gives "March" in an English locale,
        // which is set on both the top subtitle and the formatted edition string.
        binding.tvAwardSubtitle.text = if (state.award.type == AwardType.MONTHLY && state.award.isAchievable != false) {
            binding.tvAwardSubtitle.visibility = View.VISIBLE
            val localDate =
                state.award.createdAt?.toJavaLocalDateTime()?.toLocalDate() ?: LocalDate.now()
            val month = (localDate).format(monthFormatter).replaceFirstChar { it.uppercaseChar() }
            binding.tvTopSubtitle.text = month

            getString(StringResources.my_achievements_month_edition, month)
        } else ""

        val progressData = state.award.progress

        // Visibility follows shouldShowProgress alone. The progress view is still updated whenever
        // progress is non-null, with missing values as 0; for example, done = null and target = 5
        // gives updateProgress(view, 0, 5).
        binding.progressAward.isVisible = state.award.shouldShowProgress

        progressData?.let { safeData ->
            AwardProgressView.updateProgress(
                this@AwardDetailsFragment.binding.progressAward,
                safeData.done ?: 0,
                safeData.target ?: 0,
            )
        }

        binding.tvAwardDescription.text = state.award.description
        // The receive-condition line shows only for a known type that is not explicitly
        // unachievable. Its text is that type's condition string, or null when type is null.
        binding.tvAwardReceive.isVisible =
            state.award.type != null && state.award.isAchievable != false
        binding.tvAwardReceive.text = state.award.type?.let { getString(it.condition) }
        // The store button shows only when isAchievable is exactly false. This is the opposite of the
        // null-tolerant checks above.
        binding.buttonGoToStore.isVisible = state.award.isAchievable == false
    }

    companion object
}
