/*
 * Sets up the tree of dependency-injection components that Dagger and Hilt use to supply objects
 * across the app. SingletonC is the root, with ActivityRetainedC, AuthUserC and ServiceC below it;
 * ActivityC and ViewModelC are siblings under ActivityRetainedC, FragmentC and ViewC sit under
 * ActivityC, and ViewWithFragmentC sits under FragmentC. Each parent learns of a child through a
 * small builder module that names the child in its subcomponents list and binds the child's nested
 * Builder to a builder type. Hilt's managers then fetch that builder through entry-point
 * interfaces the parent implements. A child sees all of its ancestors' bindings but none of its
 * siblings', so the component a module is listed on decides which classes can inject its types.
 */
package com.gardatec.dortavio;

import com.amazonaws.kinesisvideo.di.StreamModule;
import com.amazonaws.kinesisvideo.view.RemoteSecurityInfoDialog_GeneratedInjector;
import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamActivity_GeneratedInjector;
import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamViewModel_HiltModules;
import com.gardatec.alerts.data.di.AlertsModule;
import com.gardatec.gallery.data.di.GalleryModule;
import com.gardatec.gallery.presentation.GalleryContainerFragment_GeneratedInjector;
import com.gardatec.gallery.presentation.GalleryFilesFragment_GeneratedInjector;
import com.gardatec.gallery.presentation.GalleryProgressDialogFragment_GeneratedInjector;
import com.gardatec.gallery.presentation.LiveViewFragment_GeneratedInjector;
import com.gardatec.gallery.presentation.PhotoDetailsFragment_GeneratedInjector;
import com.gardatec.gallery.presentation.VideoDetailsFragment_GeneratedInjector;
import com.gardatec.gallery.presentation.activity.GalleryActivity_GeneratedInjector;
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewModel_HiltModules;
import com.gardatec.gallery.presentation.viewmodels.GalleryProgressViewModel_HiltModules;
import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel_HiltModules;
import com.gardatec.gallery.presentation.viewmodels.LiveViewViewModel_HiltModules;
import com.gardatec.gallery.presentation.viewmodels.PhotoDetailsViewModel_HiltModules;
import com.gardatec.gallery.presentation.viewmodels.VideoDetailsViewModel_HiltModules;
import com.gardatec.maps.data.di.AndroidAutoModule;
import com.gardatec.maps.data.di.MainCarSessionEntryPoint;
import com.gardatec.maps.data.di.MapBoxModule;
import com.gardatec.maps.data.di.MapBoxSearchModule;
import com.gardatec.maps.data.di.MapUseCaseModule;
import com.gardatec.maps.data.di.MapsModule;
import com.gardatec.maps.presentation.di.MapboxPresentationDI;
import com.gardatec.maps.presentation.fragments.ScreenFragmentEntryPoint;
import com.gardatec.maps.presentation.fragments.MapViewFragmentEntryPoint;
import com.gardatec.maps.presentation.viewmodel.MapBoxBaseViewModel_HiltModules;
import com.gardatec.maps.presentation.viewmodel.MapBoxCategoriesViewModel_HiltModules;
import com.gardatec.maps.presentation.viewmodel.MapBoxRouteChoiceViewModel_HiltModules;
import com.gardatec.maps.presentation.viewmodel.MapBoxSearchViewModel_HiltModules;
import com.gardatec.maps.presentation.viewmodel.MapViewModel_HiltModules;
import com.gardatec.maps.presentation.viewmodel.MapboxDirectionViewModel_HiltModules;
import com.gardatec.maps.presentation.viewmodel.MapboxFavoriteDetailsViewModel_HiltModules;
import com.gardatec.maps.service.MainCarAppService_GeneratedInjector;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel_HiltModules;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.DeleteAccountViewModel_HiltModules;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingAlertTypeListViewModel_HiltModules;
import com.gardatec.dortavio.di.AppModule;
import com.gardatec.dortavio.di.DataBaseModule;
import com.gardatec.dortavio.di.RepositoryModule;
import com.gardatec.dortavio.di.UseCaseModule;
import com.gardatec.dortavio.notifications.presentation.NotificationsFragment_GeneratedInjector;
import com.gardatec.dortavio.notifications.presentation.NotificationsViewModel_HiltModules;
import com.gardatec.dortavio.notifications.presentation.details.AlertHistoryDetailsViewModel_HiltModules;
import com.gardatec.dortavio.nps.NpsDialogEntryPoint;
import com.gardatec.dortavio.nps.NPSViewModel_HiltModules;
import com.gardatec.dortavio.onboarding.OnboardingActivity_GeneratedInjector;
import com.gardatec.dortavio.onboarding.TroubleShootingActivity_GeneratedInjector;
import com.gardatec.dortavio.onboarding.data.di.FreshdeskModule;
import com.gardatec.dortavio.onboarding.data.di.HiltWrapper_FreshdeskModule_TroubleshootingEntryBridge;
import com.gardatec.dortavio.onboarding.data.di.HiltWrapper_FreshdeskModule_TroubleshootingEntryPoint;
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingAddDevicesFragment_GeneratedInjector;
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingDeviceFoundFragment_GeneratedInjector;
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingDeviceNotFoundFragment_GeneratedInjector;
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingSearchingFragment_GeneratedInjector;
import com.gardatec.dortavio.onboarding.presentation.viewmodel.AppSupportFormViewModel_HiltModules;
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel_HiltModules;
import com.gardatec.dortavio.remote.RemoteSecurityDevicesFragment_GeneratedInjector;
import com.gardatec.dortavio.remote.RemoteSecurityDevicesViewModel_HiltModules;
import com.gardatec.dortavio.remote.RemoteSecurityEventFragment_GeneratedInjector;
import com.gardatec.dortavio.remote.RemoteSecurityEventViewModel_HiltModules;
import com.gardatec.dortavio.view.screens.AppUpdateActivity_GeneratedInjector;
import com.gardatec.dortavio.view.screens.CarouselActivity_GeneratedInjector;
import com.gardatec.dortavio.view.screens.GalleryChooseDeviceFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.LanguageSelectorActivity_GeneratedInjector;
import com.gardatec.dortavio.view.screens.LockClipSettingsFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.SettingsOptionFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.SettingsOptionMoreFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.MainActivity_GeneratedInjector;
import com.gardatec.dortavio.view.screens.MayDayTimerActivity_GeneratedInjector;
import com.gardatec.dortavio.view.screens.OTAUpdateFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.SDCardStatusFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.SplashActivity_GeneratedInjector;
import com.gardatec.dortavio.view.screens.WatermarksFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.AboutDeviceFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.AccountProfileFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.AppSettingsGraphicalFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.DeleteAccountFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.EditDeviceNameFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.EditDriverNameFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.HotspotSettingsFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.TimeZoneFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.VehicleDetailsFragment_GeneratedInjector;
import com.gardatec.dortavio.viewmodel.AboutDeviceViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.AccountProfileViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.AccountVehicleViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.CarouselViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.GalleryChooseDeviceViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.MainViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.SplashViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.VehicleViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.ota.OTAViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.AlexaSettingsViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.BondMarkerSettingsViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.LockClipSettingsViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.SdCardViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.SettingsHotspotSetupViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.SettingsNewViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionModeViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.SettingsSetupAlexaViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.setting_new.WatermarkViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceViewModel_HiltModules;
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel_HiltModules;
import com.gardatec.subscriptions.data.di.SubscriptionsNotificationsModule;
import com.gardatec.subscriptions.presentation.ChooseYourPlanFragment_GeneratedInjector;
import com.gardatec.subscriptions.presentation.SubscriptionCarouselFragment_GeneratedInjector;
import com.gardatec.subscriptions.presentation.SubscriptionTryPremiumFragment_GeneratedInjector;
import com.gardatec.subscriptions.presentation.StoreLinkDialogFragment_GeneratedInjector;
import com.gardatec.subscriptions.presentation.SubscriptionsAccountFragment_GeneratedInjector;
import com.gardatec.subscriptions.presentation.SubscriptionsTestFragment_GeneratedInjector;
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel_HiltModules;
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionsViewModel_HiltModules;
import com.dortavio.customLogging.di.CustomLoggingModuleBinds;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import dortavio.core.analytics.di.AnalyticsModule;
import dortavio.core.analytics.di.HiltWrapper_AnalyticsEntryBridge;
import dortavio.core.analytics.di.HiltWrapper_AnalyticsEntryPoint;
import dortavio.core.analytics.di.HiltWrapper_AnalyticsModule_BindsModule;
import dortavio.core.analytics.util.AnalyticsInterfaces;
import dortavio.core.bt.di.BtModule;
import dortavio.core.bt.ui.TestDevicesFragment_GeneratedInjector;
import dortavio.core.bt.ui.TestDevicesViewModel_HiltModules;
import dortavio.core.common.auth.component.AuthUserComponent;
import dortavio.core.common.di.CommonModule;
import dortavio.core.common.di.NetworkModule;
import dortavio.core.location.di.HiltWrapper_LocationModule;
import dortavio.core.location.di.LocationModule;
import dortavio.core.location.presentation.BackgroundLocationService_GeneratedInjector;
import dortavio.core.ui.base.BaseActivity_GeneratedInjector;
import dortavio.core.ui.di.AndroidComponentsModule;
import dortavio.core.ui.di.CommonUIModule;
import dortavio.feature.authentication.data.di.AuthenticationModule;
import dortavio.feature.authentication.data.di.AuthenticationUseCasesModule;
import dortavio.feature.authentication.data.di.HiltWrapper_AuthenticationEntryBridge;
import dortavio.feature.authentication.data.di.HiltWrapper_AuthenticationEntryPoint;
import dortavio.feature.authentication.data.di.TokenAuthenticatorInterface;
import dortavio.feature.authentication.presentation.AuthenticationActivityHolder_GeneratedInjector;
import dortavio.feature.authentication.presentation.LoginFragment_GeneratedInjector;
import dortavio.feature.authentication.presentation.ResetPasswordFragment_GeneratedInjector;
import dortavio.feature.authentication.presentation.SignUpFragment_GeneratedInjector;
import dortavio.feature.authentication.presentation.viewmodel.AuthenticationViewModel_HiltModules;
import dortavio.feature.authentication.presentation.viewmodel.LoginViewModel_HiltModules;
import dortavio.feature.authentication.presentation.viewmodel.PreSignUpViewModel_HiltModules;
import dortavio.feature.authentication.presentation.viewmodel.ResetPasswordViewModel_HiltModules;
import dortavio.feature.authentication.presentation.viewmodel.SignupViewModel_HiltModules;
import dortavio.feature.challenges.data.di.ChallengesModule;
import dortavio.feature.challenges.fragment.AddWidgetFragment_GeneratedInjector;
import dortavio.feature.challenges.fragment.AwardDetailsFragment_GeneratedInjector;
import dortavio.feature.challenges.fragment.AwardsFragment_GeneratedInjector;
import dortavio.feature.challenges.fragment.ChallengesIntroductionFragment_GeneratedInjector;
import dortavio.feature.challenges.fragment.EditUserIconFragment_GeneratedInjector;
import dortavio.feature.challenges.fragment.GamificationMaintenanceFragment_GeneratedInjector;
import dortavio.feature.challenges.fragment.MyAchievementsDashboardFragment_GeneratedInjector;
import dortavio.feature.challenges.fragment.MyAchievementsFragment_GeneratedInjector;
import dortavio.feature.challenges.fragment.NewRewardFragment_GeneratedInjector;
import dortavio.feature.challenges.viewmodel.AwardDetailsViewModel_HiltModules;
import dortavio.feature.challenges.viewmodel.AwardsViewModel_HiltModules;
import dortavio.feature.challenges.viewmodel.ChallengesIntroductionViewModel_HiltModules;
import dortavio.feature.challenges.viewmodel.MyAchievementsViewModel_HiltModules;
import dortavio.feature.challenges.viewmodel.NewRewardViewModel_HiltModules;
import dortavio.feature.emergency.data.di.EmergencyModule;
import dortavio.feature.emergency.data.di.EmergencyUseCasesModule;
import dortavio.feature.emergency.data.di.HiltWrapper_EmergencyEntryBridge;
import dortavio.feature.emergency.data.di.HiltWrapper_EmergencyEntryPoint;
import dortavio.feature.emergency.presentation.AllEmergencyInfoFragment_GeneratedInjector;
import dortavio.feature.emergency.presentation.EmergencyActivityHolder_GeneratedInjector;
import dortavio.feature.emergency.presentation.EmergencyReportsFragment_GeneratedInjector;
import dortavio.feature.emergency.presentation.details.EmergencyContactDetailsFragment_GeneratedInjector;
import dortavio.feature.emergency.presentation.details.EmergencyInsuranceDetailsFragment_GeneratedInjector;
import dortavio.feature.emergency.presentation.details.EmergencyMyInfoDetailsFragment_GeneratedInjector;
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity_GeneratedInjector;
import dortavio.feature.emergency.presentation.viewmodel.AllEmergencyInfoViewModel_HiltModules;
import dortavio.feature.emergency.presentation.viewmodel.EmergencyContactDetailsViewModel_HiltModules;
import dortavio.feature.emergency.presentation.viewmodel.EmergencyInsuranceViewModel_HiltModules;
import dortavio.feature.emergency.presentation.viewmodel.EmergencyReportsViewModel_HiltModules;
import dortavio.feature.emergency.presentation.viewmodel.IncidentReportDetailsViewModel_HiltModules;
import dortavio.feature.emergency.presentation.viewmodel.MyEmergencyInfoViewModel_HiltModules;
import com.gardatec.maps.presentation.fragments.AddScoutAlertFragment_GeneratedInjector;
import com.gardatec.maps.presentation.fragments.MapBoxCategoriesFragment_GeneratedInjector;
import com.gardatec.maps.presentation.view.MapBoxDirectionBottomDialog_GeneratedInjector;
import com.gardatec.maps.presentation.view.MapBoxFavoriteDetailsBottomDialog_GeneratedInjector;
import com.gardatec.maps.presentation.fragments.MapBoxFavoritesFragment_GeneratedInjector;
import com.gardatec.maps.presentation.fragments.MapBoxRouteChoiceFragment_GeneratedInjector;
import com.gardatec.maps.presentation.view.MapBoxSearchBottomDialog_GeneratedInjector;
import com.gardatec.maps.presentation.fragments.MapViewFragment_GeneratedInjector;
import com.gardatec.maps.presentation.fragments.MapboxMapFragment_GeneratedInjector;
import com.gardatec.dortavio.nps.NPSDialog_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.SettingsHotspotSetupFragment_GeneratedInjector;

