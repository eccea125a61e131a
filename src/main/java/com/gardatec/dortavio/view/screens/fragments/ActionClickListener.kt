/*
 * Routes a click by its action code: ACTION_DELETE launches CollectDeleteAccountLambda on the
 * fragment's view model, and every other code pops the parent fragment manager's back stack.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.View
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.appSettings.presentation.viewmodel.CollectDeleteAccountLambda
import kotlinx.coroutines.launch

internal class ActionClickListener(
    private val fragment: DeleteAccountFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            ACTION_DELETE -> {
                with(fragment.viewModel) {
                    val coroutineScope = viewModelScope
                    // The work is launched in viewModelScope, which outlives the fragment's view,
                    // so it is cancelled only when the view model is cleared.
                    coroutineScope.launch { CollectDeleteAccountLambda(this@with).invoke(this) }
                }
            }
            else -> {
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        const val ACTION_DELETE = 0
    }
}
