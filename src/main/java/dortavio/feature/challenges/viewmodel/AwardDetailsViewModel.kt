/*
 * Exposes one award to the details screen as a read-only StateFlow. The award is read once, at
 * construction, from the SavedStateHandle under "key_award", and the flow is seeded with it.
 * Nothing in this class changes the state afterwards.
 */
package dortavio.feature.challenges.viewmodel

import dortavio.feature.challenges.model.Award
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class AwardDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _screenState: MutableStateFlow<AwardDetailsState>
    val screenState: StateFlow<AwardDetailsState>

    init {
        // A missing or null argument throws, so the ViewModel cannot be built without an award
        // being passed in.
        val award = savedStateHandle.get<Award>("key_award") ?: throw IllegalStateException("Please provide award")
        _screenState = MutableStateFlow(AwardDetailsState(award))
        screenState = _screenState.asStateFlow()
    }
}
