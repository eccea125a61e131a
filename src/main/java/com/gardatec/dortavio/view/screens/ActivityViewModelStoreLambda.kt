/*
 * A function object that, when invoked, reads viewModelStore from the held activity each time
 * rather than caching it.
 */
package com.gardatec.dortavio.view.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's ViewModelStore.
class ActivityViewModelStoreLambda(activity: MainActivity) : () -> ViewModelStore {
    private val activity: ComponentActivity = activity

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
