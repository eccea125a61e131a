package com.gardatec.dortavio;

import com.gardatec.dortavio.onboarding.OnboardingActivity;
import com.gardatec.dortavio.onboarding.OnboardingActivity_GeneratedInjector;
import com.gardatec.dortavio.onboarding.TroubleShootingActivity;
import com.gardatec.dortavio.onboarding.TroubleShootingActivity_GeneratedInjector;
import com.gardatec.dortavio.view.screens.AppUpdateActivity;
import com.gardatec.dortavio.view.screens.AppUpdateActivity_GeneratedInjector;
import com.gardatec.dortavio.view.screens.LanguageSelectorActivity;
import com.gardatec.dortavio.view.screens.LanguageSelectorActivity_GeneratedInjector;
import android.app.Activity;

import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamActivity;
import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamViewModel_HiltModules;
import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.gardatec.gallery.presentation.viewmodels.I1LazyKeyHolderB;
import com.gardatec.gallery.presentation.viewmodels.M0LazyKeyHolderB;
import com.gardatec.gallery.presentation.viewmodels.O1LazyKeyHolderB;
import com.gardatec.gallery.presentation.viewmodels.P2LazyKeyHolderB;
import com.gardatec.gallery.presentation.viewmodels.W0LazyKeyHolderB;
import com.gardatec.gallery.presentation.viewmodels.Z1LazyKeyHolderB;
import com.gardatec.maps.domain.usecase.StopNavigationUseCase;
import com.gardatec.maps.presentation.viewmodel.B2KeepHolderB;
import com.gardatec.maps.presentation.viewmodel.E0KeepHolderB;
import com.gardatec.maps.presentation.viewmodel.F1KeepHolderB;
import com.gardatec.maps.presentation.viewmodel.I2KeepHolderB;
import com.gardatec.maps.presentation.viewmodel.MapBoxRouteKeepHolderB;
import com.gardatec.maps.presentation.viewmodel.T1KeepHolderB;
import com.gardatec.maps.presentation.viewmodel.UKeepHolderB;
import com.gardatec.maps.presentation.viewmodel.XKeepHolderB;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModelKeys;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.FlowViewModelKeys;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingsViewModelKeys;
import com.gardatec.dortavio.notifications.presentation.NotificationsKeepFieldTypeHolder;
import com.gardatec.dortavio.notifications.presentation.details.LazyClassKeyRegistry;
import com.gardatec.dortavio.nps.NpsViewModelKeyRegistry;
import com.gardatec.dortavio.onboarding.presentation.viewmodel.ViewModelLazyKeysB;
import com.gardatec.dortavio.onboarding.presentation.viewmodel.ViewModelLazyKeysD;
import com.gardatec.dortavio.quiz.presentation.QuizLazyKeyHolderB;
import com.gardatec.dortavio.quiz.presentation.QuizRecommendationsKeyHolder;
import com.gardatec.dortavio.quiz.presentation.QuizReminderFieldKeeper;
import com.gardatec.dortavio.quiz.presentation.QuizSummaryFieldKeeper;
import com.gardatec.dortavio.remote.T0KeyHolderAlt;
import com.gardatec.dortavio.remote.YKeyHolderAlt;
import com.gardatec.dortavio.view.screens.MainActivity;
import com.gardatec.dortavio.view.screens.MayDayTimerActivity;
import com.gardatec.dortavio.view.screens.RouterActivity;
import com.gardatec.dortavio.view.screens.SplashActivity;
import com.gardatec.dortavio.viewmodel.BottomSheetLazyKeys;
import com.gardatec.dortavio.viewmodel.C0ClassKeyHolderAlt;
import com.gardatec.dortavio.viewmodel.C2ClassKeyHolderAlt;
import com.gardatec.dortavio.viewmodel.C5ClassKeyHolderAlt;
import com.gardatec.dortavio.viewmodel.DeleteDeviceLazyKeyHolder;
import com.gardatec.dortavio.viewmodel.F8KeepFieldHolder;
import com.gardatec.dortavio.viewmodel.GKeepFieldHolder;
import com.gardatec.dortavio.viewmodel.H4LazyKeyHolder;
import com.gardatec.dortavio.viewmodel.K6LazyKeyHolder;
import com.gardatec.dortavio.viewmodel.L0LazyKeyHolder;
import com.gardatec.dortavio.viewmodel.M8LazyKeyHolder;
import com.gardatec.dortavio.viewmodel.N2LazyKeyHolder;
import com.gardatec.dortavio.viewmodel.O7LazyKeyHolder;
import com.gardatec.dortavio.viewmodel.P5LazyKeyHolder;
import com.gardatec.dortavio.viewmodel.ViewModelFactoryKeys;
import com.gardatec.dortavio.viewmodel.ViewModelMapKeys;
import com.gardatec.dortavio.viewmodel.ViewModelSettingsKeys;
import com.gardatec.dortavio.viewmodel.ViewModelStateKeys;
import com.gardatec.dortavio.viewmodel.Y4ClassKeyHolder;
import com.gardatec.dortavio.viewmodel.gps.GpsViewModelKeysB;
import com.gardatec.dortavio.viewmodel.mayday.MayDayListener;
import com.gardatec.dortavio.viewmodel.ota.LazyKeyHolderB;
import com.gardatec.dortavio.viewmodel.setting_new.BondMarkerSettingsViewModelHolder;
import com.gardatec.dortavio.viewmodel.setting_new.D1KeepHolderB;
import com.gardatec.dortavio.viewmodel.setting_new.E5KeepHolderB;
import com.gardatec.dortavio.viewmodel.setting_new.F2KeepHolderB;
import com.gardatec.dortavio.viewmodel.setting_new.G3KeepHolderB;
import com.gardatec.dortavio.viewmodel.setting_new.GKeepHolderB;
import com.gardatec.dortavio.viewmodel.setting_new.KeepHolderPrimary;
import com.gardatec.dortavio.viewmodel.setting_new.KeepHolderQuaternary;
import com.gardatec.dortavio.viewmodel.setting_new.KeepHolderSecondary;
import com.gardatec.dortavio.viewmodel.setting_new.SettingsHotspotSetupViewModelHolder;
import com.gardatec.dortavio.viewmodel.setting_new.ViewModelKeyHolderC;
import com.gardatec.dortavio.viewmodel.setting_new.ViewModelKeyHolderF;
import com.gardatec.dortavio.viewmodel.setting_new.ViewModelKeyHolderG;
import com.gardatec.dortavio.viewmodel.surveillance.LazyClassKeyHolderAlt;
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneKeyHolder;
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModelKeyHolder;
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionViewModelKeyHolder;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import dortavio.core.bt.ui.LazyClassKeysB;
import dortavio.feature.authentication.presentation.viewmodel.ViewModelKeepHolderC;
import dortavio.feature.authentication.presentation.viewmodel.ViewModelKeepHolderG;
import dortavio.feature.authentication.presentation.viewmodel.ViewModelKeepHolderM;
import dortavio.feature.authentication.presentation.viewmodel.ViewModelKeepHolderQ;
import dortavio.feature.authentication.presentation.viewmodel.ViewModelKeepHolderZ;
import dortavio.feature.challenges.viewmodel.KeepFieldHolderC;
import dortavio.feature.challenges.viewmodel.KeepFieldHolderD;
import dortavio.feature.challenges.viewmodel.KeepFieldHolderF;
import dortavio.feature.challenges.viewmodel.KeepFieldHolderH;
import dortavio.feature.challenges.viewmodel.KeepFieldHolderJ;
import dortavio.feature.emergency.domain.usecase.EmergencyDispatchUseCase;
import dortavio.feature.emergency.domain.usecase.ObserveEmergencyUseCase;
import dortavio.feature.emergency.presentation.viewmodel.EmergencyKeyHolderF;
import dortavio.feature.emergency.presentation.viewmodel.EmergencyKeyHolderG;
import dortavio.feature.emergency.presentation.viewmodel.EmergencyKeyHolderM;
import dortavio.feature.emergency.presentation.viewmodel.EmergencyKeyHolderW;

