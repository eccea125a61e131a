/*
 * Fragment-level dependency container: each instance keeps the singleton, activity-retained and
 * activity components it was built from, plus its own MapboxPresentationDI, and fills fields of
 * fragments and dialogs through its inject methods. Most fields are fetched straight from
 * singleton providers. The Mapbox route line and arrow objects and three settings view model
 * factories come instead from providers made in the constructor, each backed by a
 * MapboxModuleFactory that points back at this component. Child view components and view model
 * factories are delegated to ViewWithFragmentComponentBuilderImpl and to the activity component.
 */
package com.gardatec.dortavio;

import com.gardatec.dortavio.view.screens.WatermarksFragment_GeneratedInjector;
import dortavio.core.bt.ui.TestDevicesFragment;
import com.gardatec.maps.presentation.fragments.MapBoxFavoritesFragment;
import com.gardatec.maps.presentation.fragments.MapBoxFavoritesFragment_GeneratedInjector;
import com.gardatec.maps.presentation.view.MapBoxDirectionBottomDialog;
import com.gardatec.maps.presentation.view.MapBoxDirectionBottomDialog_GeneratedInjector;
import com.gardatec.maps.presentation.view.MapBoxFavoriteDetailsBottomDialog;
import com.gardatec.maps.presentation.view.MapBoxFavoriteDetailsBottomDialog_GeneratedInjector;
import com.gardatec.maps.presentation.view.MapBoxSearchBottomDialog;
import com.gardatec.maps.presentation.view.MapBoxSearchBottomDialog_GeneratedInjector;
import dortavio.core.bt.ui.TestDevicesFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.ApplyDeviceProfileFragment_GeneratedInjector;
import com.gardatec.dortavio.view.screens.fragments.HotspotSettingsFragment_GeneratedInjector;
import dortavio.feature.authentication.presentation.LoginFragment_GeneratedInjector;
import dortavio.feature.challenges.fragment.MyAchievementsFragment_GeneratedInjector;
import com.amazonaws.kinesisvideo.view.RemoteSecurityInfoDialog;
import com.gardatec.maps.presentation.fragments.MapViewFragment;
import com.gardatec.maps.presentation.fragments.MapboxMapFragment;
import com.gardatec.maps.presentation.fragments.MapBoxRouteChoiceFragment;
import com.gardatec.maps.presentation.fragments.MapBoxRouteChoiceFragment_GeneratedInjector;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsCallback;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsDelegate;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsListener;
import com.gardatec.dortavio.nps.NpsDialogFragment;
import com.gardatec.dortavio.quiz.presentation.QuizRecommendationsFragment;
import com.gardatec.dortavio.nps.NPSDialog_GeneratedInjector;
import com.gardatec.dortavio.subscriptions.SubscriptionIntroDialog;
import com.gardatec.dortavio.view.screens.WatermarksFragment;
import com.gardatec.dortavio.view.screens.AlexaSettingsFragment;
import com.gardatec.dortavio.view.screens.fragments.SelectDeviceDialogFragment;
import com.gardatec.dortavio.view.screens.fragments.AppSettingSelectFragment;
import com.gardatec.dortavio.view.screens.fragments.AppSettingsGraphicalFragment;
import com.gardatec.dortavio.view.screens.fragments.AppSubSettingFragment;
import com.gardatec.dortavio.view.screens.fragments.HotspotSettingsFragment;
import com.gardatec.dortavio.view.screens.fragments.SettingsFragment;
import com.gardatec.subscriptions.presentation.ChooseYourPlanFragment;
import com.gardatec.subscriptions.presentation.ChooseYourPlanFragment_GeneratedInjector;
import com.gardatec.subscriptions.presentation.StoreLinkDialogFragment;
import com.gardatec.subscriptions.presentation.StoreLinkDialogFragment_GeneratedInjector;
import com.gardatec.subscriptions.presentation.SubscriptionCarouselFragment;
import com.gardatec.subscriptions.presentation.SubscriptionCarouselFragment_GeneratedInjector;
import com.gardatec.subscriptions.presentation.TryPremiumFragment;
import com.gardatec.subscriptions.presentation.SubscriptionsAccountFragment;
import com.gardatec.subscriptions.presentation.SubscriptionsAccountFragment_GeneratedInjector;
import com.gardatec.subscriptions.presentation.SubscriptionTryPremiumFragment_GeneratedInjector;
import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowView;
import com.mapbox.navigation.ui.maps.route.arrow.model.RouteArrowOptions;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView;
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineApiOptions;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import com.gardatec.maps.presentation.di.MapboxPresentationDI;

