/*
 * Shows, in a dismissible sheet, the dashboard widgets that can still be added, using the shared
 * dashboard adapter in ADD mode. Each adapter add click is forwarded to FragmentCallbackLambda.
 * While the view exists, every dashboardState emission is turned into a new list: all widgets
 * minus those already on the dashboard.
 */
package dortavio.feature.challenges.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.challenges.R
import dortavio.feature.challenges.adapter.MyAchievementsDashboardAdapter
import dortavio.feature.challenges.adapter.MyAchievementsDashboardAdapterMode
import dortavio.feature.challenges.databinding.FragmentAddWidgetBinding
import dortavio.feature.challenges.viewmodel.MyAchievementsViewModel
import dortavio.feature.challenges.viewmodel.MyDashboardState

@AndroidEntryPoint
class AddWidgetFragment : HiltInfoSheetBase() {

    /**
     * The store owner is whatever FragmentProviderLambda returns, cast to ViewModelStoreOwner; the
     * cast throws ClassCastException if that result is not one.
     */
    internal val viewModel: MyAchievementsViewModel by viewModels(
        ownerProducer = { FragmentProviderLambda(this, 0)() as androidx.lifecycle.ViewModelStoreOwner },
    )

    private val binding: FragmentAddWidgetBinding by viewBinding(FragmentAddWidgetBinding::bind)

    /**
     * Created once per fragment instance, so it outlives each view and is detached from the
     * RecyclerView in onDestroyView.
     */
    private val adapter = MyAchievementsDashboardAdapter(
        mode = MyAchievementsDashboardAdapterMode.ADD,
        onWidgetAdd = { item -> FragmentCallbackLambda(this, 0)(item) },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment adds the view to the container itself; the
        // binding delegate later binds to this view.
        return inflater.inflate(R.layout.fragment_add_widget, container, false)
    }

    override fun onDestroyView() {
        // Setting the adapter to null unregisters the RecyclerView's observer from the
        // longer-lived adapter, so the adapter no longer holds on to the destroyed view.
        binding.rvWidgets.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonClose.setOnClickListener { dismiss() }

        binding.rvWidgets.layoutManager = LinearLayoutManager(context)
        binding.rvWidgets.adapter = adapter

        // The collection is tied to the view lifecycle scope, so it is cancelled when the view is
        // destroyed, but it keeps running while the sheet is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dashboardState.collectLatest { state ->
                refreshWidgets(state)
            }
        }
    }

    // Offers only the widgets that are not on the dashboard yet.
    internal fun refreshWidgets(state: MyDashboardState) {
        // This uses item equality. For example, allWidgets [A, B, C] and widgets [B] give [A, C].
        // Once every widget is on the dashboard, the list is empty.
        val items = state.allWidgets.filter {
            it !in state.widgets
        }.toMutableList()
        adapter.list = items
        // The whole list is replaced, so all rows are rebound.
        adapter.notifyDataSetChanged()
    }
}