/**
 * Serves only as a namespace for the nested module interfaces and component classes, so code
 * refers to them as DortaVioApp_HiltComponents.SingletonC and so on; none of the types here keeps
 * instance state.
 */
public final class DortaVioApp_HiltComponents {
  /**
   * The private constructor keeps the holder from being created; all use goes through its nested
   * static types.
   */
  private DortaVioApp_HiltComponents() {}

  /**
   * Naming ServiceC under subcomponents makes it a child of whatever component installs this
   * module, which here is SingletonC, so services resolve against the singleton graph. Without
   * this entry Dagger would not treat ServiceC as part of the tree, and nothing could supply
   * ServiceC.Builder.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC is a direct child of the root and its objects
   * can depend on any singleton. It is in turn the parent of both ActivityC and ViewModelC, which
   * is what lets an activity and its ViewModels share the bindings kept at this level.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Gives the library's ActivityRetainedComponentBuilder type a concrete implementation.
     * SingletonC exposes it through the HiltWrapper ActivityRetainedComponentBuilderEntryPoint it
     * implements, which is the route by which activity-retained components get built.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed in SingletonC, which makes AuthUserC a child of the root beside
   * ActivityRetainedC and ServiceC. Because it sits beside the activity tree rather than above it,
   * bindings held by AuthUserC are not found by Dagger's parent lookup from activities, fragments
   * or ViewModels; code there can reach them by holding a built AuthUserC and calling its
   * entry-point methods.
   */
  @dagger.Module(
      subcomponents = AuthUserC.class
  )
  interface AuthUserCBuilderModule {
    /**
     * Unlike the other builder modules, the target is AuthUserComponent.Builder, a project
     * interface rather than a library builder. Anything that injects AuthUserComponent.Builder
     * therefore gets a way to make new AuthUserC instances, and each built instance holds its own
     * scoped objects.
     */
    @Binds
    AuthUserComponent.Builder bind(AuthUserC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created beneath an activity's retained
   * component. That gives activities access to objects that outlive configuration changes, as well
   * as to all singletons.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager asks ActivityRetainedC for this builder through the
     * ActivityComponentBuilderEntryPoint it implements when one of the activities listed on
     * ActivityC is injected. Removing this module would leave that entry point with no binding,
     * and the graph would fail to build.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. ViewModels therefore see retained and singleton bindings but never activity- or
   * fragment-level ones, such as whatever HiltWrapper_ActivityModule or MapboxPresentationDI bind.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Bound to the library's ViewModelComponentBuilder so that HiltViewModelFactory can create a
     * new ViewModelC for each ViewModel it makes and take that ViewModel's provider from it. The
     * builder binding lives in ActivityRetainedC, so ActivityC, as another child there, can see it
     * too.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is the child used for views attached directly to an activity,
   * and it inherits activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager gets this builder through the ViewComponentBuilderEntryPoint that
     * ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC sits beneath the component of the activity hosting
   * the fragment. It can inject everything that activity component can, plus what its own modules
   * add.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Path for a listed fragment, for example LoginFragment: FragmentComponentManager takes the
     * host activity's ActivityC, asks its FragmentComponentBuilderEntryPoint for this builder,
     * builds a FragmentC and calls the LoginFragment_GeneratedInjector method on it. The host
     * activity therefore has to have an ActivityC of its own.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which puts ViewWithFragmentC one level below the fragment component,
   * so views inside a fragment can use fragment-level bindings such as those from
   * MapboxPresentationDI.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * ViewComponentManager gets this builder through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Each ViewModel module here is a BindsModule whose matching KeyModule is installed in
   * ActivityRetainedC; the two lists name the same 69 ViewModels, one to one. Adding a ViewModel
   * needs both halves, or the factory cannot produce it. The other modules
   * (AuthenticationUseCasesModule, CommonUIModule, EmergencyUseCasesModule, MapUseCaseModule,
   * UseCaseModule) are installed only here, so their provided bindings exist only inside
   * ViewModelC and cannot be injected into activities, fragments or services.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule pairs with the ViewModelFactoriesEntryPoint
   * this class implements.
   */
  @Subcomponent(
      modules = {
          AboutDeviceViewModel_HiltModules.BindsModule.class,
          AccountProfileViewModel_HiltModules.BindsModule.class,
          AccountVehicleViewModel_HiltModules.BindsModule.class,
          AlertHistoryDetailsViewModel_HiltModules.BindsModule.class,
          AlexaSettingsViewModel_HiltModules.BindsModule.class,
          AllEmergencyInfoViewModel_HiltModules.BindsModule.class,
          AppSettingsViewModel_HiltModules.BindsModule.class,
          AppSupportFormViewModel_HiltModules.BindsModule.class,
          AuthenticationUseCasesModule.class,
          AuthenticationViewModel_HiltModules.BindsModule.class,
          AwardDetailsViewModel_HiltModules.BindsModule.class,
          AwardsViewModel_HiltModules.BindsModule.class,
          BondMarkerSettingsViewModel_HiltModules.BindsModule.class,
          CarouselViewModel_HiltModules.BindsModule.class,
          ChallengesIntroductionViewModel_HiltModules.BindsModule.class,
          CommonUIModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DeleteDeviceViewModel_HiltModules.BindsModule.class,
          EditDeviceNameViewModel_HiltModules.BindsModule.class,
          EditDriverNameViewModel_HiltModules.BindsModule.class,
          EmergencyContactDetailsViewModel_HiltModules.BindsModule.class,
          EmergencyInsuranceViewModel_HiltModules.BindsModule.class,
          EmergencyReportsViewModel_HiltModules.BindsModule.class,
          EmergencyUseCasesModule.class,
          GalleryChooseDeviceViewModel_HiltModules.BindsModule.class,
          GalleryContainerViewModel_HiltModules.BindsModule.class,
          GalleryProgressViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HotspotSettingsViewModel_HiltModules.BindsModule.class,
          IncidentReportDetailsViewModel_HiltModules.BindsModule.class,
          LanguageSelectorViewModel_HiltModules.BindsModule.class,
          LiveViewViewModel_HiltModules.BindsModule.class,
          LockClipSettingsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapBoxBaseViewModel_HiltModules.BindsModule.class,
          MapBoxCategoriesViewModel_HiltModules.BindsModule.class,
          MapBoxRouteChoiceViewModel_HiltModules.BindsModule.class,
          MapBoxSearchViewModel_HiltModules.BindsModule.class,
          MapUseCaseModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MapboxDirectionViewModel_HiltModules.BindsModule.class,
          MapboxFavoriteDetailsViewModel_HiltModules.BindsModule.class,
          MyAchievementsViewModel_HiltModules.BindsModule.class,
          MyEmergencyInfoViewModel_HiltModules.BindsModule.class,
          NPSViewModel_HiltModules.BindsModule.class,
          NewRewardViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OTAViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PhotoDetailsViewModel_HiltModules.BindsModule.class,
          PreSignUpViewModel_HiltModules.BindsModule.class,
          RemoteSecurityDevicesViewModel_HiltModules.BindsModule.class,
          RemoteSecurityEventViewModel_HiltModules.BindsModule.class,
          RemoteSecurityStreamViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SdCardViewModel_HiltModules.BindsModule.class,
          SettingAlertTypeListViewModel_HiltModules.BindsModule.class,
          SettingsHotspotSetupViewModel_HiltModules.BindsModule.class,
          SettingsNewViewModel_HiltModules.BindsModule.class,
          SettingsOptionModeViewModel_HiltModules.BindsModule.class,
          SettingsOptionViewModel_HiltModules.BindsModule.class,
          SettingsSetupAlexaViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionNotificationViewModel_HiltModules.BindsModule.class,
          SubscriptionsViewModel_HiltModules.BindsModule.class,
          SurveillanceViewModel_HiltModules.BindsModule.class,
          TestDevicesViewModel_HiltModules.BindsModule.class,
          TimeZoneViewModel_HiltModules.BindsModule.class,
          UseCaseModule.class,
          VehicleViewModel_HiltModules.BindsModule.class,
          VideoDetailsViewModel_HiltModules.BindsModule.class,
          WatermarkViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Its body is empty because the inherited ViewModelComponentBuilder methods are all that is
    // needed; the nested type only ties that builder to ViewModelC so Dagger can pair them.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Besides the ViewModel KeyModules, this list installs the ActivityC and ViewModelC builder
   * modules, which is what makes both of them children here. It also installs the lifecycle module
   * whose binding the ActivityRetainedLifecycleEntryPoint on this class exposes. The key modules
   * sit here rather than in ViewModelC because the factory checks whether a class is an injectable
   * ViewModel before it builds any ViewModelC. Anything scoped at this level lives as long as the
   * activity's retained component, not just as long as one ActivityC.
   */
  @Subcomponent(
      modules = {
          AboutDeviceViewModel_HiltModules.KeyModule.class,
          AccountProfileViewModel_HiltModules.KeyModule.class,
          AccountVehicleViewModel_HiltModules.KeyModule.class,
          AlertHistoryDetailsViewModel_HiltModules.KeyModule.class,
          AlexaSettingsViewModel_HiltModules.KeyModule.class,
          AllEmergencyInfoViewModel_HiltModules.KeyModule.class,
          AppSettingsViewModel_HiltModules.KeyModule.class,
          AppSupportFormViewModel_HiltModules.KeyModule.class,
          AuthenticationViewModel_HiltModules.KeyModule.class,
          AwardDetailsViewModel_HiltModules.KeyModule.class,
          AwardsViewModel_HiltModules.KeyModule.class,
          BondMarkerSettingsViewModel_HiltModules.KeyModule.class,
          CarouselViewModel_HiltModules.KeyModule.class,
          ChallengesIntroductionViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DeleteDeviceViewModel_HiltModules.KeyModule.class,
          EditDeviceNameViewModel_HiltModules.KeyModule.class,
          EditDriverNameViewModel_HiltModules.KeyModule.class,
          EmergencyContactDetailsViewModel_HiltModules.KeyModule.class,
          EmergencyInsuranceViewModel_HiltModules.KeyModule.class,
          EmergencyReportsViewModel_HiltModules.KeyModule.class,
          GalleryChooseDeviceViewModel_HiltModules.KeyModule.class,
          GalleryContainerViewModel_HiltModules.KeyModule.class,
          GalleryProgressViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HotspotSettingsViewModel_HiltModules.KeyModule.class,
          IncidentReportDetailsViewModel_HiltModules.KeyModule.class,
          LanguageSelectorViewModel_HiltModules.KeyModule.class,
          LiveViewViewModel_HiltModules.KeyModule.class,
          LockClipSettingsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapBoxBaseViewModel_HiltModules.KeyModule.class,
          MapBoxCategoriesViewModel_HiltModules.KeyModule.class,
          MapBoxRouteChoiceViewModel_HiltModules.KeyModule.class,
          MapBoxSearchViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MapboxDirectionViewModel_HiltModules.KeyModule.class,
          MapboxFavoriteDetailsViewModel_HiltModules.KeyModule.class,
          MyAchievementsViewModel_HiltModules.KeyModule.class,
          MyEmergencyInfoViewModel_HiltModules.KeyModule.class,
          NPSViewModel_HiltModules.KeyModule.class,
          NewRewardViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OTAViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PhotoDetailsViewModel_HiltModules.KeyModule.class,
          PreSignUpViewModel_HiltModules.KeyModule.class,
          RemoteSecurityDevicesViewModel_HiltModules.KeyModule.class,
          RemoteSecurityEventViewModel_HiltModules.KeyModule.class,
          RemoteSecurityStreamViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SdCardViewModel_HiltModules.KeyModule.class,
          SettingAlertTypeListViewModel_HiltModules.KeyModule.class,
          SettingsHotspotSetupViewModel_HiltModules.KeyModule.class,
          SettingsNewViewModel_HiltModules.KeyModule.class,
          SettingsOptionModeViewModel_HiltModules.KeyModule.class,
          SettingsOptionViewModel_HiltModules.KeyModule.class,
          SettingsSetupAlexaViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionNotificationViewModel_HiltModules.KeyModule.class,
          SubscriptionsViewModel_HiltModules.KeyModule.class,
          SurveillanceViewModel_HiltModules.KeyModule.class,
          TestDevicesViewModel_HiltModules.KeyModule.class,
          TimeZoneViewModel_HiltModules.KeyModule.class,
          VehicleViewModel_HiltModules.KeyModule.class,
          VideoDetailsViewModel_HiltModules.KeyModule.class,
          WatermarkViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Its body is empty because ActivityRetainedComponentBuilder already declares what is needed;
    // this type only gives Dagger a builder tied to ActivityRetainedC, which
    // ActivityRetainedCBuilderModule then binds.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The four modules give ActivityC its activity-level bindings, support for default ViewModel
   * factories, and the builders for its FragmentC and ViewC children. The injector interfaces
   * listed below are the activities this component can fill in. Each of them also receives
   * bindings from ActivityRetainedC and SingletonC, but not from ViewModelC's use-case modules,
   * since that component is a sibling. DefaultViewModelFactories.ActivityEntryPoint and the
   * ActivityCreatorEntryPoint let Hilt read ViewModel factory inputs from here, including the
   * ViewModelC builder bound one level up.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements RemoteSecurityStreamActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector,
      TroubleShootingActivity_GeneratedInjector, AppUpdateActivity_GeneratedInjector,
      CarouselActivity_GeneratedInjector, LanguageSelectorActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, MayDayTimerActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      BaseActivity_GeneratedInjector, AuthenticationActivityHolder_GeneratedInjector,
      EmergencyActivityHolder_GeneratedInjector, IncidentReportDetailsActivity_GeneratedInjector {
    // Bound through ActivityCBuilderModule, so ActivityComponentManager receives this type
    // whenever it asks for an ActivityComponentBuilder; the empty body relies on the inherited
    // methods.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * No modules are installed here, so what it can supply comes from SingletonC's graph, from types
   * Dagger can construct itself, or from whatever its builder takes in. The entry-point interfaces
   * it implements (troubleshooting, analytics, authentication, emergency) are accessor sets that
   * Dagger implements as provision methods on a built AuthUserC. Their matching EntryBridge
   * modules are installed in SingletonC, not here.
   */
  @Subcomponent
  public abstract static class AuthUserC implements HiltWrapper_FreshdeskModule_TroubleshootingEntryPoint,
      GeneratedComponent, HiltWrapper_AnalyticsEntryPoint, AuthUserComponent,
      HiltWrapper_AuthenticationEntryPoint, HiltWrapper_EmergencyEntryPoint {
    /**
     * Extends the project's AuthUserComponent.Builder, so any inputs that interface declares must
     * be supplied before an AuthUserC can be built. The binding in AuthUserCBuilderModule hands
     * this type out wherever AuthUserComponent.Builder is injected.
     */
    @Subcomponent.Builder
    interface Builder extends AuthUserComponent.Builder {
    }
  }

  /**
   * Declares no modules and no injectors, so a ViewC offers only what ActivityC and its ancestors
   * bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Handed to ViewComponentManager through ViewCBuilderModule; its empty body relies on the
     * methods inherited from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * MapboxPresentationDI is installed only here, so its bindings reach the fragments and dialogs
   * this class injects and the views inside them, but not activities, services or ViewModels. The
   * implemented interfaces are of two kinds. Injector interfaces let the component fill in each
   * listed fragment or dialog. Entry points such as ScreenFragmentEntryPoint,
   * MapViewFragmentEntryPoint and NpsDialogEntryPoint let code pull bindings from a fragment's
   * component directly. A new injectable fragment needs its injector added here, or
   * FragmentComponentManager's cast to it fails.
   */
  @Subcomponent(
      modules = {
          MapboxPresentationDI.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements RemoteSecurityInfoDialog_GeneratedInjector,
      GalleryContainerFragment_GeneratedInjector, GalleryFilesFragment_GeneratedInjector,
      GalleryProgressDialogFragment_GeneratedInjector, LiveViewFragment_GeneratedInjector,
      PhotoDetailsFragment_GeneratedInjector, VideoDetailsFragment_GeneratedInjector,
      AddScoutAlertFragment_GeneratedInjector, MapBoxCategoriesFragment_GeneratedInjector,
      MapBoxFavoritesFragment_GeneratedInjector, MapBoxRouteChoiceFragment_GeneratedInjector,
      MapViewFragment_GeneratedInjector, MapboxMapFragment_GeneratedInjector,
      MapBoxDirectionBottomDialog_GeneratedInjector,
      MapBoxFavoriteDetailsBottomDialog_GeneratedInjector,
      MapBoxSearchBottomDialog_GeneratedInjector, NPSDialog_GeneratedInjector,
      SettingsHotspotSetupFragment_GeneratedInjector,
      ScreenFragmentEntryPoint,
      MapViewFragmentEntryPoint, NotificationsFragment_GeneratedInjector,
      NpsDialogEntryPoint,
      OnboardingAddDevicesFragment_GeneratedInjector,
      OnboardingDeviceFoundFragment_GeneratedInjector,
      OnboardingDeviceNotFoundFragment_GeneratedInjector,
      OnboardingSearchingFragment_GeneratedInjector,
      RemoteSecurityDevicesFragment_GeneratedInjector,
      RemoteSecurityEventFragment_GeneratedInjector,
      GalleryChooseDeviceFragment_GeneratedInjector,
      LockClipSettingsFragment_GeneratedInjector, OTAUpdateFragment_GeneratedInjector,
      SDCardStatusFragment_GeneratedInjector, SettingsOptionFragment_GeneratedInjector,
      SettingsOptionMoreFragment_GeneratedInjector,
      WatermarksFragment_GeneratedInjector, AboutDeviceFragment_GeneratedInjector,
      AccountProfileFragment_GeneratedInjector, AccountVehicleFragment_GeneratedInjector,
      AppSettingsGraphicalFragment_GeneratedInjector, DeleteAccountFragment_GeneratedInjector,
      EditDeviceNameFragment_GeneratedInjector,
      EditDriverNameFragment_GeneratedInjector, HotspotSettingsFragment_GeneratedInjector,
      TimeZoneFragment_GeneratedInjector, VehicleDetailsFragment_GeneratedInjector,
      ChooseYourPlanFragment_GeneratedInjector, SubscriptionCarouselFragment_GeneratedInjector,
      SubscriptionTryPremiumFragment_GeneratedInjector, StoreLinkDialogFragment_GeneratedInjector,
      SubscriptionsAccountFragment_GeneratedInjector, SubscriptionsTestFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      TestDevicesFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector, SignUpFragment_GeneratedInjector,
      AddWidgetFragment_GeneratedInjector, AwardDetailsFragment_GeneratedInjector,
      AwardsFragment_GeneratedInjector, ChallengesIntroductionFragment_GeneratedInjector,
      EditUserIconFragment_GeneratedInjector, GamificationMaintenanceFragment_GeneratedInjector,
      MyAchievementsDashboardFragment_GeneratedInjector, MyAchievementsFragment_GeneratedInjector,
      NewRewardFragment_GeneratedInjector, AllEmergencyInfoFragment_GeneratedInjector,
      EmergencyReportsFragment_GeneratedInjector, EmergencyContactDetailsFragment_GeneratedInjector,
      EmergencyInsuranceDetailsFragment_GeneratedInjector,
      EmergencyMyInfoDetailsFragment_GeneratedInjector {
    // Retypes FragmentComponentBuilder for FragmentC; FragmentComponentManager obtains it through
    // the binding in FragmentCBuilderModule when a listed fragment is injected.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of FragmentC with no modules of its own, so views created inside a fragment resolve
   * through it to fragment, activity, retained and singleton bindings, in that order of nearness.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound through ViewWithFragmentCBuilderModule, so ViewComponentManager can build it from
     * FragmentC's entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * This is the root graph: every module here is visible to every other component, and two modules
   * anywhere on one parent-to-child path that bind the same key, outside multibindings, fail the
   * build. MapsModule appears twice because the data and presentation packages each have a class
   * by that name; only the data one is imported, so the other is written fully qualified.
   * ApplicationContextModule supplies the application Context for singleton providers. The three
   * builder modules near the end attach ActivityRetainedC, AuthUserC and ServiceC below this
   * component.
   */
  @Component(
      modules = {
          AlertsModule.class,
          AlertsModule.Binds.class,
          AnalyticsModule.class,
          AndroidAutoModule.class,
          AndroidComponentsModule.class,
          AndroidComponentsModule.Binds.class,
          AppModule.class,
          ApplicationContextModule.class,
          AuthenticationModule.class,
          AuthenticationModule.BindsModule.class,
          BtModule.class,
          ChallengesModule.class,
          CommonModule.class,
          CustomLoggingModuleBinds.class,
          DataBaseModule.class,
          EmergencyModule.class,
          EmergencyModule.BindsModule.class,
          FreshdeskModule.class,
          FreshdeskModule.BindsModule.class,
          GalleryModule.class,
          GalleryModule.BindsModule.class,
          HiltWrapper_AnalyticsEntryBridge.class,
          HiltWrapper_AnalyticsModule_BindsModule.class,
          HiltWrapper_AuthenticationEntryBridge.class,
          HiltWrapper_EmergencyEntryBridge.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_FreshdeskModule_TroubleshootingEntryBridge.class,
          HiltWrapper_LocationModule.class,
          LocationModule.Binds.class,
          MapBoxModule.class,
          MapBoxModule.Binds.class,
          MapBoxSearchModule.class,
          MapBoxSearchModule.Binds.class,
          MapsModule.class,
          com.gardatec.maps.presentation.di.MapsModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          RepositoryModule.Binds.class,
          ActivityRetainedCBuilderModule.class,
          AuthUserCBuilderModule.class,
          ServiceCBuilderModule.class,
          StreamModule.class,
          SubscriptionsNotificationsModule.class,
          SubscriptionsNotificationsModule.BindsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainCarSessionEntryPoint,
      DortaVioApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, AnalyticsInterfaces, AndroidComponentsModule.LocaleManagerPoint,
      TokenAuthenticatorInterface {
  }

  /**
   * A child of SingletonC with no modules, so the two services it injects see only singleton
   * bindings and types Dagger can build. They cannot reach activity, fragment, ViewModel or
   * AuthUserC bindings, because those components are not on this component's path to the root.
   */
  @Subcomponent
  public abstract static class ServiceC implements MainCarAppService_GeneratedInjector,
      ServiceComponent, GeneratedComponent, BackgroundLocationService_GeneratedInjector {
    /**
     * Retyped for ServiceC; ServiceComponentManager gets it through SingletonC's
     * ServiceComponentBuilderEntryPoint, which resolves to this type by way of the binding in
     * ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
