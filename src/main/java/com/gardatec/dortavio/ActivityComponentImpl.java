/*
 * Per-activity dependency container. It is built with the app-wide singleton component, the
 * retained component and the activity, and it fills the fields of each supported activity from the
 * singleton component's providers. It also hands out fragment, view and view-model component
 * builders that carry the same singleton and retained parents, so everything created under an
 * activity resolves against one shared graph. The only object it creates for itself is a cached
 * MayDay listener provider, set up in the constructor, so construction must finish before any
 * inject call. Hilt's view-model lookup pairs the key map from getViewModelKeys with a fresh
 * view-model builder.
 */
package com.gardatec.dortavio;

import com.gardatec.dortavio.viewmodel.AccountProfileViewModel;
import com.gardatec.maps.presentation.viewmodel.MapboxFavoriteDetailsViewModel;
import com.gardatec.dortavio.notifications.presentation.details.AlertDetailsViewModel;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AlertTypesViewModel;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel;
import dortavio.feature.authentication.presentation.viewmodel.AuthEventViewModel;
import dortavio.feature.challenges.viewmodel.AwardDetailsViewModel;
import dortavio.feature.challenges.viewmodel.AwardsViewModel;
import com.gardatec.dortavio.viewmodel.BluetoothConnectionViewModel;
import dortavio.core.bt.ui.TestDevicesViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.BondMarkerSettingsViewModel;
import com.gardatec.dortavio.remote.CameraStreamViewModel;
import com.gardatec.maps.presentation.viewmodel.CategoryViewModel;
import dortavio.feature.challenges.viewmodel.MyAchievementsViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel;
import com.gardatec.dortavio.viewmodel.DashCamViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.DashCameraViewModel;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.DeleteAccountViewModel;
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel;
import com.gardatec.dortavio.viewmodel.AboutDeviceViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.SdCardViewModel;
import com.gardatec.dortavio.viewmodel.DeviceListViewModel;
import com.gardatec.dortavio.viewmodel.DeviceProfileViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameViewModel;
import com.gardatec.dortavio.quiz.presentation.DeviceStateViewModel;
import com.gardatec.gallery.presentation.viewmodels.LiveViewViewModel;
import com.gardatec.gallery.presentation.viewmodels.GalleryProgressViewModel;
import com.gardatec.dortavio.viewmodel.EditSettingsProfileViewModel;
import dortavio.feature.emergency.presentation.viewmodel.EmergencyContactDetailsViewModel;
import com.gardatec.dortavio.viewmodel.EmergencyInfoViewModel;
import dortavio.feature.emergency.presentation.viewmodel.EmergencyInsuranceViewModel;
import com.gardatec.dortavio.viewmodel.EnvironmentSwitchViewModel;
import com.gardatec.maps.presentation.viewmodel.MapboxDirectionViewModel;
import com.gardatec.dortavio.viewmodel.gps.GPSViewModel;
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewModel;
import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel;
import dortavio.feature.emergency.presentation.viewmodel.IncidentReportDetailsViewModel;
import dortavio.feature.emergency.presentation.viewmodel.IncidentsViewModel;
import dortavio.feature.challenges.viewmodel.ChallengesIntroductionViewModel;
import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.LockClipViewModel;
import dortavio.feature.authentication.presentation.viewmodel.LoginViewModel;
import com.gardatec.dortavio.viewmodel.MainViewModel;
import com.gardatec.maps.presentation.viewmodel.MapBoxRouteChoiceViewModel;
import com.gardatec.maps.presentation.viewmodel.MapLocationViewModel;
import com.gardatec.maps.presentation.viewmodel.MapViewModel;
import com.gardatec.dortavio.nps.NPSViewModel;
import com.gardatec.maps.presentation.viewmodel.NavigationViewModel;
import com.gardatec.dortavio.notifications.presentation.NotificationsViewModel;
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel;
import com.gardatec.dortavio.viewmodel.ota.OtaUpdateViewModel;
import com.gardatec.gallery.presentation.viewmodels.PhotoDetailsViewModel;
import dortavio.feature.authentication.presentation.viewmodel.PreSignUpViewModel;
import com.gardatec.dortavio.viewmodel.ProfileDetailViewModel;
import com.gardatec.dortavio.quiz.presentation.QuizMenuViewModel;
import com.gardatec.dortavio.quiz.presentation.QuizViewModel;
import com.gardatec.dortavio.quiz.presentation.RecommendationsViewModel;
import dortavio.feature.authentication.presentation.viewmodel.SignupViewModel;
import com.gardatec.dortavio.remote.RemoteSecurityEventViewModel;
import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamViewModel;
import dortavio.feature.authentication.presentation.viewmodel.ResetPasswordViewModel;
import dortavio.feature.challenges.viewmodel.NewRewardViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.ScreenSettingViewModel;
import com.gardatec.maps.presentation.viewmodel.MapBoxSearchViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.SettingsHotspotSetupViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.SettingsNewViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionModeViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel;
import com.gardatec.dortavio.viewmodel.SettingsProfilesViewModel;
import com.gardatec.dortavio.viewmodel.SplashViewModel;
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel;
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionsViewModel;
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceViewModel;
import com.gardatec.dortavio.onboarding.presentation.viewmodel.AppSupportFormViewModel;
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel;
import com.gardatec.dortavio.viewmodel.VehicleSelectViewModel;
import com.gardatec.dortavio.viewmodel.VehicleViewModel;
import com.gardatec.gallery.presentation.viewmodels.VideoDetailsViewModel;
import com.gardatec.dortavio.viewmodel.setting_new.WatermarkSettingViewModel;
import com.gardatec.dortavio.viewmodel.IntroViewModel2;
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
import com.gardatec.maps.domain.usecase.StopNavigationUseCase;
import com.gardatec.dortavio.view.screens.MainActivity;
import com.gardatec.dortavio.view.screens.MayDayTimerActivity;
import com.gardatec.dortavio.view.screens.MayDayTimerActivity_GeneratedInjector;
import com.gardatec.gallery.presentation.activity.GalleryActivity;
import com.gardatec.gallery.presentation.activity.GalleryActivity_GeneratedInjector;
import dortavio.feature.authentication.presentation.AuthenticationActivityHolder;
import dortavio.feature.authentication.presentation.AuthenticationActivityHolder_GeneratedInjector;
import dortavio.feature.emergency.presentation.EmergencyActivityHolder;
import dortavio.feature.emergency.presentation.EmergencyActivityHolder_GeneratedInjector;
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity;
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity_GeneratedInjector;
import com.gardatec.dortavio.view.screens.RouterActivity;
import com.gardatec.dortavio.view.screens.SplashActivity;
import com.gardatec.dortavio.viewmodel.mayday.MayDayListener;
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

