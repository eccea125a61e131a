/*
 * A full-screen bottom sheet that cannot be cancelled, used as the base for showing quiz
 * recommendations and sending the user's choice back to the parent fragment. Subclasses supply the
 * layout and its views. onViewCreated binds the buttons, attaches a shared adapter and collects
 * the view model's state while the view is at least STARTED. Loading hides the content container.
 * HasRecommendations fills the adapter and shows the container. NoRecommendations closes the sheet
 * once. Every exit path posts a parcelable under "quiz_result" with request key "quiz_close_key"
 * to parentFragmentManager, then dismisses the sheet.
 */
package com.gardatec.dortavio.quiz.presentation

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.quiz.presentation.adapter.QuizRecommendationsAdapter
import com.gardatec.dortavio.quiz.presentation.RecommendationsSheetState as RecommendationsState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * onViewCreated reads these views right away, so subclasses must return views that already exist
 * once the layout has been inflated.
 */
abstract class QuizResultBottomSheet(layoutResId: Int) : BottomSheetDialogFragment(layoutResId) {

    /** Chiude tutto. */
    open val buttonClose: View? = null

    open val buttonGoToDevices: View? = null

    /** Apre lo store dei dispositivi. */
    open val buttonOpenDevicesStore: View? = null

    /** Seleziona il piano premium. */
    open val buttonSelectPremiumPlan: View? = null

    /** Icona nella UI. */
    abstract val dismissButton: ImageView

    /** Contenitore contenuti principale. */
    abstract val contentContainer: FrameLayout?

    /** Lista consigliati (popolata in seguito). */
    abstract val resultsList: RecyclerView?

    private var noRecommendationsShown = false

    /**
     * viewModels() scopes this to the fragment itself, so each new sheet instance gets its own
     * view model, and it survives configuration changes.
     */
    val viewModel: RecommendationsViewModel by viewModels()

    /**
     * Runs after every HasRecommendations emission, once the adapter is updated and the container
     * is visible, so it may run more than once.
     */
    open fun onContentReady() {}

    /**
     * Turns the title key in state.items.title into display text before the adapter receives it.
     */
    abstract fun getLocalizedText(key: String): String

    /**
     * If the container is null, this does nothing. GONE removes the container from layout while
     * loading rather than only hiding it.
     */
    open fun setContainerVisible(visible: Boolean) {
        contentContainer?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /* -------------------- Lifecycle -------------------- */

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the sheet. It closes only through dismiss()
        // in sendQuizResult or the no-results branch.
        isCancelable = false
    }

    final override fun onStart() {
        super.onStart()

        // Runs in onStart, after the dialog exists, so its window can be stretched to fill the
        // whole screen.
        dialog?.window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Forza il sheet a occupare sempre tutta l’altezza
        val sheet = dialog?.findViewById<View>(com.gardatec.dortavio.R.id.design_bottom_sheet)
        sheet?.let {
            // If the sheet has no layout params yet, new ones are created so that its height can
            // still be forced to MATCH_PARENT.
            val lp = it.layoutParams ?: android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
            )
            lp.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = lp
            it.requestLayout()
        }

        // Ora che il dialog è montato, imposta il behavior:
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With fit-to-contents off and the collapsed state skipped, the sheet opens straight
            // to full height, and it cannot be hidden or dragged down.
            isFitToContents = false
            skipCollapsed = true
            isHideable = false
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as? View)?.apply {
            // Both the tint and the background color use background_primary, so the container
            // behind the inflated layout shows that color instead of the default sheet background.
            backgroundTintMode = android.graphics.PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.background_primary)
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.background_primary
                )
            )
        }

        // Bind azioni (null se layout non le ha)
        buttonClose?.setOnClickListener { sendQuizResult(QuizParcelableClosed) }
        // dismissButton is abstract and non-null, unlike the optional buttons, so it is always
        // bound. It reports Closed, like buttonClose.
        dismissButton.setOnClickListener {
            sendQuizResult(QuizParcelableClosed)
        }
        buttonOpenDevicesStore?.setOnClickListener { sendQuizResult(QuizParcelableOpenEcom) }
        buttonSelectPremiumPlan?.setOnClickListener { sendQuizResult(QuizParcelableOpenPremiumPayment) }

        // Adapter shared per tutte le sotto-classi
        val list = resultsList
        // The adapter is created even when resultsList is null, so state handling still runs
        // without a list.
        list?.layoutManager = LinearLayoutManager(requireContext())
        // Nested scrolling is turned off so that the list does not coordinate its scrolling with
        // an enclosing scrolling parent.
        list?.isNestedScrollingEnabled = false

        val adapter = QuizRecommendationsAdapter()
        list?.adapter = adapter

        // Collection follows the view lifecycle. It stops below STARTED and starts again on
        // return, so the same state may be handled more than once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        RecommendationsState.Loading -> {
                            setContainerVisible(false)
                        }
                        is RecommendationsState.HasRecommendations -> {
                            adapter.updateContent(state.items, getLocalizedText(state.items.title))
                            setContainerVisible(true)
                            onContentReady()
                        }
                        RecommendationsState.NoRecommendations -> {
                            // This flag prevents a second result and dismiss when
                            // NoRecommendations arrives again, for example after collection
                            // restarts. It resets only with a new fragment instance.
                            if (!noRecommendationsShown) {
                                noRecommendationsShown = true
                                // Posts the same Closed result that sendQuizResult would send. The
                                // flag is set first so that a repeat emission is ignored.
                                parentFragmentManager.setFragmentResult(
                                    "quiz_close_key",
                                    Bundle().apply { putParcelable("quiz_result", QuizParcelableClosed) }
                                )
                                dismiss()
                            }
                        }
                        is RecommendationsState.Error -> {}
                        is RecommendationsState.Idle -> {}
                    }
                }
            }
        }
    }

    /* -------------------- Helpers -------------------- */

    fun sendQuizResult(result: QuizParcelableBase) {
        // The result is set before dismiss so that a listener on "quiz_close_key" receives it. A
        // later call replaces any result under that key that has not yet been delivered.
        parentFragmentManager.setFragmentResult(
            "quiz_close_key",
            Bundle().apply { putParcelable("quiz_result", result) }
        )
        dismiss()
    }

    companion object {
        const val ARG_RETURNS_TO_DEVICES = "arg_returns_to_devices"
    }
}
