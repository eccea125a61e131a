package app.awards

import achievements.AwardResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the awards earned last; a null list means none are pending.
 */
class NewAwardsHolder {
    private val _newAwardsFlow = MutableStateFlow(NewAwardsModel(null))
    val newAwardsFlow: StateFlow<NewAwardsModel> = _newAwardsFlow.asStateFlow()

    fun update(awards: List<AwardResult>?) {
        _newAwardsFlow.value = NewAwardsModel(awards)
    }

    /**
     * Resets the holder, as a new session starts without pending awards.
     */
    fun refresh() {
        clear()
    }

    fun clear() {
        _newAwardsFlow.value = NewAwardsModel(null)
    }
}
