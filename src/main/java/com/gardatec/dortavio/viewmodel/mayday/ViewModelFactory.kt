/*
 * Lets ViewModelProvider create MayDayViewModel by delegating to the concrete mayday factory.
 */
package com.gardatec.dortavio.viewmodel.mayday

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardatec.dortavio.MaydayFactoryImpl

class ViewModelFactory(private val assistedFactory: MayDayListener) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass; a listener that is not a MaydayFactoryImpl makes the cast throw.
        return (assistedFactory as MaydayFactoryImpl).createViewModel() as T
    }
}
