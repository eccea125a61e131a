/*
 * Bottom-sheet dialog that shows a three-column grid of user icons backed by
 * MyAchievementsViewModel, which it shares with its parent fragment. Because of that sharing, the
 * save button acts on the parent's state. Collecting state is handed to ObserveStatesLauncher
 * while the view is at least STARTED. renderState toggles the progress overlay, and once loading
 * ends it pushes the selected icon and the icon list into the adapter. Span sizes for grid items
 * come from ListSpanSizeLookup.
 */
package dortavio.feature.challenges.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.challenges.R
import dortavio.feature.challenges.adapter.UserIconAdapter
import dortavio.feature.challenges.databinding.FragmentEditUserIconBinding
import dortavio.feature.challenges.viewmodel.MyAchievementsViewModel
import dortavio.feature.challenges.viewmodel.UserIconState

/**
 * Нижний диалог для выбора пользовательской иконки.
 * */
@AndroidEntryPoint
class EditUserIconFragment : Hilt_EditUserIconFragment() {
    private val binding by viewBinding(FragmentEditUserIconBinding::bind)
    /**
     * The view model is scoped to the parent fragment, so this dialog must be shown as a child
     * fragment; requireParentFragment throws otherwise.
     */
    internal val viewModel by viewModels<MyAchievementsViewModel>({ requireParentFragment() })
    val adapter = UserIconAdapter { FragmentCallbackLambda(this, 2)(it) }

    companion object {

        private const val SPAN_USER_ICONS = 3
    }

    /**
     * Показывает индикатор загрузки; после загрузки обновляет выбранную иконку и список.
     * */
    internal fun renderState(state: UserIconState) {
        binding.progrssBarLayout.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        // The selection and list are updated only after loading ends, so the adapter keeps its
        // previous contents while the overlay is visible.
        if (!state.isLoading) {
            adapter.initSelectedUserColor(state.selectedUserIcon)
            // Items from buildIconList that aren't achievements.SpanProvider are dropped before
            // submission.
            adapter.submitList(state.buildIconList().filterIsInstance<achievements.SpanProvider>())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_edit_user_icon, container, false)
    }


    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here to let
        // the destroyed RecyclerView go; onViewCreated reattaches it to the next view.
        binding.rvUserIcons.adapter = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Sets the sheet to fully expanded every time it is shown.
        dialog.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            buttonClose.setOnClickListener { dismiss() }

            // Saving only calls the view model; the dialog is not dismissed here.
            buttonAction.setOnClickListener { viewModel.onSaveClick() }

            // UserIcon RecyclerView
            rvUserIcons.layoutManager = GridLayoutManager(
                this@EditUserIconFragment.binding.root.context,
                SPAN_USER_ICONS,
            ).apply { spanSizeLookup = ListSpanSizeLookup(this@EditUserIconFragment) }
            rvUserIcons.adapter = adapter
            // With no item animator, list updates and selection changes redraw at once without
            // change animations.
            rvUserIcons.itemAnimator = null
        }

        //STATES OBSERVE
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so the launcher runs again on each start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ObserveStatesLauncher(this@EditUserIconFragment).launch(this)
            }
        }
    }

}
