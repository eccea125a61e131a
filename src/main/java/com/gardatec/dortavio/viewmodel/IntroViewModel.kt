/*
 * Exposes one action: completeIntro tells IntroManager that the FeaturesIntro screen has been
 * shown.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen.FeaturesIntro
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val introManager: IntroManager
):ViewModel(){

    fun completeIntro(){
        introManager.introShown(FeaturesIntro)
    }

}
