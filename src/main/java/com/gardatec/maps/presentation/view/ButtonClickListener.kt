/*
 * Routes a click on the direction screen by an integer code fixed at construction: 0 calls the
 * fragment's onButtonClick, 1 starts a FavoriteEventHandler with ShowFavoritesAction, and any
 * other value starts one with HideFavoritesAction. Both handler paths read the fragment's
 * viewModel at click time and run in its viewModelScope, so the work is cancelled when that view
 * model is cleared.
 */
package com.gardatec.maps.presentation.view

import android.view.View
import androidx.lifecycle.viewModelScope
import com.gardatec.maps.presentation.viewmodel.FavoriteEventHandler
import app.mapui.event.HideFavoritesAction
import app.mapui.event.ShowFavoritesAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click listener of the direction screen; [type] selects which action runs. */
class ButtonClickListener(fragment: DirectionFragment, type: Int) : View.OnClickListener {
    @JvmField
    val type: Int = type

    @JvmField
    val fragment: DirectionFragment = fragment

    override fun onClick(view: View) {
        // Codes are not checked, so a negative or unknown value falls into the else branch and
        // hides favorites.
        when (type) {
            0 -> {
                fragment.onButtonClick()
                return
            }
            1 -> {
                val viewModel = fragment.viewModel
                // The handler is a compiled suspend block for the given action.
                viewModel.viewModelScope.launch(
                    block = FavoriteEventHandler(ShowFavoritesAction, viewModel, null)
                        as suspend CoroutineScope.() -> Unit
                )
                return
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(
                    block = FavoriteEventHandler(HideFavoritesAction, viewModel, null)
                        as suspend CoroutineScope.() -> Unit
                )
                return
            }
        }
    }
}
