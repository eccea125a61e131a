/*
 * Runs the achievements screen. Building the view model starts three things: loading the user's
 * name from emergency info, placing a loading placeholder for every dashboard type, and requesting
 * the dashboard. Each dashboard response becomes one item per dashboard type. The repository's
 * saved widget type list then filters and orders those items, and the same response also supplies
 * the points, activity level and profile icon choices. Screen, dashboard, edit mode, icon and
 * one-shot icon event states are exposed as read-only StateFlows, and each widget list edit is
 * written back to the repository.
 */
package dortavio.feature.challenges.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import dortavio.core.common.network.ResultState
import dortavio.core.common.network.ResultWrapper
import dortavio.feature.challenges.data.repository.ChallengesRepository
import dortavio.feature.challenges.data.usecase.GetDashboardUseCase
import dortavio.feature.challenges.data.usecase.UpdateUserIconUseCase
import dortavio.feature.challenges.model.ActivityLevelModel
import dortavio.feature.challenges.model.ActivityLevelType
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import dortavio.feature.challenges.model.MyAchievementDashboardType
import dortavio.feature.challenges.model.ProgressWidgetData
import dortavio.feature.challenges.model.UserIcon
import dortavio.feature.challenges.model.mapper.toDomain
import dortavio.feature.challenges.remote.response.DashboardResponse
import dortavio.feature.challenges.remote.response.UserProfilePhotoResponse
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase

/**
 * Hilt injects the dependencies; the emergency info use case is only collected in init, so it is
 * not kept as a field.
 */
