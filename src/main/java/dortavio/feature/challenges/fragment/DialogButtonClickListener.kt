/*
 * Handles the EditUserIconFragment dialog's buttons by action code: 0 dismisses the dialog, and
 * any other value runs LoadItemsLambda on the view model's scope on the IO dispatcher.
 */
package dortavio.feature.challenges.fragment

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.feature.challenges.viewmodel.LoadItemsLambda

class DialogButtonClickListener (private val dialog: EditUserIconFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                val viewModel = dialog.viewModel
                // viewModelScope ties the load to the view model, so it keeps running after a
                // dismiss and is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadItemsLambda(viewModel))
            }
        }
    }
}