import dortavio.feature.authentication.presentation.LoginFragment;
import dortavio.feature.challenges.fragment.MyAchievementsFragment;
import dortavio.feature.emergency.presentation.AllEmergencyInfoFragment;
import dortavio.feature.emergency.presentation.AllEmergencyInfoFragment_GeneratedInjector;
import dortavio.feature.emergency.presentation.EmergencyReportsFragment;
import dortavio.feature.emergency.presentation.EmergencyReportsFragment_GeneratedInjector;
import dortavio.feature.emergency.presentation.details.EmergencyContactDetailsFragment;
import dortavio.feature.emergency.presentation.details.EmergencyContactDetailsFragment_GeneratedInjector;
import dortavio.feature.emergency.presentation.details.EmergencyInsuranceDetailsFragment;
import dortavio.feature.emergency.presentation.details.EmergencyInsuranceDetailsFragment_GeneratedInjector;
import dortavio.feature.emergency.presentation.details.EmergencyMyInfoDetailsFragment;
import dortavio.feature.emergency.presentation.details.EmergencyMyInfoDetailsFragment_GeneratedInjector;

public final class FragmentComponentImpl extends FragmentComponentBase implements HotspotSettingsFragment_GeneratedInjector, com.gardatec.maps.presentation.fragments.MapFragmentEntryPoint,
    LoginFragment_GeneratedInjector, MyAchievementsFragment_GeneratedInjector, WatermarksFragment_GeneratedInjector,
    TestDevicesFragment_GeneratedInjector,
    MapBoxFavoritesFragment_GeneratedInjector, MapBoxSearchBottomDialog_GeneratedInjector,
    MapBoxDirectionBottomDialog_GeneratedInjector, MapBoxFavoriteDetailsBottomDialog_GeneratedInjector, NPSDialog_GeneratedInjector,
    ChooseYourPlanFragment_GeneratedInjector, StoreLinkDialogFragment_GeneratedInjector,
    SubscriptionCarouselFragment_GeneratedInjector, SubscriptionTryPremiumFragment_GeneratedInjector,
    MapBoxRouteChoiceFragment_GeneratedInjector, AllEmergencyInfoFragment_GeneratedInjector,
    EmergencyReportsFragment_GeneratedInjector, EmergencyContactDetailsFragment_GeneratedInjector,
    EmergencyInsuranceDetailsFragment_GeneratedInjector, EmergencyMyInfoDetailsFragment_GeneratedInjector, SubscriptionsAccountFragment_GeneratedInjector,
    ApplyDeviceProfileFragment_GeneratedInjector {
  /**
   * Parent components, fixed at construction. They are passed on to every MapboxModuleFactory and
   * to each view-with-fragment builder so those can reach bindings of wider scope.
   */
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  /**
   * Supplied by the builder, which creates a new one for every build, so components made through
   * that builder do not share it; other classes read it through the static
   * getMapboxPresentationDI.
   */
  private final MapboxPresentationDI mapboxPresentationDI;

  /**
   * Same object as this. Field initializers run before the constructor body, so this field is
   * already set when the constructor hands it to each MapboxModuleFactory.
   */
  private final FragmentComponentImpl fragmentCImpl = this;

  /**
   * Route line and arrow providers. DoubleCheck caches under a lock, so within one component every
   * get() returns the same object, built on first use.
   */
  Provider<MapboxRouteLineApiOptions> provideMapboxRouteLineOptionsProvider;

  Provider<MapboxRouteLineApi> provideRouteLineApiProvider;

  Provider<MapboxRouteLineView> provideMapboxRouteLineViewProvider;

  Provider<RouteArrowOptions> provideRouteArrowOptionsProvider;

  Provider<MapboxRouteArrowView> provideMapboxRouteArrowViewProvider;

  /**
   * Settings view model factory providers, each read by one settings fragment's inject method.
   * SingleCheck caches the first result without locking, so concurrent first calls could each
   * build one.
   */
  Provider<AppSettingsListener> factoryProvider;

  Provider<AppSettingsCallback> factoryProvider2;

  Provider<AppSettingsDelegate> factoryProvider3;

  public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      MapboxPresentationDI mapboxPresentationDI) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.mapboxPresentationDI = mapboxPresentationDI;

    // The last argument selects the binding each SwitchingProvider creates.
    this.provideMapboxRouteLineOptionsProvider = DoubleCheck.provider(new MapboxModuleFactory(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
    // Creation order does not matter here because the wrapped providers are lazy: nothing is built
    // until the first get(), so index 0 may be wrapped after index 1.
    this.provideRouteLineApiProvider = DoubleCheck.provider(new MapboxModuleFactory(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    this.provideMapboxRouteLineViewProvider = DoubleCheck.provider(new MapboxModuleFactory(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
    this.provideRouteArrowOptionsProvider = DoubleCheck.provider(new MapboxModuleFactory(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
    this.provideMapboxRouteArrowViewProvider = DoubleCheck.provider(new MapboxModuleFactory(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
    // Indices 5, 6 and 7 go to the listener, callback and delegate factories, matching the
    // Provider type each field declares.
    this.factoryProvider = SingleCheck.provider(new MapboxModuleFactory(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
    this.factoryProvider2 = SingleCheck.provider(new MapboxModuleFactory(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
    this.factoryProvider3 = SingleCheck.provider(new MapboxModuleFactory(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
  }

  /**
   * Static accessor that returns the component's own MapboxPresentationDI without copying it, so
   * every caller shares that one object.
   */
  public static MapboxPresentationDI getMapboxPresentationDI(FragmentComponentImpl fragmentComponent) {
    return fragmentComponent.mapboxPresentationDI;
  }

  /**
   * Returns a fresh builder on every call and passes this component as the parent, so views built
   * through it can reach fragment-scoped bindings.
   */
  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewWithFragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }

  /**
   * No fragment-specific factory exists here; the activity component's factory is returned
   * instead, so fragments use the activity's internal factory.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * Injects nothing; the body is empty but the method must exist because it overrides an interface
   * method.
   */
  @Override
  public void injectRemoteSecurityInfoDialog(RemoteSecurityInfoDialog dialog) {
  }

  /**
   * Common data always comes from the same singleton provider. AlexaSettingsFragment,
   * HotspotSettingsFragment, SettingsFragment, QuizRecommendationsFragment, MapboxMapFragment and
   * WatermarksFragment all read that binding.
   */
  @Override
  public void injectScreenCommonData(AlexaSettingsFragment fragment) {
    fragment.commonData = singletonCImpl.provideCommonDataProvider.get();
  }

  /**
   * Takes the listener factory from this component's cached provider, so repeat injections within
   * one component reuse it, and takes the rewards manager from the singleton component.
   */
  @Override
  public void injectViewModelAndRewards(AppSettingsGraphicalFragment fragment) {
    fragment.viewModelAssistedFactory = factoryProvider.get();
    fragment.rewardsManager = singletonCImpl.provideRewardsManagerProvider.get();
  }

  /**
   * Both fields come from the singleton component; the two get() calls do not depend on each
   * other, so their order does not matter.
   */
  @Override
  public void injectVehicleList(SelectDeviceDialogFragment fragment) {
    fragment.vehicleListHandler = singletonCImpl.provideVehicleListHandlerProvider.get();
    fragment.btManager = singletonCImpl.provideBtManagerProvider.get();
  }

  /**
   * Uses the same subscription manager binding as StoreLinkDialogFragment,
   * SubscriptionCarouselFragment and TryPremiumFragment.
   */
  @Override
  public void injectChooseYourPlanFragment(ChooseYourPlanFragment fragment) {
    fragment.subscriptionsManager = singletonCImpl.provideSubscriptionManagerProvider.get();
  }

  @Override
  public void injectHotspotSettingsFragment(HotspotSettingsFragment fragment) {
    fragment.commonData = singletonCImpl.provideCommonDataProvider.get();
  }

  @Override
  public void injectObCommonData(SettingsFragment fragment) {
    fragment.commonData = singletonCImpl.provideCommonDataProvider.get();
  }

  /**
   * Empty: TestDevicesFragment and MapBoxFavoritesFragment receive nothing from this component,
   * yet the overridden methods must be present.
   */
  @Override
  public void injectTestDevicesFragment(TestDevicesFragment fragment) {
  }

  @Override
  public void injectMapBoxFavoritesFragment(MapBoxFavoritesFragment fragment) {
  }

  /** The map's search, direction and favorite sheets have no injected fields; their view models come from the view model component. */
  @Override
  public void injectMapBoxSearchBottomDialog(MapBoxSearchBottomDialog fragment) {
  }

  @Override
  public void injectMapBoxDirectionBottomDialog(MapBoxDirectionBottomDialog fragment) {
  }

  @Override
  public void injectMapBoxFavoriteDetailsBottomDialog(MapBoxFavoriteDetailsBottomDialog fragment) {
  }

  /** The emergency fragments hold no injected fields; the casts in their Hilt bases need the methods. */
  @Override
  public void injectAllEmergencyInfoFragment(AllEmergencyInfoFragment fragment) {
  }

  @Override
  public void injectEmergencyReportsFragment(EmergencyReportsFragment fragment) {
  }

  @Override
  public void injectEmergencyContactDetailsFragment(EmergencyContactDetailsFragment fragment) {
  }

  @Override
  public void injectEmergencyInsuranceDetailsFragment(EmergencyInsuranceDetailsFragment fragment) {
  }

  @Override
  public void injectEmergencyMyInfoDetailsFragment(EmergencyMyInfoDetailsFragment fragment) {
  }

  /**
   * Receives the mobile app state holder under the field name mobileAppEventsHolder, the same
   * binding MapViewFragment gets.
   */
  @Override
  public void injectLoginFragment(LoginFragment fragment) {
    fragment.mobileAppEventsHolder = singletonCImpl.provideMobileAppStateHolderProvider.get();
  }

  /**
   * Mixes scopes: navigation and the two formatters come from the singleton component, while the
   * route line API and view come from this component's providers, which build them on the first
   * get() and then reuse them.
   */
  @Override
  public void injectMapBoxRouteChoiceFragment(MapBoxRouteChoiceFragment fragment) {
    fragment.navigation = singletonCImpl.provideMapboxNavigationProvider.get();
    fragment.routeLineApi = provideRouteLineApiProvider.get();
    fragment.routeLineView = provideMapboxRouteLineViewProvider.get();
    fragment.tripProgressFormatter = singletonCImpl.provideTripProgressUpdateFormatterProvider.get();
    fragment.distanceFormatter = singletonCImpl.provideMapboxDistanceFormatterProvider.get();
  }

  /**
   * Fills the map view fragment from singleton bindings only. The intro manager comes from
   * provideProvider, which also feeds TryPremiumFragment and SubscriptionIntroDialog.
   */
  public void injectNavigationFragment(MapViewFragment fragment) {
    fragment.introManager = singletonCImpl.provideProvider.get();
    fragment.mobileAppEventsHolder = singletonCImpl.provideMobileAppStateHolderProvider.get();
    fragment.navigationProgressStateHolder = singletonCImpl.provideNavigationProgressStateHolderProvider.get();
    fragment.tripProgressApi = singletonCImpl.provideMapboxTripProgressApiProvider.get();
  }

  /**
   * The only method here that reads the route arrow view provider. Its tbtDistanceFormatter is the
   * same binding the route choice fragment stores as distanceFormatter. The assignments do not
   * depend on one another, so they can be reordered.
   */
  public void injectNavigationServiceFragment(MapboxMapFragment fragment) {
    fragment.navigationIntentCreatorHolder = singletonCImpl.provideNotificationIntentCreatorHolderProvider.get();
    fragment.mapNotificationManager = singletonCImpl.provideMapNotificationManagerProvider.get();
    fragment.commonData = singletonCImpl.provideCommonDataProvider.get();
    fragment.navigation = singletonCImpl.provideMapboxNavigationProvider.get();
    fragment.routeLineApi = provideRouteLineApiProvider.get();
    fragment.routeLineView = provideMapboxRouteLineViewProvider.get();
    fragment.routeArrowView = provideMapboxRouteArrowViewProvider.get();
    fragment.tripProgressApi = singletonCImpl.provideMapboxTripProgressApiProvider.get();
    fragment.navigationLocationProvider = singletonCImpl.provideNavigationLocationProvider.get();
    fragment.tbtDistanceFormatter = singletonCImpl.provideMapboxDistanceFormatterProvider.get();
    fragment.shortcutManager = singletonCImpl.provideShortcutManagerProvider.get();
  }

  /**
   * The rewards manager is the same singleton binding AppSettingsGraphicalFragment receives.
   */
  @Override
  public void injectMyAchievementsFragment(MyAchievementsFragment fragment) {
    fragment.rewardsManager = singletonCImpl.provideRewardsManagerProvider.get();
  }

  public void injectNpsDialogFragment(NpsDialogFragment fragment) {
    fragment.reviewManager = singletonCImpl.provideReviewManagerFactoryProvider.get();
  }

  @Override
  public void injectStoreLinkDialogFragment(StoreLinkDialogFragment fragment) {
    fragment.subscriptionManager = singletonCImpl.provideSubscriptionManagerProvider.get();
  }

  /**
   * Gets the background state holder alongside common data, both taken from the singleton
   * component.
   */
  public void injectAppBackgroundState(QuizRecommendationsFragment fragment) {
    fragment.appBackgroundStateHolder = singletonCImpl.provideAppBackgroundStateHolderProvider.get();
    fragment.commonData = singletonCImpl.provideCommonDataProvider.get();
  }

  /**
   * Receives the callback factory created with index 6; within this component the cached provider
   * hands back the object it built first.
   */
  public void injectAppSubSettingFragment(AppSubSettingFragment fragment) {
    fragment.viewModelAssistedFactory = factoryProvider2.get();
  }

  /**
   * Receives the delegate factory from index 7, not the listener or callback factory used by the
   * other two settings fragments.
   */
  public void injectAssistedViewModelFactoryTwo(AppSettingSelectFragment fragment) {
    fragment.viewModelAssistedFactory = factoryProvider3.get();
  }

  /**
   * Gets two separate managers, the general subscription manager and the maps subscription
   * manager, each from its own singleton provider.
   */
  @Override
  public void injectSubscriptionCarouselFragment(SubscriptionCarouselFragment fragment) {
    fragment.subscriptionManager = singletonCImpl.provideSubscriptionManagerProvider.get();
    fragment.mapsSubscriptionManager = singletonCImpl.provideMapsSubscriptionManagerProvider.get();
  }

  /** The account's subscription screen has no injected fields; its view model comes from the view model component. */
  @Override
  public void injectSubscriptionsAccountFragment(SubscriptionsAccountFragment fragment) {
  }

  /**
   * The parameter is a TryPremiumFragment; it gets the subscription manager plus the intro manager
   * from provideProvider.
   */
  @Override
  public void injectSubscriptionTryPremiumFragment(TryPremiumFragment fragment) {
    fragment.subscriptionManager = singletonCImpl.provideSubscriptionManagerProvider.get();
    fragment.introManager = singletonCImpl.provideProvider.get();
  }

  /**
   * Only the intro manager is set; the dialog shares that binding with MapViewFragment and
   * TryPremiumFragment.
   */
  public void injectIntroManager(SubscriptionIntroDialog dialog) {
    dialog.introManager = singletonCImpl.provideProvider.get();
  }

  @Override
  public void injectWatermarksFragment(WatermarksFragment fragment) {
    fragment.commonData = singletonCImpl.provideCommonDataProvider.get();
  }

}