@HiltViewModel
internal class MyAchievementsViewModel @Inject constructor(
    allEmergencyInfoUseCase: GetAllEmergencyInfoUseCase,
    private val challengesRepository: ChallengesRepository,
    private val getDashboardUseCase: GetDashboardUseCase,
    private val updateUserIconUseCase: UpdateUserIconUseCase
) : ViewModel() {

    private val _screenState = MutableStateFlow(MyAchievementsState("", null, true, false, null, null))
    val screenState: StateFlow<MyAchievementsState> = _screenState.asStateFlow()

    /**
     * Holds allWidgets (every type with its data) and widgets (the shown subset in saved order);
     * trigger is only bumped by onWidgetAdded.
     */
    private val _dashboardState = MutableStateFlow(MyDashboardState(emptyList(), emptyList(), null))
    val dashboardState: StateFlow<MyDashboardState> = _dashboardState.asStateFlow()

    private val _editModeState = MutableStateFlow(false)
    val editModeState: StateFlow<Boolean> = _editModeState.asStateFlow()

    private val _iconState: MutableStateFlow<UserIconState> = MutableStateFlow(UserIconState(emptyList(), null, null, false))
    val iconState: StateFlow<UserIconState> = _iconState.asStateFlow()
    /**
     * Null means no pending event; a set event stays until eventHandled clears it.
     */
    private val _iconEventState = MutableStateFlow<UserIconEvent?>(null)
    val iconEventState = _iconEventState.asStateFlow()

    init {
        // Only successful results change the name; for firstName "Ana" and a blank lastName the
        // joined "Ana " trims to "Ana", and missing info gives an empty name.
        allEmergencyInfoUseCase().onEach {
            if (it is ResultWrapper.Success) {
                _screenState.update { myAchievementsState -> myAchievementsState.copy(name = it.data?.myInfo?.let { myInfo -> "${myInfo.firstName} ${myInfo.lastName}".trim() } ?: "") }
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
        // Placeholders for every type, with isLoading true, give the saved widgets something to
        // show before the dashboard response arrives.
        initWidgets()
        loadData()
    }

    private fun initWidgets() {
        viewModelScope.launch {
            setupWidgets(availableWidgets = MyAchievementDashboardType.entries.map { type ->
                MyAchievementDashboardItem(type, null, isLoading = true)
            })
        }
    }

    private fun loadData() {
        val types = challengesRepository.getMyAchievementsWidgets()
        // Success with data rebuilds the widgets, points, activity level and icons, Success
        // without data and Failure both set the error flag, and any other state is ignored.
        getDashboardUseCase(true, true, true, true, true).onEach { state ->
            when (state) {
                is ResultState.Success -> state.data?.let {
                    var activityType: ActivityLevelType? = null
                    // Items are built for every type, not only the saved ones, so allWidgets still
                    // offers the types a user can add; the MY_ACTIVITY pass also captures the
                    // level for the screen state.
                    val widgets = MyAchievementDashboardType.entries.map { type ->
                        val item = connectTypeWithData(type, it)
                        if (type == MyAchievementDashboardType.MY_ACTIVITY) {
                            activityType = (item.data as? ActivityLevelModel)?.type
                        }
                        item
                    }
                    setupWidgets(widgets)
                    _screenState.update { myAchievementsState ->
                        myAchievementsState.copy(
                            points = it.userPoints,
                            isLoading = false,
                            isError = false,
                            activityLevelType = activityType
                        )
                    }
                    // Icons are only set up from a successful response with data.
                    handleIcons(it.userProfilePhotoUrl, it.userProfilePhotoUrls)
                } ?: _screenState.update { myAchievementsState ->
                    myAchievementsState.copy(
                        isLoading = false,
                        isError = true
                    )
                }

                is ResultState.Failure -> _screenState.update { myAchievementsState ->
                    myAchievementsState.copy(
                        isLoading = false,
                        isError = true
                    )
                }

                else -> Unit
            }

        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Keeps the repository's order: saved [MY_PROGRESS, MY_AWARDS] yields [progress item, awards
     * item], a saved type with no available item is dropped, and a type saved twice adds its item
     * twice.
     */
    private fun setupWidgets(availableWidgets: List<MyAchievementDashboardItem>) {
        val widgets: MutableList<MyAchievementDashboardItem> = mutableListOf()
        challengesRepository.getMyAchievementsWidgets().forEach { type ->
            availableWidgets.firstOrNull { it.type == type }?.let { widget ->
                widgets.add(widget)
            }
        }
        _dashboardState.update { it.copy(allWidgets = availableWidgets, widgets = widgets) }
    }

    /**
     * Both entering and leaving edit mode persist the current widget list.
     */
    fun onEditModeChange(editMode: Boolean) = viewModelScope.launch {
        _editModeState.emit(editMode)
        saveWidgets()
    }

    fun onWidgetDelete(widget: MyAchievementDashboardItem) {
        saveWidgets()
    }

    fun onWidgetMove() {
        saveWidgets()
    }

    /**
     * Only the widget types are stored, in display order, read from dashboardState at the time the
     * coroutine runs.
     */
    private fun saveWidgets() = viewModelScope.launch {
        challengesRepository.saveMyAchievementsWidgets(dashboardState.value.widgets.map { it.type })
    }

    private fun connectTypeWithData(
        type: MyAchievementDashboardType,
        data: DashboardResponse
    ): MyAchievementDashboardItem {
        val widgetData = when (type) {
            // At most the first three awards are shown; a missing list becomes empty.
            MyAchievementDashboardType.MY_AWARDS -> data.myAwards?.take(3)?.map { it.toDomain() }
                .orEmpty()

            // With no progress block the start is 0 and the target equals the current points, so
            // 120 points gives 0 to 120; a missing start also falls back to 0.
            MyAchievementDashboardType.MY_PROGRESS -> data.progress?.let {
                ProgressWidgetData(
                    currentPoints = data.userPoints,
                    rewardStartingPoints = it.rewardStartingPoints ?: 0,
                    rewardTargetPoints = it.rewardTargetPoints
                )
            } ?: run {
                ProgressWidgetData(
                    currentPoints = data.userPoints,
                    rewardStartingPoints = 0,
                    rewardTargetPoints = data.userPoints
                )
            }

            MyAchievementDashboardType.MY_ACTIVITY -> {
                val activity = data.activity
                // The level is the entry whose top matches the response; no activity or no match
                // leaves the level null.
                val activityLevel =
                    ActivityLevelType.entries.firstOrNull { it.top == activity?.top }

                ActivityLevelModel(activityLevel, data.userPoints)
            }

            // Insights are all mapped with no limit, and any other type gets null data.
            MyAchievementDashboardType.DS_INSIGHTS -> data.insights?.map { it.toDomain() }
                .orEmpty()

            else -> null
        }
        return MyAchievementDashboardItem(type = type, data = widgetData)
    }

    fun onWidgetAdded(item: MyAchievementDashboardItem) {
        viewModelScope.launch {
            _dashboardState.update {
                // Inserts just before the current last widget; with no widgets it becomes the
                // only one.
                val widgets = it.widgets.toMutableList()
                // For widgets [A, B, C] the index is 2, giving [A, B, item, C]; for an empty list,
                // -1 is raised to 0.
                widgets.add((widgets.size - 1).coerceAtLeast(0), item)
                // The new trigger keeps each insert a distinct state for StateFlow.
                it.copy(widgets = widgets, trigger = System.currentTimeMillis())
            }
            // Saving after the update means the stored types include the new item.
            saveWidgets()
        }
    }

    /**
     * Flags are reset first, and then a fresh collection of the dashboard flow starts alongside
     * any earlier one.
     */
    fun retry() = viewModelScope.launch {
        _screenState.update { it.copy(isLoading = true, isError = false) }
        loadData()
    }

    private fun handleIcons(
        userProfilePhotoUrl: String?,
        userProfilePhotoUrls: List<UserProfilePhotoResponse>?
    ) {
        // A missing list of photo groups gives no icon groups.
        val iconGroups = userProfilePhotoUrls?.map {
            it.toDomain()
        } ?: listOf()

        // The saved photo URL wins, then the first color of the first group, otherwise the icon
        // URL is empty.
        val selectedUserIcon = userProfilePhotoUrl
            ?: iconGroups.getOrNull(0)?.colors?.getOrNull(0)?.url ?: ""

        val selectedIcon = UserIcon(selectedUserIcon)
        // The picked icon starts at the saved icon so the picker opens on the current choice.
        _iconState.update { it.copy(userIconGroups = iconGroups, userIcon = selectedIcon, selectedUserIcon = selectedIcon) }
    }

    /**
     * Only the picked icon changes here; the saved userIcon changes only after onSaveClick
     * succeeds.
     */
    fun onColorSelect(color: UserIcon) = viewModelScope.launch {
        _iconState.update { it.copy(selectedUserIcon = color) }
    }


    /**
     * Runs on the IO dispatcher and collects every result the icon update use case emits.
     */
    fun onSaveClick() = viewModelScope.launch(Dispatchers.IO) {
        _iconState.update { it.copy(isLoading = true) }
        // Read after isLoading is set, so the snapshot already has isLoading true.
        val currentState = _iconState.first()
        // Sends the icon picked with onColorSelect; it becomes the saved icon on success.
        updateUserIconUseCase(currentState.selectedUserIcon).collect { result ->
            when (result) {
                is ResultState.Success -> {
                    // The snapshot's selection is marked as saved, so a color picked while the
                    // request runs is not.
                    _iconState.update {
                        it.copy(
                            userIcon = currentState.selectedUserIcon,
                            isLoading = false
                        )
                    }
                    _iconEventState.update { UserIconEvent.UserIconChangeSuccess }
                }

                is ResultState.Failure -> {
                    // On failure the previous saved icon and the current selection are both kept.
                    _iconState.update { it.copy(isLoading = false) }
                    _iconEventState.update { UserIconEvent.UserIconChangeError }
                }

                else -> Unit
            }
        }
    }

    /**
     * Clearing to null lets the same event fire again, since a StateFlow does not re-emit a value
     * equal to its current one.
     */
    fun eventHandled() {
        _iconEventState.update { null }
    }
}
