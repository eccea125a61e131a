/*
 * Shows the achievements dashboard as a list of widgets, with a view model shared with the parent
 * fragment. Adapter callbacks open child dialogs (add widget, award details, welcome), pass widget
 * deletes and edit-mode toggles to the view model, start drags, and navigate to the MY awards
 * screen. An ItemTouchHelper with DragItemCallback reorders the rows and signals each move to the
 * view model. While the view is STARTED, dashboardState sets the adapter list and editModeState
 * switches the adapter between EDIT and NORMAL.
 */
package dortavio.feature.challenges.fragment

import dortavio.feature.challenges.model.MyAchievementDashboardItem
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.challenges.R
import dortavio.feature.challenges.adapter.MyAchievementsDashboardAdapter
import dortavio.feature.challenges.adapter.MyAchievementsDashboardAdapterMode
import dortavio.feature.challenges.databinding.FragmentMyAchievementsDashboardBinding
import dortavio.feature.challenges.model.AwardsScreenType
import androidx.core.os.bundleOf
import dortavio.core.ui.base.BaseActivity
import dortavio.feature.challenges.viewmodel.MyAchievementsViewModel
import dortavio.feature.challenges.viewmodel.MyDashboardState

@AndroidEntryPoint
class MyAchievementsDashboardFragment :
    Hilt_MyAchievementsDashboardFragment(R.layout.fragment_my_achievements_dashboard) {

    /**
     * requireParentFragment throws IllegalStateException if this fragment is not hosted inside
     * another fragment.
     */
    internal val viewModel: MyAchievementsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    private val binding: FragmentMyAchievementsDashboardBinding by viewBinding(
        FragmentMyAchievementsDashboardBinding::bind
    )

    /**
     * The drag callback reads itemTouchHelper, which is declared below; this works because the
     * lambda runs only at drag time, after the lazy helper can be built.
     */
    private val adapter = MyAchievementsDashboardAdapter(
        onAddWidgetClick = { AddWidgetFragment().show(childFragmentManager, null) },
        onAwardClick = { item ->
            AwardDetailsFragment().also {
                // The award item is passed under "key_award" and must be a type bundleOf can
                // store.
                it.arguments = bundleOf("key_award" to item)
                it.show(childFragmentManager, null)
            }
        },
        onDeleteWidget = { item ->
            viewModel.onWidgetDelete(item)
        },
        onEditModeChange = { editMode -> viewModel.onEditModeChange(editMode) },
        onStartDragging = { itemTouchHelper.startDrag(it) },
        onHowToClick = { ChallengesWelcomeFragment().show(childFragmentManager, null) },
        onSeeMyAwardsClick = {
            (activity as? BaseActivity)?.navigateTo(AwardsFragment.newInstance(AwardsScreenType.MY), null)
        },
    )

    /**
     * This is lazy because it needs the adapter. It is created once per fragment and attached to
     * each new RecyclerView in onViewCreated.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(DragItemCallback(adapter).apply {
            listener = object : DragItemCallback.Listener {
                override fun onItemsReordered(
                    items: List<MyAchievementDashboardItem>,
                ) {
                    // Only the fact of a move is passed on; the reordered items argument is not
                    // forwarded.
                    viewModel.onWidgetMove()
                }
            }
        })
    }

    override fun isShouldSetTitle(): Boolean {
        return false
    }

    override fun getTitle(): String {
        return ""
    }

    override fun onDestroyView() {
        binding.rvSections.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvSections.layoutManager = LinearLayoutManager(context)
        binding.rvSections.adapter = adapter
        // attachToRecyclerView detaches the helper from any earlier RecyclerView before attaching
        // to this one.
        itemTouchHelper.attachToRecyclerView(binding.rvSections)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends indefinitely, so
                // a second collect in the same coroutine would never start.
                launch { viewModel.dashboardState.collect { updateSections(it) } }
                launch { viewModel.editModeState.collect { setEditMode(it) } }
            }
        }
    }

    private fun updateSections(state: MyDashboardState) {
        // The adapter reorders and removes in this list, which the view model then saves; only the
        // initial empty list is read-only, and a copy of it is as good.
        adapter.list = (state.widgets as? MutableList<MyAchievementDashboardItem>) ?: state.widgets.toMutableList()
        adapter.notifyDataSetChanged()
    }

    private fun setEditMode(editMode: Boolean) {
        // Only EDIT and NORMAL are used here; ADD mode is used by AddWidgetFragment.
        adapter.mode = if (editMode)
            MyAchievementsDashboardAdapterMode.EDIT
        else
            MyAchievementsDashboardAdapterMode.NORMAL
        // A mode change affects every row, so all rows are rebound.
        adapter.notifyDataSetChanged()
    }
}
