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
import dortavio.feature.challenges.viewmodel.ChallengesDashboardViewModel
import dortavio.feature.challenges.viewmodel.MyDashboardState

@AndroidEntryPoint
class MyAchievementsDashboardFragment :
    HiltDashboardFragmentBase(R.layout.fragment_my_achievements_dashboard) {

    /**
     * The view model is scoped to the parent fragment, so other screens under the same parent
     * share its state and edit mode.
     */
    private val viewModel: ChallengesDashboardViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    private val binding: FragmentMyAchievementsDashboardBinding by viewBinding(
        FragmentMyAchievementsDashboardBinding::bind
    )

    private val adapter = MyAchievementsDashboardAdapter(
        onAddWidgetClick = { viewModel.showAddWidgetDialog() },
        onAwardClick = { item ->
            if (item != null) {
                viewModel.openAwardCategory(item)
            }
        },
        onDeleteWidget = { item ->
            if (item != null) viewModel.deleteWidget(item.widgetType)
        },
        onEditModeChange = { editMode -> viewModel.setEditMode(editMode) },
        onHowToClick = { viewModel.openHowTo() },
        onSeeMyAwardsClick = {
            viewModel.openAwardsList(AwardsScreenType.MY)
        },
        onWidgetClick = { viewModel.openWidget(it) },
    )

    /**
     * Created once per fragment but attached to each new RecyclerView in onViewCreated. Attaching
     * it to a new view detaches it from the previous one.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(DragItemCallback(adapter).apply {
            listener = object : DragItemCallback.Listener {
                override fun onItemsReordered(
                    items: List<MyAchievementDashboardItem>,
                ) {
                    // The reordered list goes to the view model. The next state emission then
                    // replaces the adapter list through updateSections.
                    viewModel.reorderItems(items)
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
        itemTouchHelper.attachToRecyclerView(binding.rvSections)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, because collect never returns and a
                // second collect in sequence would never start.
                launch { viewModel.state.collect { updateSections(it) } }
                launch { viewModel.editMode.collect { setEditMode(it) } }
            }
        }
    }

    private fun updateSections(state: MyDashboardState) {
        adapter.list = state.widgets
        // The whole list is replaced, so every row is rebound instead of diffing.
        adapter.notifyDataSetChanged()
    }

    private fun setEditMode(editMode: Boolean) {
        // The mode changes how every row renders, so all rows are rebound after setting it.
        adapter.mode = if (editMode)
            MyAchievementsDashboardAdapterMode.EDIT
        else
            MyAchievementsDashboardAdapterMode.NORMAL
        adapter.notifyDataSetChanged()
    }
}
