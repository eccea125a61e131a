/*
 * Returns MayDayTimerActivity's own ViewModelStore, so anything stored through it shares the
 * activity's scope.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: MayDayTimerActivity) : Function0<ViewModelStore>  {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
