package com.gardatec.dortavio;

import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamActivity_GeneratedInjector;
import com.gardatec.dortavio.onboarding.OnboardingActivityEntryPoint;
import com.gardatec.dortavio.onboarding.TroubleShootingActivityEntryPoint;
import com.gardatec.dortavio.view.screens.AppUpdateActivityEntryPoint;
import com.gardatec.dortavio.view.screens.CarouselEntryPoint;
import com.gardatec.dortavio.view.screens.LanguageSelectorEntryPoint;
import com.gardatec.dortavio.view.screens.MainActivityEntryPoint;
import com.gardatec.dortavio.view.screens.MayDayTimerActivityEntryPoint;
import com.gardatec.dortavio.view.screens.RouterActivityEntryPoint;
import com.gardatec.dortavio.view.screens.SplashActivityEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dortavio.core.ui.base.ActivityEntryPoint;
import dortavio.feature.authentication.presentation.AuthenticationActivityHolderEntryPoint;

/** Generated File */
public abstract class ActivityComponentBase implements
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, MainActivityEntryPoint, CarouselEntryPoint,
    RouterActivityEntryPoint, MayDayTimerActivityEntryPoint, SplashActivityEntryPoint,
    LanguageSelectorEntryPoint,
    OnboardingActivityEntryPoint, TroubleShootingActivityEntryPoint,
    AppUpdateActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    RemoteSecurityStreamActivity_GeneratedInjector,
    ActivityComponent,
    GeneratedComponent,
    ActivityEntryPoint,
    AuthenticationActivityHolderEntryPoint {

}
