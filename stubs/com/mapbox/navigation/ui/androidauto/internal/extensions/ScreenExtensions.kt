// Stand-in for the Mapbox Navigation Android Auto back-press helper: the handler is asked first;
// when it does not take the press, the screen is popped.
package com.mapbox.navigation.ui.androidauto.internal.extensions

import androidx.activity.OnBackPressedCallback
import androidx.car.app.Screen

fun Screen.addBackPressedHandler(onBackPressed: () -> Boolean) {
    carContext.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!onBackPressed()) screenManager.pop()
        }
    })
}
