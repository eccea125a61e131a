/*
 * Wraps a MainActivity as a no-argument function that returns the activity's default
 * ViewModelProvider.Factory, read again from the activity on each call.
 */
package com.gardatec.dortavio.view.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory.
 */
class DefaultViewModelFactoryLambda5(activity: MainActivity) : () -> ViewModelProvider.Factory {
  private val activity: ComponentActivity = activity

  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
