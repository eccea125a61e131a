/*
 * A function object that returns the LanguageSelectorActivity's current viewModelStore each time
 * it is invoked.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: LanguageSelectorActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