/** Generated File */
public final class ActivityComponentImpl extends ActivityComponentBase implements OnboardingActivity_GeneratedInjector,
    TroubleShootingActivity_GeneratedInjector, AppUpdateActivity_GeneratedInjector, LanguageSelectorActivity_GeneratedInjector {
  /**
   * Shared parent component; every singleton-scoped binding injected below is fetched through it.
   */
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Self reference handed to child builders and providers. Field initializers run before the
   * constructor body, so it is already non-null when used in the constructor.
   */
  private final ActivityComponentImpl activityComponent = this;

  private final Activity activity;

  /**
   * Set once in the constructor and read by injectMayDayTimerActivity.
   */
  Provider<MayDayListener> factoryProvider;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {

    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activityParam;
    // SingleCheck memoizes without locking, so repeated injections through this component normally
    // get the same MayDayListener. Two concurrent first calls may each build one.
    factoryProvider = SingleCheck.provider(new MaydayFactoryProvider(singletonComponent, activityRetainedComponent, activityComponent));

  }

  /**
   * Static accessor so providers and builders in this package can reach the activity this
   * component was built for.
   */
  public static Activity getActivity(ActivityComponentImpl activityComponent) {
    return activityComponent.activity;
  }

  /**
   * All fields come from singleton-level providers except resetNavigationSession, which is built
   * fresh on every injection and not cached here.
   */
  @Override
  public void injectMainActivity(MainActivity instance) {
    instance.lockBackLogger = singletonComponent.bindLockBackLogAnalyticsProvider.get();
    instance.firebaseLogger = singletonComponent.bindFirebaseLogAnalyticsProvider.get();
    instance.notificationEventHolder = singletonComponent.provideNotificationHolderProvider.get();
    instance.configRepo = singletonComponent.provideConfigRepoProvider.get();
    instance.commonData = singletonComponent.provideCommonDataProvider.get();
    instance.notificationIntentCreatorHolder = singletonComponent.provideNotificationIntentCreatorHolderProvider.get();
    instance.subscriptionsManager = singletonComponent.provideMapsSubscriptionManagerProvider.get();
    instance.rewardsManager = singletonComponent.provideRewardsManagerProvider.get();
    instance.remoteConfig = singletonComponent.provideRemoteConfigHolderProvider.get();
    instance.mapDataHolder = singletonComponent.provideMapDataHolderProvider.get();
    instance.locationHolder = singletonComponent.provideLocationHolderProvider.get();
    // The map data holder provider is queried twice here: once above for mapDataHolder and once
    // for the use case.
    instance.resetNavigationSession = new StopNavigationUseCase(singletonComponent.provideMapboxNavigationProvider.get(),
        singletonComponent.provideNavigationStateHolderProvider.get(),
        singletonComponent.provideMapDataHolderProvider.get(),
        singletonComponent.provideNavigationProgressStateHolderProvider.get());
    instance.tbtDistanceFormatter = singletonComponent.provideMapboxDistanceFormatterProvider.get();
    instance.mainViewModeHolder = singletonComponent.provideMainViewModeHolderProvider.get();
  }

  @Override
  public void injectRouterActivity(RouterActivity instance) {

    instance.commonData = singletonComponent.provideCommonDataProvider.get();

  }

  @Override
  public void injectMayDayTimerActivity(MayDayTimerActivity instance) {

    // Goes through the SingleCheck provider rather than building directly, so every
    // MayDayTimerActivity injected by this component shares one factory.
    instance.factory = factoryProvider.get();

  }

  @Override
  public void injectSplashActivity(SplashActivity instance) {
    // This reads provideSubscriptionManagerProvider, not the
    // provideMapsSubscriptionManagerProvider that MainActivity's field of the same name uses.
    instance.subscriptionsManager = singletonComponent.provideSubscriptionManagerProvider.get();

  }

  /**
   * Intentionally empty: this component injects no members into RemoteSecurityStreamActivity. The
   * method exists to satisfy the generated injector interface.
   */
  @Override
  public void injectRemoteSecurityStreamActivity(RemoteSecurityStreamActivity activity) {

  }

  /** These activities hold no injected fields; the casts in their Hilt bases need the methods. */
  @Override
  public void injectOnboardingActivity(OnboardingActivity activity) {
  }

  @Override
  public void injectTroubleShootingActivity(TroubleShootingActivity activity) {
  }

  @Override
  public void injectAppUpdateActivity(AppUpdateActivity activity) {
  }

  @Override
  public void injectLanguageSelectorActivity(LanguageSelectorActivity activity) {
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Returns a new builder on every call; each one shares this component and its parents.
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  /**
   * The ViewModel component builder is given only the singleton and retained components, never
   * this activity component. ViewModels therefore cannot depend on activity-scoped bindings.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  /**
   * Rebuilds the whole map on every call; nothing is cached.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // The expected size of 82 is a capacity hint that equals the number of put calls below, so
    // keep it in step when adding or removing entries. ImmutableMap.Builder.build() throws if two
    // holders yield the same name string. LazyClassKeyMap then answers lookups by Class by
    // matching against these name strings.
    return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(82)
        .put(GKeepFieldHolder.lazyClassKeyName, true)
        .put(ViewModelStateKeys.lazyClassKeyName, true)
        .put(C0ClassKeyHolderAlt.lazyClassKeyName, true)
        .put(LazyClassKeyRegistry.lazyClassKeyName, true)
        .put(GKeepHolderB.lazyClassKeyName, true)
        .put(AppSettingsViewModelKeys.lazyClassKeyName, true)
        .put(ViewModelLazyKeysB.lazyClassKeyName, true)
        .put(L0LazyKeyHolder.lazyClassKeyName, true)
        .put(ViewModelKeepHolderC.lazyClassKeyName, true)
        .put(KeepFieldHolderD.lazyClassKeyName, true)
        .put(KeepFieldHolderH.lazyClassKeyName, true)
        .put(BondMarkerSettingsViewModelHolder.lazyClassKeyName, true)
        .put(ViewModelSettingsKeys.lazyClassKeyName, true)
        .put(KeepFieldHolderJ.lazyClassKeyName, true)
        .put(UKeepHolderB.lazyClassKeyName, true)
        .put(FlowViewModelKeys.lazyClassKeyName, true)
        .put(DeleteDeviceLazyKeyHolder.lazyClassKeyName, true)
        .put(ViewModelMapKeys.lazyClassKeyName, true)
        .put(KeepHolderPrimary.lazyClassKeyName, true)
        .put(D1KeepHolderB.lazyClassKeyName, true)
        .put(EmergencyKeyHolderG.lazyClassKeyName, true)
        .put(EmergencyKeyHolderM.lazyClassKeyName, true)
        .put(EmergencyKeyHolderW.lazyClassKeyName, true)
        .put(GpsViewModelKeysB.lazyClassKeyName, true)
        .put(C2ClassKeyHolderAlt.lazyClassKeyName, true)
        .put(M0LazyKeyHolderB.lazyClassKeyName, true)
        .put(W0LazyKeyHolderB.lazyClassKeyName, true)
        .put(I1LazyKeyHolderB.lazyClassKeyName, true)
        .put(F2KeepHolderB.lazyClassKeyName, true)
        .put(EmergencyKeyHolderF.lazyClassKeyName, true)
        .put(N2LazyKeyHolder.lazyClassKeyName, true)
        .put(O1LazyKeyHolderB.lazyClassKeyName, true)
        .put(ViewModelKeyHolderC.lazyClassKeyName, true)
        .put(ViewModelKeepHolderM.lazyClassKeyName, true)
        .put(H4LazyKeyHolder.lazyClassKeyName, true)
        .put(XKeepHolderB.lazyClassKeyName, true)
        .put(E0KeepHolderB.lazyClassKeyName, true)
        .put(MapBoxRouteKeepHolderB.lazyClassKeyName, true)
        .put(F1KeepHolderB.lazyClassKeyName, true)
        .put(T1KeepHolderB.lazyClassKeyName, true)
        .put(B2KeepHolderB.lazyClassKeyName, true)
        .put(I2KeepHolderB.lazyClassKeyName, true)
        .put(KeepFieldHolderC.lazyClassKeyName, true)
        .put(NpsViewModelKeyRegistry.lazyClassKeyName, true)
        .put(KeepFieldHolderF.lazyClassKeyName, true)
        .put(NotificationsKeepFieldTypeHolder.lazyClassKeyName, true)
        .put(LazyKeyHolderB.lazyClassKeyName, true)
        .put(ViewModelLazyKeysD.lazyClassKeyName, true)
        .put(Z1LazyKeyHolderB.lazyClassKeyName, true)
        .put(ViewModelKeepHolderQ.lazyClassKeyName, true)
        .put(Y4ClassKeyHolder.lazyClassKeyName, true)
        .put(C5ClassKeyHolderAlt.lazyClassKeyName, true)
        .put(QuizReminderFieldKeeper.lazyClassKeyName, true)
        .put(QuizRecommendationsKeyHolder.lazyClassKeyName, true)
        .put(QuizSummaryFieldKeeper.lazyClassKeyName, true)
        .put(QuizLazyKeyHolderB.lazyClassKeyName, true)
        .put(YKeyHolderAlt.lazyClassKeyName, true)
        .put(T0KeyHolderAlt.lazyClassKeyName, true)
        .put(RemoteSecurityStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RemoteSecurityStreamViewModel_HiltModules.KeyModule.provide())
        .put(ViewModelKeepHolderZ.lazyClassKeyName, true)
        .put(P5LazyKeyHolder.lazyClassKeyName, true)
        .put(G3KeepHolderB.lazyClassKeyName, true)
        .put(SettingsViewModelKeys.lazyClassKeyName, true)
        .put(SettingsHotspotSetupViewModelHolder.lazyClassKeyName, true)
        .put(E5KeepHolderB.lazyClassKeyName, true)
        .put(ViewModelKeyHolderG.lazyClassKeyName, true)
        .put(ViewModelKeyHolderF.lazyClassKeyName, true)
        .put(BottomSheetLazyKeys.lazyClassKeyName, true)
        .put(K6LazyKeyHolder.lazyClassKeyName, true)
        .put(ViewModelFactoryKeys.lazyClassKeyName, true)
        .put(KeepHolderQuaternary.lazyClassKeyName, true)
        .put(ViewModelKeepHolderG.lazyClassKeyName, true)
        .put(O7LazyKeyHolder.lazyClassKeyName, true)
        .put(SubscriptionNotificationViewModelKeyHolder.lazyClassKeyName, true)
        .put(SubscriptionViewModelKeyHolder.lazyClassKeyName, true)
        .put(LazyClassKeyHolderAlt.lazyClassKeyName, true)
        .put(LazyClassKeysB.lazyClassKeyName, true)
        .put(TimeZoneKeyHolder.lazyClassKeyName, true)
        .put(F8KeepFieldHolder.lazyClassKeyName, true)
        .put(P2LazyKeyHolderB.lazyClassKeyName, true)
        .put(KeepHolderSecondary.lazyClassKeyName, true)
        .put(M8LazyKeyHolder.lazyClassKeyName, true)
        .build());
  }

  /**
   * Builds a new use case on every call; both collaborators come from the singleton component.
   */
  public EmergencyDispatchUseCase createEmergencyUseCaseWithRepository() {
    return new EmergencyDispatchUseCase(singletonComponent.getEmergencyRepository(), singletonComponent.getNetworkMonitor());
  }

  /**
   * Builds a new use case on every call, over the same singleton-provided emergency repository.
   */
  public ObserveEmergencyUseCase createEmergencyUseCase() {
    return new ObserveEmergencyUseCase(singletonComponent.getEmergencyRepository());
  }

}