import dortavio.feature.emergency.domain.usecase.EmergencyDispatchUseCase;
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase;

/** Generated File */
public final class ActivityComponentImpl extends ActivityComponentBase implements OnboardingActivity_GeneratedInjector,
    TroubleShootingActivity_GeneratedInjector, AppUpdateActivity_GeneratedInjector, LanguageSelectorActivity_GeneratedInjector,
    MayDayTimerActivity_GeneratedInjector, GalleryActivity_GeneratedInjector, AuthenticationActivityHolder_GeneratedInjector,
    EmergencyActivityHolder_GeneratedInjector, IncidentReportDetailsActivity_GeneratedInjector {
  /**
   * App-wide parent: every injected value except the MayDay listener, and both emergency use
   * cases, come from its providers or getters.
   */
  private final SingletonComponentImpl singletonComponent;

  /**
   * Retained parent, passed on unchanged to every fragment, view and view-model builder this
   * component creates.
   */
  private final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Self reference. Field initializers run before the constructor body, so this is already
   * non-null when the constructor hands it to MaydayFactoryProvider.
   */
  private final ActivityComponentImpl activityComponent = this;

  /**
   * The activity this component was built for. Inside this class it is read only through the
   * static getActivity accessor.
   */
  private final Activity activity;

  /**
   * Package-private and assigned once in the constructor. The SingleCheck wrapper keeps the first
   * MayDayListener it produces, so later injections through this component get that same listener.
   */
  Provider<MayDayListener> factoryProvider;

  /**
   * Order matters: both parents and the activity are stored first, and only then is the MayDay
   * provider built from them. SingleCheck caches but does not lock, so two threads making the
   * first get() call at once could each create a listener.
   */
  public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {

    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activityParam;
    factoryProvider = SingleCheck.provider(new MaydayFactoryProvider(singletonComponent, activityRetainedComponent, activityComponent));

  }

  /**
   * Static accessor that returns the activity given to the constructor, for code that holds the
   * component but cannot reach its private field.
   */
  public static Activity getActivity(ActivityComponentImpl activityComponent) {
    return activityComponent.activity;
  }

  /**
   * Fills MainActivity field by field. The fields stay unset until this runs, so the activity must
   * not read them before injection. Whether two MainActivity instances share an object depends on
   * how each singleton provider is scoped, not on this method.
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
    // A new StopNavigationUseCase is built on every injection from four singleton providers. The
    // map data holder is fetched a second time here rather than taken from the field assigned
    // above; both fetches return whatever that provider yields.
    instance.resetNavigationSession = new StopNavigationUseCase(singletonComponent.provideMapboxNavigationProvider.get(),
        singletonComponent.provideNavigationStateHolderProvider.get(),
        singletonComponent.provideMapDataHolderProvider.get(),
        singletonComponent.provideNavigationProgressStateHolderProvider.get());
    instance.tbtDistanceFormatter = singletonComponent.provideMapboxDistanceFormatterProvider.get();
    instance.mainViewModeHolder = singletonComponent.provideMainViewModeHolderProvider.get();
  }

  /**
   * RouterActivity receives only the shared common data.
   */
  public void injectRouterActivity(RouterActivity instance) {

    instance.commonData = singletonComponent.provideCommonDataProvider.get();

  }

  /**
   * Takes the listener from factoryProvider. After the first call the cached listener is returned,
   * so each MayDayTimerActivity injected through this component receives the same listener object.
   */
  @Override
  public void injectMayDayTimerActivity(MayDayTimerActivity instance) {

    instance.factory = factoryProvider.get();

  }

  /**
   * SplashActivity reads provideSubscriptionManagerProvider, a different provider from the
   * provideMapsSubscriptionManagerProvider that fills MainActivity's field of the same name.
   */
  @Override
  public void injectSplashActivity(SplashActivity instance) {
    instance.subscriptionsManager = singletonComponent.provideSubscriptionManagerProvider.get();

  }

  /**
   * Empty body, so RemoteSecurityStreamActivity receives nothing from this component. The method
   * is needed because the base class implements that activity's generated injector interface.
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
  public void injectGalleryActivity(GalleryActivity activity) {
  }

  @Override
  public void injectAuthenticationActivityHolder(AuthenticationActivityHolder activity) {
  }

  @Override
  public void injectEmergencyActivityHolder(EmergencyActivityHolder activity) {
  }

  @Override
  public void injectIncidentReportDetailsActivity(IncidentReportDetailsActivity activity) {
  }

  /**
   * Each call returns a new builder whose parent chain includes this activity component, so
   * fragments resolve bindings against this activity and its two parents.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  /**
   * Same pattern as fragmentComponentBuilder, for views attached to this activity: a new builder
   * per call with this component as its nearest parent.
   */
  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  /**
   * Passes the view-model key map and a new view-model builder to Hilt's factory. The builder
   * receives only the singleton and retained components, not this one, so view models cannot be
   * given anything held at activity level.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // getViewModelKeys builds a new map on this call, so each factory returned here holds its own
    // copy of the keys.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
  }

  /**
   * Returns a new builder on every call, with the same two parents as the builder passed to the
   * internal factory above.
   */
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  /**
   * Rebuilds the whole map on every call and does not cache it. Each key is a fully qualified
   * class name. Every value is the literal true except the one for RemoteSecurityStreamViewModel,
   * which comes from its KeyModule.provide() call.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // The expected size of 81 is a capacity hint that equals the number of put calls below, so
    // keep it in step when adding or removing entries. ImmutableMap.Builder.build() throws if two
    // holders yield the same name string. LazyClassKeyMap then answers lookups by Class by
    // matching against these name strings.
    return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(81)
        .put(AboutDeviceViewModel.class.getName(), true)
        .put(AccountProfileViewModel.class.getName(), true)
        .put(DashCamViewModel.class.getName(), true)
        .put(AlertDetailsViewModel.class.getName(), true)
        .put(ScreenSettingViewModel.class.getName(), true)
        .put(AppSettingsViewModel.class.getName(), true)
        .put(AppSupportFormViewModel.class.getName(), true)
        .put(BluetoothConnectionViewModel.class.getName(), true)
        .put(AuthEventViewModel.class.getName(), true)
        .put(AwardDetailsViewModel.class.getName(), true)
        .put(AwardsViewModel.class.getName(), true)
        .put(BondMarkerSettingsViewModel.class.getName(), true)
        .put(EnvironmentSwitchViewModel.class.getName(), true)
        .put(ChallengesIntroductionViewModel.class.getName(), true)
        .put(MapLocationViewModel.class.getName(), true)
        .put(DeleteAccountViewModel.class.getName(), true)
        .put(DeleteDeviceViewModel.class.getName(), true)
        .put(VehicleSelectViewModel.class.getName(), true)
        .put(EditDeviceNameViewModel.class.getName(), true)
        .put(EditDriverNameViewModel.class.getName(), true)
        .put(EmergencyContactDetailsViewModel.class.getName(), true)
        .put(EmergencyInsuranceViewModel.class.getName(), true)
        .put(IncidentsViewModel.class.getName(), true)
        .put(GPSViewModel.class.getName(), true)
        .put(DeviceListViewModel.class.getName(), true)
        .put(GalleryContainerViewModel.class.getName(), true)
        .put(GalleryProgressViewModel.class.getName(), true)
        .put(GalleryViewModel.class.getName(), true)
        .put(HotspotSettingsViewModel.class.getName(), true)
        .put(IncidentReportDetailsViewModel.class.getName(), true)
        .put(LanguageSelectorViewModel.class.getName(), true)
        .put(LiveViewViewModel.class.getName(), true)
        .put(LockClipViewModel.class.getName(), true)
        .put(LoginViewModel.class.getName(), true)
        .put(MainViewModel.class.getName(), true)
        .put(NavigationViewModel.class.getName(), true)
        .put(CategoryViewModel.class.getName(), true)
        .put(MapBoxRouteChoiceViewModel.class.getName(), true)
        .put(MapBoxSearchViewModel.class.getName(), true)
        .put(MapViewModel.class.getName(), true)
        .put(MapboxDirectionViewModel.class.getName(), true)
        .put(MapboxFavoriteDetailsViewModel.class.getName(), true)
        .put(MyAchievementsViewModel.class.getName(), true)
        .put(NPSViewModel.class.getName(), true)
        .put(NewRewardViewModel.class.getName(), true)
        .put(NotificationsViewModel.class.getName(), true)
        .put(OtaUpdateViewModel.class.getName(), true)
        .put(OnboardingViewModel.class.getName(), true)
        .put(PhotoDetailsViewModel.class.getName(), true)
        .put(PreSignUpViewModel.class.getName(), true)
        .put(EmergencyInfoViewModel.class.getName(), true)
        .put(com.gardatec.dortavio.viewmodel.IntroViewModel.class.getName(), true)
        .put(QuizViewModel.class.getName(), true)
        .put(RecommendationsViewModel.class.getName(), true)
        .put(DeviceStateViewModel.class.getName(), true)
        .put(QuizMenuViewModel.class.getName(), true)
        .put(CameraStreamViewModel.class.getName(), true)
        .put(RemoteSecurityEventViewModel.class.getName(), true)
        .put(RemoteSecurityStreamViewModel.class.getName(), RemoteSecurityStreamViewModel_HiltModules.KeyModule.provide())
        .put(ResetPasswordViewModel.class.getName(), true)
        .put(DeviceProfileViewModel.class.getName(), true)
        .put(SdCardViewModel.class.getName(), true)
        .put(AlertTypesViewModel.class.getName(), true)
        .put(SettingsHotspotSetupViewModel.class.getName(), true)
        .put(SettingsNewViewModel.class.getName(), true)
        .put(SettingsOptionModeViewModel.class.getName(), true)
        .put(SettingsOptionViewModel.class.getName(), true)
        .put(ProfileDetailViewModel.class.getName(), true)
        .put(EditSettingsProfileViewModel.class.getName(), true)
        .put(SettingsProfilesViewModel.class.getName(), true)
        .put(DashCameraViewModel.class.getName(), true)
        .put(SignupViewModel.class.getName(), true)
        .put(SplashViewModel.class.getName(), true)
        .put(SubscriptionNotificationViewModel.class.getName(), true)
        .put(SubscriptionsViewModel.class.getName(), true)
        .put(SurveillanceViewModel.class.getName(), true)
        .put(TestDevicesViewModel.class.getName(), true)
        .put(TimeZoneViewModel.class.getName(), true)
        .put(VehicleViewModel.class.getName(), true)
        .put(VideoDetailsViewModel.class.getName(), true)
        .put(WatermarkSettingViewModel.class.getName(), true)
        .put(IntroViewModel2.class.getName(), true)
        .put(dortavio.feature.emergency.presentation.viewmodel.MyEmergencyInfoViewModel.class.getName(), true)
        .put(dortavio.feature.emergency.presentation.viewmodel.AllEmergencyInfoViewModel.class.getName(), true)
        .build());
  }

  /**
   * Builds a new EmergencyDispatchUseCase on every call from the singleton component's emergency
   * repository and network monitor. Nothing is cached here, so two calls return two separate
   * instances.
   */
  public EmergencyDispatchUseCase createEmergencyUseCaseWithRepository() {
    return new EmergencyDispatchUseCase(singletonComponent.getEmergencyRepository(), singletonComponent.getNetworkMonitor());
  }

  /**
   * Like createEmergencyUseCaseWithRepository but with the repository alone. Each call yields a
   * separate GetAllEmergencyInfoUseCase.
   */
  public GetAllEmergencyInfoUseCase createEmergencyUseCase() {
    return new GetAllEmergencyInfoUseCase(singletonComponent.getEmergencyRepository());
  }

}
