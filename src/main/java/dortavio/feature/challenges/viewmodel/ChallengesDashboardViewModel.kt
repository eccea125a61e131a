/*
 * Holds the state for the achievements dashboard and the user icon picker as separate StateFlows.
 * The dashboard comes from combining two use case flows. Each emission is filtered by the
 * repository's visibility flags, turned into widget items, and then ordered by the repository's
 * widget list. Icon choices come from the emergency observation started in init, which rebuilds
 * the icon groups on every emission. iconEventState is a one-shot slot that the UI clears through
 * eventHandled.
 */
package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.MyAchievementDashboardItem
import dortavio.feature.challenges.model.UserIcon
import dortavio.feature.challenges.model.UserIconGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.response.UserProfilePhotoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import dortavio.feature.challenges.data.repository.ChallengeRepository
import dortavio.feature.challenges.data.usecase.ChallengeUseCase
import dortavio.feature.challenges.data.usecase.ChallengesUseCase
import dortavio.feature.challenges.data.usecase.VisibilityUseCase
import dortavio.feature.challenges.model.MyAchievementDashboardType
import dortavio.feature.emergency.domain.usecase.ObserveEmergencyUseCase

@HiltViewModel
internal class ChallengesDashboardViewModel @Inject constructor(

    private val allEmergencyInfoUseCase: ObserveEmergencyUseCase,
    private val challengesRepository: ChallengeRepository,
    private val getDashboardUseCase: VisibilityUseCase,
    private val updateUserIconUseCase: ChallengesUseCase,
    private val getDriverInfoUseCase: ChallengeUseCase
) : ViewModel() {

    /**
     * Starts with no profile data. The third argument is true, which appears to mark the screen as
     * loading until data arrives.
     */
    private val _screenState : MutableStateFlow<MyAchievementsState> = MutableStateFlow(MyAchievementsState("", null, true, false, null, null))
    val screenState = _screenState.asStateFlow()

    private val _dashboardState : MutableStateFlow<MyDashboardState> = MutableStateFlow(MyDashboardState(emptyList(), arrayListOf(), null))
    val dashboardState = _dashboardState.asStateFlow()

    private val _editModeState : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val editModeState = _editModeState.asStateFlow()

    private val _iconState : MutableStateFlow<UserIconState> = MutableStateFlow(UserIconState(emptyList(), null, null, false))
    val iconState = _iconState.asStateFlow()

    private val _iconEventState : MutableStateFlow<ChallengeDataState?> = MutableStateFlow(null)
    val iconEventState = _iconEventState.asStateFlow()

    /**
     * Rebuilds the icon picker from the latest emergency data and resets the selection. A null
     * choices list yields no groups, and a choice with null colors yields an empty group.
     */
    private fun updateIconState(userIcon: String?, iconChoices: List<UserProfilePhotoResponse>?, emergencyIcon: String?) {

        var groups : List<UserIconGroup> = iconChoices?.map {
            UserIconGroup( it.colors?.map { UserIcon(it)} ?: emptyList())
        } ?: emptyList()

        // A non-blank emergency icon is placed as its own one-icon group ahead of every other
        // group.
        emergencyIcon?.let {
            if (it.isNotBlank()) {
                val newList = arrayListOf<UserIconGroup>()
                newList.add(UserIconGroup(listOf(UserIcon(it))))
                newList.addAll(groups)
                groups = newList
            }
        }

        // The selection falls back to the first icon of the first group, and then to an empty URL.
        // For example, a null userIcon with groups [[a, b]] selects "a".
        val curIconUrl = (userIcon ?: groups.getOrNull(0)?.icons?.getOrNull(0)?.url) ?: ""

        _iconState.update {
            val curIcon = UserIcon(curIconUrl)
            // revertIcon is set to the same icon as the selection, so a later revert returns to
            // the icon chosen here.
            it.copy(selectedIcon = curIcon, iconChoices = groups, revertIcon = curIcon)
        }
    }

    private fun updateDashboardWidgets(items: ArrayList<MyAchievementDashboardItem>) {
        // Shown widgets follow the order stored in the repository
        val widgetTypes = challengesRepository.getAchievementWidgets()
        // For example, stored order [TRAVEL_STREAKS, LEADERBOARD_POSITION] with items
        // [LEADERBOARD_POSITION, ACHIEVEMENT_RANK] gives widgets [LEADERBOARD_POSITION]. A stored
        // type with no matching item is dropped, and a duplicate type keeps only its first item.
        val sortedWidgets = arrayListOf<MyAchievementDashboardItem>()
        widgetTypes.forEach { widgetType ->
            val widget = items.firstOrNull { it.type == widgetType }

            widget?.let {
                sortedWidgets.add(widget)
            }
        }

        val dashboardData = sortedWidgets
        _dashboardState.update {
            // allWidgets keeps every item that was built, including those missing from the stored
            // order, while widgets holds only the ordered, shown subset.
            it.copy(allWidgets = items, widgets = dashboardData)
        }
    }

    /**
     * Clears the one-shot icon event so it is not handled again.
     */
    fun eventHandled() {
        _iconEventState.update {
            null
        }
    }

    /**
     * The widget type list is read once here, while the visibility flags are read again on every
     * combined emission.
     */
    fun loadDashboard() {
        val allWidgetTypes = challengesRepository.getAchievementWidgets()

        val dashboardFlow = getDashboardUseCase.observeData(true, true, true, true, true)
        val driverInfoFlow = getDriverInfoUseCase.observeData(Unit)

        // combine emits only after both flows have produced a value, and then again whenever
        // either one changes.
        combine(dashboardFlow, driverInfoFlow, { res1, res2 ->
            res1.getDataNorm() to res2.getDataNorm()
        }).onEach {
            val (dashboardResult, driverInfo) = it

            val visibility = challengesRepository.getVisibility()

            if (dashboardResult != null) {
                val dashboardItems = arrayListOf<MyAchievementDashboardItem>()

                if (dashboardResult.leaderboardPosition != null && visibility.leaderboardPosition) {
                    // The leaderboard item gets the "Current Streak" subtitle only when a streak
                    // achievement name is present.
                    val subtitle = if (dashboardResult.streakAchievementName != null) "Current Streak"  else null
                    dashboardItems.add(MyAchievementDashboardItem(dashboardResult.leaderboardPosition, subtitle, MyAchievementDashboardType.LEADERBOARD_POSITION))
                }

                // A null or zero achievement count adds no item.
                if (dashboardResult.achievements != null && dashboardResult.achievements > 0 && visibility.achievements) {
                    dashboardItems.add(MyAchievementDashboardItem(dashboardResult.achievements.toString(), "Achievements", MyAchievementDashboardType.ACHIEVEMENT_RANK))
                }

                if (dashboardResult.streakAchievementName != null && visibility.streak) {
                    dashboardItems.add(MyAchievementDashboardItem(dashboardResult.streak.toString(), "Streak", MyAchievementDashboardType.TRAVEL_STREAKS))
                }

                // The ranking badge depends only on the stored widget types and ignores the
                // visibility flags. Its icon is null when there is no driver info.
                if (allWidgetTypes.contains(MyAchievementDashboardType.RANKING_BADGE)) {
                    dashboardItems.add(MyAchievementDashboardItem(null, null, MyAchievementDashboardType.RANKING_BADGE, driverInfo?.getImPointsRankIcon()))
                }

                updateDashboardWidgets(dashboardItems)
            } else {
                // A null dashboard result empties both widget lists.
                updateDashboardWidgets(arrayListOf())
            }

        }.launchIn(viewModelScope)
    }

    fun refreshChallenges() = viewModelScope.launch {

    }

    init {
        allEmergencyInfoUseCase.observeEmergency().onEach {
            updateIconState(it.icon, it.userPhotos, it.emergencyIconId)
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            loadDashboard()
        }

        loadDashboard()
    }

}
