/*
 * Function object that returns the activity's default ViewModelProvider factory each time it is
 * invoked.
 */
package com.gardatec.dortavio.view.screens

class CarouselActivityFactoryLambda(private val activity: CarouselActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
