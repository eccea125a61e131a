/*
 * Turns a fixed integer id into one ready object (a view model, a use case or a validator) whose
 * constructor arguments are pulled from singletonCImpl and viewModelCImpl. A call to get() first
 * splits the id by hundreds: the 0 group goes through create(), the 1 group is resolved inline,
 * and the result is then cast to T. Each branch fetches its dependencies in argument order, so one
 * get() can run many provider get() calls and factory methods on the two components before the
 * constructor runs. The id never changes after construction, so one instance always builds the
 * same kind of object, and an unknown id ends in AssertionError.
 */
package com.gardatec.dortavio

import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamViewModel
import com.gardatec.gallery.presentation.viewmodels.LiveViewViewModel
import com.gardatec.gallery.presentation.viewmodels.GalleryProgressViewModel
import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewModel
import com.gardatec.gallery.presentation.viewmodels.VideoDetailsViewModel
import com.gardatec.gallery.presentation.viewmodels.PhotoDetailsViewModel
import com.gardatec.maps.domain.usecase.DeleteFavoriteUseCase
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.gardatec.maps.domain.utility.StreetNameProvider
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper
import com.gardatec.maps.presentation.viewmodel.MapboxFavoriteDetailsViewModel
import com.gardatec.maps.presentation.viewmodel.CategoryViewModel
import com.gardatec.maps.presentation.viewmodel.MapboxDirectionViewModel
import com.gardatec.maps.presentation.viewmodel.MapBoxRouteChoiceViewModel
import com.gardatec.maps.presentation.viewmodel.MapLocationViewModel
import com.gardatec.maps.presentation.viewmodel.MapViewModel
import com.gardatec.maps.presentation.viewmodel.NavigationViewModel
import com.gardatec.maps.presentation.viewmodel.MapBoxSearchViewModel
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AlertTypesViewModel
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel
import com.gardatec.dortavio.appSettings.presentation.viewmodel.DeleteAccountViewModel
import com.gardatec.dortavio.bluetooth.usecase.SettingsSyncer
import com.gardatec.dortavio.bluetooth.usecase.UnlockVehicleUseCase
import com.gardatec.dortavio.nps.NPSViewModel
import com.gardatec.dortavio.notifications.presentation.NotificationsViewModel
import com.gardatec.dortavio.notifications.presentation.details.AlertDetailsViewModel
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import com.gardatec.dortavio.onboarding.presentation.viewmodel.AppSupportFormViewModel
import com.gardatec.dortavio.quiz.data.usecase.QuizSummaryUseCase
import com.gardatec.dortavio.quiz.presentation.DeviceStateViewModel
import com.gardatec.dortavio.quiz.presentation.QuizMenuViewModel
import com.gardatec.dortavio.quiz.presentation.QuizViewModel
import com.gardatec.dortavio.quiz.presentation.RecommendationsViewModel
import com.gardatec.dortavio.remote.CameraStreamViewModel
import com.gardatec.dortavio.remote.RemoteSecurityEventViewModel
import com.gardatec.dortavio.viewmodel.AccountProfileViewModel
import com.gardatec.dortavio.viewmodel.AddVehicleViewModel
import com.gardatec.dortavio.viewmodel.BluetoothConnectionViewModel
import com.gardatec.dortavio.viewmodel.DashCamViewModel
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel
import com.gardatec.dortavio.viewmodel.AboutDeviceViewModel
import com.gardatec.dortavio.viewmodel.DeviceListViewModel
import com.gardatec.dortavio.viewmodel.DeviceProfileViewModel
import com.gardatec.dortavio.viewmodel.EditSettingsProfileViewModel
import com.gardatec.dortavio.viewmodel.EmergencyInfoViewModel
import app.validation.PhoneValidator
import app.validation.RequiredValidator
import com.gardatec.dortavio.viewmodel.EnvironmentSwitchViewModel
import com.gardatec.dortavio.viewmodel.IntroViewModel
import com.gardatec.dortavio.viewmodel.IntroViewModel2
import com.gardatec.dortavio.viewmodel.LanguageSettingsViewModel
import com.gardatec.dortavio.viewmodel.MainViewModel
import com.gardatec.dortavio.viewmodel.ProfileDetailViewModel
import com.gardatec.dortavio.viewmodel.SettingsProfilesViewModel
import com.gardatec.dortavio.viewmodel.SplashViewModel
import com.gardatec.dortavio.viewmodel.VehicleSelectViewModel
import com.gardatec.dortavio.viewmodel.gps.GPSViewModel
import com.gardatec.dortavio.viewmodel.ota.OtaUpdateViewModel
import com.gardatec.dortavio.viewmodel.setting_new.BondMarkerSettingsViewModel
import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel
import com.gardatec.dortavio.viewmodel.setting_new.CameraViewModel
import com.gardatec.dortavio.viewmodel.setting_new.DashCameraViewModel
import com.gardatec.dortavio.viewmodel.setting_new.SdCardViewModel
import com.gardatec.dortavio.viewmodel.setting_new.SettingsNewViewModel
import com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameViewModel
import com.gardatec.dortavio.viewmodel.setting_new.LockClipViewModel
import com.gardatec.dortavio.viewmodel.setting_new.ScreenSettingViewModel
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel
import com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceViewModel
import com.gardatec.dortavio.viewmodel.setting_new.SettingsHotspotSetupViewModel
import com.gardatec.dortavio.viewmodel.setting_new.WatermarkSettingViewModel
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionsViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dortavio.feature.emergency.data.di.EmergencyUseCasesModule
import dortavio.core.ui.di.CommonUIModule
import com.gardatec.maps.domain.usecase.DiscoverCategoryUseCase
import com.gardatec.maps.domain.usecase.ObserveFavoritesUseCase
import dortavio.feature.authentication.data.di.AuthenticationUseCasesModule
import dortavio.core.bt.ui.TestDevicesViewModel
import dortavio.core.bt.usecase.GetFwVersionUseCase
import dortavio.core.bt.usecase.ScanDevicesUseCase
import dortavio.core.bt.usecase.DeviceVersionResolver
import com.gardatec.dortavio.utility.api.use_case.GetCountryListUseCase
import dortavio.feature.authentication.domain.usecase.RegisterUserUseCase
import dortavio.feature.authentication.domain.usecase.ResetPasswordUseCase
import dortavio.feature.authentication.presentation.viewmodel.AuthEventViewModel
import dortavio.feature.authentication.presentation.viewmodel.LoginViewModel
import dortavio.feature.authentication.presentation.viewmodel.PreSignUpViewModel
import dortavio.feature.authentication.presentation.viewmodel.SignupViewModel
import dortavio.feature.authentication.presentation.viewmodel.ResetPasswordViewModel
import dortavio.feature.challenges.data.usecase.CountVoteUseCase
import dortavio.feature.challenges.data.usecase.CountPlacedAlertUseCase
import dortavio.feature.challenges.viewmodel.AwardDetailsViewModel
import dortavio.feature.challenges.viewmodel.AwardsViewModel
import dortavio.feature.challenges.viewmodel.MyAchievementsViewModel
import dortavio.feature.challenges.data.usecase.UpdateUserIconUseCase
import dortavio.feature.challenges.viewmodel.NewRewardViewModel
import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase
import dortavio.feature.emergency.presentation.viewmodel.EmergencyContactDetailsViewModel
import dortavio.feature.emergency.presentation.viewmodel.EmergencyInsuranceViewModel
import dortavio.feature.emergency.presentation.viewmodel.IncidentReportDetailsViewModel
import dortavio.feature.emergency.presentation.viewmodel.IncidentsViewModel
import dortavio.feature.emergency.presentation.viewmodel.MyEmergencyInfoViewModel
import dortavio.feature.emergency.presentation.viewmodel.AllEmergencyInfoViewModel

/**
 * Builds one binding, picked by id, each time get() is called. Objects constructed directly in a
 * branch, such as DeviceVersionResolver, GetFwVersionUseCase, SettingsSyncer, RefreshAllEmergencyInfoUseCase or StreetNameProvider, are new
 * on every call and never shared. Only values fetched through singletonCImpl and viewModelCImpl
 * can be shared, and that depends on how those providers are scoped. The result is typed Any, so
 * the caller must cast it to the type its id builds. A mismatched id shows up as a
 * ClassCastException at the caller's cast, not here.
 */
class SwitchingProvider<T>(
    private val singletonCImpl: SingletonComponentImpl,
    private val activityRetainedCImpl: ActivityRetainedComponentImpl,
    private val viewModelCImpl: ViewModelComponentImpl,
    private val id: Int
): Provider<T> {

    /**
     * Routes by id / 100. Ids 0 to 99 go to create(), and ids 100 to 106 are built in the inner
     * when below. For example, id 37 gives 37 / 100 = 0 and builds GalleryViewModel, while id 103
     * gives 103 / 100 = 1 and builds WatermarkSettingViewModel. Integer division truncates toward
     * zero, so ids from -99 to -1 also reach create() and throw there. Every other id outside 0 to
     * 106 throws AssertionError carrying the id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Both the create() path and the inline path meet this single cast, so neither builder
        // needs to know T. The @Suppress above only silences the warning this cast raises.
        return (when (id / 100) {
            // Ids 0 to 99 land here. create() matches the full id again, not the quotient, so id
            // 42 reaches its branch 42 and builds LockClipViewModel.
            0 -> create()
            // A new id such as 107 needs a branch in this inner when. An id of 200 or more needs
            // its own outer branch, or it throws.
            1 -> when (id) {
                // The SavedStateHandle is resolved first, then the five singleton arguments. These
                // include the logging repository and phone info holder, a pair that also appears
                // in branches 20, 22, 38, 64, 80, 82 and 83.
                100 -> TimeZoneViewModel(
                    ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                    singletonCImpl.provideVehicleListHandlerProvider.get(),
                    singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                    singletonCImpl.provideCommonDataProvider.get(),
                    singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                    singletonCImpl.providePhoneInfoHolderProvider.get()
                )

                // createSplashRepoUseCase() and createVehicleUseCase() are factory calls run on
                // every get(), while the validator comes through provideRequiredProvider. Whether
                // two AddVehicleViewModel instances share that validator depends on how that
                // provider is scoped.
                101 -> AddVehicleViewModel(
                    singletonCImpl.provideVehicleListHandlerProvider.get(),
                    viewModelCImpl.createSplashRepoUseCase(),
                    viewModelCImpl.provideRequiredProvider.get(),
                    viewModelCImpl.createVehicleUseCase(),
                    ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl)
                )

                // This is the only branch in get() that builds a Context argument. It comes from
                // SingletonComponentImpl.getApplicationContext(singletonCImpl), passed through
                // ApplicationContextModule_ProvideContextFactory.provideContext. The player comes
                // from singletonCImpl.getPlayer(), a method call rather than a provider get().
                102 -> VideoDetailsViewModel(
                    singletonCImpl.provideGalleryRepoHolderProvider.get(),
                    singletonCImpl.galleryDataHolderProvider.get(),
                    singletonCImpl.getPlayer(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonComponentImpl.getApplicationContext(singletonCImpl)
                    )
                )

                // Takes the same four arguments in the same order as branches 14, 31, 42, 84, 85
                // and 98: handle, device settings holder, vehicle list handler and common data.
                // These branches differ only in the class they construct.
                103 -> WatermarkSettingViewModel(
                    ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                    singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                    singletonCImpl.provideVehicleListHandlerProvider.get(),
                    singletonCImpl.provideCommonDataProvider.get()
                )

                // IntroViewModel in branch 69 takes only provideProvider. This variant also
                // receives the vehicle list handler, an emergency contact use case from a
                // viewModelCImpl factory call, and the application scope.
                104 -> IntroViewModel2(
                    singletonCImpl.provideVehicleListHandlerProvider.get(),
                    singletonCImpl.provideProvider.get(),
                    viewModelCImpl.createEmergencyContactRepoUseCase(),
                    singletonCImpl.applicationScopeProvider.get()
                )

                // Like EmergencyInfoViewModel in branch 68, this starts from the get-all emergency
                // info use case and createEmergencyInfoQueryUseCase(). It takes its required and
                // mobile validators from viewModelCImpl providers, where branch 68 constructs
                // RequiredValidator and PhoneValidator on the spot.
                105 -> MyEmergencyInfoViewModel(
                    viewModelCImpl.provideGetAllEmergencyInfoUseCaseProvider.get(),
                    viewModelCImpl.createEmergencyInfoQueryUseCase(),
                    viewModelCImpl.provideRequiredProvider.get(),
                    viewModelCImpl.provideValidateMobileProvider.get()
                )

                // Takes the get-all, add-contact and update-insurance emergency use cases, which
                // branches 24 and 28 also draw on in part. All come through viewModelCImpl
                // providers, so any sharing between these view models follows those providers'
                // scope.
                106 -> AllEmergencyInfoViewModel(
                    viewModelCImpl.provideGetAllEmergencyInfoUseCaseProvider.get(),
                    viewModelCImpl.provideAddEmergencyContactUseCaseProvider.get(),
                    viewModelCImpl.provideUpdateEmergencyInsuranceUseCaseProvider.get()
                )

                else -> throw AssertionError(this.id)
            }

            else -> throw AssertionError(this.id)
        }) as T
    }

    /**
     * Handles only ids 0 to 99 and returns Any without casting. Because it is public, a direct
     * call skips get()'s routing: on an instance with id 103 it falls into the else below and
     * throws AssertionError(103) instead of building WatermarkSettingViewModel.
     */
    fun create(): Any {
        // Adding a branch for 100 or more here would never be reached through get(), because get()
        // sends those ids to its inner when and never calls create() for them.
        return when (id) {
            // GetFwVersionUseCase is constructed with no arguments on every call, while the
            // software version repository comes from a singleton provider.
            0 -> AboutDeviceViewModel(
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                GetFwVersionUseCase(),
                singletonCImpl.bindSoftwareVersionRepositoryProvider.get()
            )

            // Depends on the logout handler and the maps subscription manager. Both also feed
            // MainViewModel in branch 47 and SplashViewModel in branch 95 through the same
            // providers.
            1 -> AccountProfileViewModel(
                singletonCImpl.provideLogoutHandlerProvider.get(),
                singletonCImpl.bindAuthenticationRepositoryProvider.get(),
                singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                singletonCImpl.provideMapsSubscriptionManagerProvider.get(),
                singletonCImpl.provideMapDataHolderProvider.get()
            )

            // Draws on the OTA preferences and the API services factory, the same pair that ends
            // OtaUpdateViewModel's argument list in branch 64.
            2 -> DashCamViewModel(
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideBtManagerProvider.get(),
                singletonCImpl.provideCommonDataProvider.get(),
                singletonCImpl.provideOTAPreferencesProvider.get(),
                singletonCImpl.provideApiServicesFactoryProvider.get()
            )

            // Takes the geocoder as is. Branch 75 wraps the same call in a new StreetNameProvider
            // instead.
            3 -> AlertDetailsViewModel(
                singletonCImpl.bindAlertsLocalRepositoryProvider.get(),
                singletonCImpl.getGeocoder()
            )

            // Takes three arguments only. Unlike the four-argument settings screens such as branch
            // 14, it receives no common data holder.
            4 -> ScreenSettingViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                singletonCImpl.provideVehicleListHandlerProvider.get()
            )

            // Kotlin evaluates constructor arguments left to right, so without the local the
            // server settings provider would be called before getAppSettingsRepository(). The
            // block swaps that order while keeping the argument order AppSettingsViewModel
            // expects.
            5 -> {
                // resolved before the server settings repository
                val appSettingsRepository = singletonCImpl.getAppSettingsRepository()
                // appSettingsRepository comes from getAppSettingsRepository(), a method rather
                // than a provider. Branches 40, 47 and 81 call the same method, and whether they
                // all receive one instance depends on that method.
                AppSettingsViewModel(
                    singletonCImpl.bindServerSettingsRepositoryProvider.get(),
                    appSettingsRepository
                )
            }

            // Builds two use cases through viewModelCImpl factory methods on every call. It takes
            // its mail and required validators from viewModelCImpl providers and the logging
            // repository from a singleton provider.
            6 -> AppSupportFormViewModel(
                viewModelCImpl.createOnboardingUseCase(),
                viewModelCImpl.createFreshDeskUseCase(),
                viewModelCImpl.provideValidateMailProvider.get(),
                viewModelCImpl.provideRequiredProvider.get(),
                singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get()
            )

            // The EmergencyUseCasesModule result is returned without the null check that branches 58, 78 and
            // 91 to 94 apply.
            7 -> EmergencyUseCasesModule.provideGetAllEmergencyInfoUseCase(
                singletonCImpl.bindEmergencyRepositoryProvider.get()
            )

            // Returns a mail validator, not a view model, made from the singleton mail matcher. A
            // caller asking for id 8 must cast to that validator's type.
            8 -> CommonUIModule.provideValidateMail(
                singletonCImpl.provideMailMatcherProvider.get()
            )

            // Takes no dependencies. What it returns, and whether repeated calls give one object,
            // is decided inside CommonUIModule.provideRequired().
            9 -> CommonUIModule.provideRequired()

            // SettingsSyncer is built with no arguments on each call, so every
            // BluetoothConnectionViewModel gets its own syncer.
            10 -> BluetoothConnectionViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                SettingsSyncer()
            )

            // Ids 11, 12, 36 and 89 build view models from the SavedStateHandle alone.
            11 -> AuthEventViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl))
            12 -> AwardDetailsViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl))
            // Both challenge use cases come from viewModelCImpl factory calls made once per build.
            // AwardDetailsViewModel above takes only the handle.
            13 -> AwardsViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                viewModelCImpl.createChallengesRewardUseCase(),
                viewModelCImpl.createChallengesDataUseCase()
            )

            14 -> BondMarkerSettingsViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideCommonDataProvider.get()
            )

            // Needs only the config repository. The same provider also supplies
            // ResetPasswordUseCase in branch 78 and RegisterUserUseCase in branch 93.
            15 -> EnvironmentSwitchViewModel(singletonCImpl.provideConfigRepoProvider.get())
            // Called by its fully qualified name because this class is not among the imports at
            // the top.
            16 -> dortavio.feature.challenges.viewmodel.ChallengesIntroductionViewModel(
                singletonCImpl.provideProvider.get(),
                singletonCImpl.provideChallengesRepositoryProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl)
            )

            17 -> MapLocationViewModel(singletonCImpl.provideLocationHolderProvider.get())
            18 -> DeleteAccountViewModel(
                viewModelCImpl.provideDeleteAccountUseCaseProvider.get(),
                singletonCImpl.provideLogoutHandlerProvider.get()
            )

            // Builds the delete-account use case from the emergency repository, not from the
            // authentication repository used by branches 44 to 46. The result is returned without
            // a null check.
            19 -> EmergencyUseCasesModule.provideDeleteAccountUseCase(
                singletonCImpl.bindEmergencyRepositoryProvider.get()
            )

            // Eight arguments: three use cases from viewModelCImpl factory calls (splash, devices
            // and vehicle fetch), then singleton holders, the handle in seventh place and the
            // Bluetooth manager last.
            20 -> DeleteDeviceViewModel(
                viewModelCImpl.createSplashRepoUseCase(),
                viewModelCImpl.createDevicesUseCase(),
                viewModelCImpl.createVehicleFetchUseCase(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                singletonCImpl.providePhoneInfoHolderProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideBtManagerProvider.get()
            )

            // createVehicleUpdateUseCase() is called before createSplashRepoUseCase() here,
            // whereas AddVehicleViewModel in branch 101 calls the splash one first. Each is a
            // separate factory call per build.
            21 -> VehicleSelectViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                viewModelCImpl.createVehicleUpdateUseCase(),
                viewModelCImpl.createSplashRepoUseCase()
            )

            // The SavedStateHandle is the last argument here, unlike EditDriverNameViewModel in
            // branch 23, where it comes first.
            22 -> EditDeviceNameViewModel(
                viewModelCImpl.provideRequiredProvider.get(),
                viewModelCImpl.createDeviceUseCase(),
                viewModelCImpl.createSplashRepoUseCase(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                singletonCImpl.providePhoneInfoHolderProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl)
            )

            23 -> EditDriverNameViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                viewModelCImpl.provideRequiredProvider.get(),
                singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                singletonCImpl.provideVehicleListHandlerProvider.get()
            )

            // All five arguments are viewModelCImpl providers. This is the only branch that takes
            // provideGetPhoneBookContactUseCaseProvider.
            24 -> EmergencyContactDetailsViewModel(
                viewModelCImpl.provideGetAllEmergencyInfoUseCaseProvider.get(),
                viewModelCImpl.provideAddEmergencyContactUseCaseProvider.get(),
                viewModelCImpl.provideGetPhoneBookContactUseCaseProvider.get(),
                viewModelCImpl.provideValidateMobileProvider.get(),
                viewModelCImpl.provideValidateMailProvider.get()
            )

            // Branches 7, 19, 25, 26 and 29 each pass the emergency repository provider result
            // into one EmergencyUseCasesModule function and return its result directly, typed as
            // whatever that function returns.
            25 -> EmergencyUseCasesModule.provideAddEmergencyContactUseCase(
                singletonCImpl.bindEmergencyRepositoryProvider.get()
            )

            26 -> EmergencyUseCasesModule.provideGetPhoneBookContactUseCase(
                singletonCImpl.bindEmergencyRepositoryProvider.get()
            )

            // Builds the mobile validator from the singleton phone matcher. Branch 68 instead
            // wraps the same matcher in a PhoneValidator of its own.
            27 -> CommonUIModule.provideValidateMobile(
                singletonCImpl.providePhoneMatherProvider.get()
            )

            28 -> EmergencyInsuranceViewModel(
                viewModelCImpl.provideGetAllEmergencyInfoUseCaseProvider.get(),
                viewModelCImpl.provideUpdateEmergencyInsuranceUseCaseProvider.get(),
                viewModelCImpl.provideValidateMobileProvider.get(),
                viewModelCImpl.provideValidateMailProvider.get()
            )

            29 -> EmergencyUseCasesModule.provideUpdateEmergencyInsuranceUseCase(
                singletonCImpl.bindEmergencyRepositoryProvider.get()
            )

            // Its one dependency comes from createEmergencyDomainUseCase(), a factory call made on
            // every build.
            30 -> IncidentsViewModel(viewModelCImpl.createEmergencyDomainUseCase())
            31 -> GPSViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideCommonDataProvider.get()
            )

            // Needs only the vehicle list handler and the Bluetooth manager, with no
            // SavedStateHandle.
            32 -> DeviceListViewModel(
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideBtManagerProvider.get()
            )

            33 -> GalleryContainerViewModel(
                singletonCImpl.provideGalleryRepoHolderProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideCommonDataProvider.get(),
                singletonCImpl.galleryDataHolderProvider.get()
            )

            // Returns a use case, not a view model. Branches 34 and 35 call different
            // UseCaseModule functions with identical arguments, so swapping the two ids would
            // still compile and yield the wrong use case.
            34 -> com.gardatec.dortavio.di.UseCaseModule.provideMarkFavoriteVideoUseCase(
                singletonCImpl.provideBtManagerProvider.get(), singletonCImpl.applicationScopeProvider.get()
            )

            35 -> com.gardatec.dortavio.di.UseCaseModule.provideTakeSnapshotUseCase(
                singletonCImpl.provideBtManagerProvider.get(), singletonCImpl.applicationScopeProvider.get())
            36 -> GalleryProgressViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl))
            37 -> {
                // resolved before the gallery repository holder
                val galleryDataHolder = singletonCImpl.galleryDataHolderProvider.get()
                // The arguments stay in the order GalleryViewModel declares, repo holder first and
                // data holder second, even though the data holder was fetched first.
                GalleryViewModel(
                    singletonCImpl.provideGalleryRepoHolderProvider.get(),
                    galleryDataHolder
                )
            }

            38 -> HotspotSettingsViewModel(
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                singletonCImpl.providePhoneInfoHolderProvider.get()
            )

            // Six arguments. The report and emergency info use cases come from viewModelCImpl
            // factory calls, the validators from its providers, and the user icon helper from a
            // singleton provider, whereas branch 75 constructs its own UserIconHelper.
            39 -> IncidentReportDetailsViewModel(
                viewModelCImpl.createIncidentReportUseCase(),
                viewModelCImpl.createEmergencyInfoUseCase(),
                viewModelCImpl.provideValidateMobileProvider.get(),
                viewModelCImpl.provideValidateMailProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideUserIconHelperProvider.get()
            )

            // Takes the locale manager plus the same server settings provider and
            // getAppSettingsRepository() call as branch 5. Here they are fetched in plain argument
            // order, with no reordering.
            40 -> LanguageSettingsViewModel(
                singletonCImpl.bindLocaleManagerProvider.get(),
                singletonCImpl.bindServerSettingsRepositoryProvider.get(),
                singletonCImpl.getAppSettingsRepository()
            )

            41 -> LiveViewViewModel(
                singletonCImpl.provideGalleryRepoHolderProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideDeviceSettingsHolderProvider.get()
            )

            42 -> LockClipViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideCommonDataProvider.get()
            )

            // All five arguments come from viewModelCImpl providers: three authentication use
            // cases, then the mail and required validators.
            43 -> LoginViewModel(
                viewModelCImpl.provideGetUserInfoUseCaseProvider.get(),
                viewModelCImpl.provideLoginUserUseCaseProvider.get(),
                viewModelCImpl.provideResendActivationEmailUseCaseProvider.get(),
                viewModelCImpl.provideValidateMailProvider.get(),
                viewModelCImpl.provideRequiredProvider.get()
            )

            // Branches 44 to 46 each hand the authentication repository to one
            // AuthenticationUseCasesModule function. Only the login use case in 45 also needs the
            // logout handler.
            44 -> AuthenticationUseCasesModule.provideGetUserInfoUseCase(
                singletonCImpl.bindAuthenticationRepositoryProvider.get()
            )

            45 -> AuthenticationUseCasesModule.provideLoginUserUseCase(
                singletonCImpl.bindAuthenticationRepositoryProvider.get(),
                singletonCImpl.provideLogoutHandlerProvider.get()
            )

            46 -> AuthenticationUseCasesModule.provideResendActivationEmailUseCase(singletonCImpl.bindAuthenticationRepositoryProvider.get())
            // Thirty positional arguments. A reorder that keeps adjacent types compatible compiles
            // yet wires the wrong dependency. RefreshAllEmergencyInfoUseCase is built fresh here and in branch 95,
            // so MainViewModel and SplashViewModel never share one.
            47 -> MainViewModel(
                viewModelCImpl.provideGetAllEmergencyInfoUseCaseProvider.get(),
                RefreshAllEmergencyInfoUseCase(
                    singletonCImpl.getEmergencyRepository()
                ),
                viewModelCImpl.createEmergencyContactRepoUseCase(),
                viewModelCImpl.createIntroUseCase(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideCipherProvider.get(),
                singletonCImpl.provideLogoutHandlerProvider.get(),
                singletonCImpl.provideMapsSubscriptionManagerProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideNotificationHolderProvider.get(),
                singletonCImpl.provideLocationHolderProvider.get(),
                singletonCImpl.bindLocationRepositoryProvider.get(),
                singletonCImpl.provideBtManagerProvider.get(),
                singletonCImpl.sendSpeedUseCaseProvider.get(),
                singletonCImpl.provideCheckFirmwareAvailabilityUseCaseProvider.get(),
                viewModelCImpl.createSettingsProfilesUseCase(),
                viewModelCImpl.createServerSettingsUseCase(),
                viewModelCImpl.createServerSettingsFetchUseCase(),
                singletonCImpl.getAppSettingsRepository(),
                singletonCImpl.bindSubscriptionsNotificationsRepositoryProvider.get(),
                singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                singletonCImpl.provideSubscriptionManagerProvider.get(),
                singletonCImpl.provideCommonDataProvider.get(),
                singletonCImpl.provideProvider.get(),
                singletonCImpl.provideIncidentManagerProvider.get(),
                singletonCImpl.provideMapDataHolderProvider.get(),
                singletonCImpl.provideShortcutManagerProvider.get(),
                singletonCImpl.provideOTAPreferencesProvider.get(),
                singletonCImpl.provideAudioModeHolderProvider.get(),
                singletonCImpl.provideMainViewModeHolderProvider.get()
            )

            // UnlockVehicleUseCase is built on every call around a Bluetooth manager fetch. It is
            // passed through Preconditions.checkNotNullFromProvides, which throws
            // NullPointerException if given null. Every other argument comes from a provider.
            48 -> NavigationViewModel(
                singletonCImpl.bindMapBoxNavigationRepositoryProvider.get(),
                singletonCImpl.provideLocationHolderProvider.get(),
                singletonCImpl.bindAlertsLocalRepositoryProvider.get(),
                singletonCImpl.provideMapDataHolderProvider.get(),
                singletonCImpl.provideNavigationStateHolderProvider.get(),
                singletonCImpl.provideDSAudioPlayerProvider.get(),
                singletonCImpl.provideAppBackgroundStateHolderProvider.get(),
                viewModelCImpl.provideMuteAlertUseCaseProvider.get(),
                Preconditions.checkNotNullFromProvides(
                    UnlockVehicleUseCase(
                        singletonCImpl.provideBtManagerProvider.get()
                    )
                ),
                singletonCImpl.provideCommonDataProvider.get(),
                viewModelCImpl.provideGetHomeUseCaseProvider.get(),
                singletonCImpl.provideNewAwardsHolderProvider.get(),
                singletonCImpl.provideAppLocationManagerProvider.get(),
                singletonCImpl.provideAlertsManagerProvider.get()
            )

            // Returns a use case built from the Bluetooth manager alone, without the application
            // scope that branches 34 and 35 also pass.
            49 -> com.gardatec.dortavio.di.UseCaseModule.provideMuteAlertUseCase(singletonCImpl.provideBtManagerProvider.get())
            // Branches 50, 52 and 57 construct map use cases directly around the search repository
            // and return them unchecked. Branch 58 does the same but adds the null check.
            50 -> ObserveFavoritesUseCase(
                singletonCImpl.bindMapBoxSearchRepositoryProvider.get()
            )

            51 -> CategoryViewModel(
                viewModelCImpl.provideGetSearchByCategoryUseCaseProvider.get(),
                singletonCImpl.provideLocationHolderProvider.get()
            )

            52 -> DiscoverCategoryUseCase(singletonCImpl.bindMapBoxSearchRepositoryProvider.get())
            // The navigation repository and the search suggestions use case come from
            // singletonCImpl methods rather than providers. The remaining four arguments are
            // provider results and the handle.
            53 -> MapBoxRouteChoiceViewModel(
                singletonCImpl.provideLocationHolderProvider.get(),
                singletonCImpl.getNavigationRepository(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.bindMapBoxSearchRepositoryProvider.get(),
                singletonCImpl.getSearchSuggestionsUseCase(),
                singletonCImpl.providePreferencesHelperProvider.get()
            )

            // bindMapBoxSearchRepositoryProvider.get() runs twice: once for the view model and
            // once inside a new GetSearchByTextUseCase. Both see one repository only if that
            // provider is scoped.
            54 -> MapBoxSearchViewModel(
                singletonCImpl.bindMapBoxSearchRepositoryProvider.get(),
                GetSearchByTextUseCase(singletonCImpl.bindMapBoxSearchRepositoryProvider.get()),
                singletonCImpl.provideLocationHolderProvider.get()
            )

            // Seventeen positional arguments, most from singletonCImpl providers. The snapshot,
            // favorite-video and mute-alert use cases come from viewModelCImpl providers. A swap
            // between two arguments of the same type would still compile.
            55 -> MapViewModel(
                singletonCImpl.providePreferencesHelperProvider.get(),
                singletonCImpl.provideMapPreferencesProvider.get(),
                viewModelCImpl.provideTakeSnapshotUseCaseProvider.get(),
                viewModelCImpl.provideMarkFavoriteVideoUseCaseProvider.get(),
                singletonCImpl.provideMapsSubscriptionManagerProvider.get(),
                singletonCImpl.provideLocationHolderProvider.get(),
                singletonCImpl.provideTrafficModeHolderProvider.get(),
                singletonCImpl.provideAudioModeHolderProvider.get(),
                singletonCImpl.provideMapDataHolderProvider.get(),
                singletonCImpl.provideParkingLocationHolderProvider.get(),
                singletonCImpl.customLocationProviderHolderProvider.get(),
                singletonCImpl.provideUserIconHelperProvider.get(),
                singletonCImpl.provideVehicleListProvider.get(),
                singletonCImpl.provideMainViewModeHolderProvider.get(),
                singletonCImpl.provideNavigationStateHolderProvider.get(),
                singletonCImpl.provideAlertsManagerProvider.get(),
                viewModelCImpl.provideMuteAlertUseCaseProvider.get()
            )

            // MapboxDirectionViewModel and MapboxFavoriteDetailsViewModel in branch 59 take the
            // same three arguments in the same order: the set and delete favorite use cases, then
            // the handle.
            56 -> MapboxDirectionViewModel(
                viewModelCImpl.provideSetFavoritesUseCaseProvider.get(),
                viewModelCImpl.provideDeleteFavoritesUseCaseProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl)
            )

            57 -> SetFavoritePlaceUseCase(singletonCImpl.bindMapBoxSearchRepositoryProvider.get())
            // Constructs the delete use case directly and passes it through
            // checkNotNullFromProvides, which returns the object unchanged when it is not null.
            58 -> Preconditions.checkNotNullFromProvides(
                DeleteFavoriteUseCase(
                    singletonCImpl.bindMapBoxSearchRepositoryProvider.get()
                )
            )

            59 -> MapboxFavoriteDetailsViewModel(
                viewModelCImpl.provideSetFavoritesUseCaseProvider.get(),
                viewModelCImpl.provideDeleteFavoritesUseCaseProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl)
            )

                        // provideChallengesRepositoryProvider.get() is called twice: once passed
                        // in directly and once inside a new UpdateUserIconUseCase. The two share
                        // an instance only if that provider is scoped.
                        60 -> MyAchievementsViewModel(
                viewModelCImpl.provideGetAllEmergencyInfoUseCaseProvider.get(),
                singletonCImpl.provideChallengesRepositoryProvider.get(),
                viewModelCImpl.createChallengesProgressUseCase(),
                UpdateUserIconUseCase(singletonCImpl.provideChallengesRepositoryProvider.get())
            )

            // Pulls the user info use case from viewModelCImpl. Everything else comes from
            // singletonCImpl: analytics, the NPS repository, logging and provideProvider.
            61 -> NPSViewModel(
                singletonCImpl.bindFirebaseLogAnalyticsProvider.get(),
                viewModelCImpl.provideGetUserInfoUseCaseProvider.get(),
                singletonCImpl.bindNPSRepositoryProvider.get(),
                singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                singletonCImpl.provideProvider.get()
            )

            // The rewards use case comes from createChallengesRewardsUseCase(), a different
            // factory method from createChallengesRewardUseCase(), which AwardsViewModel uses in
            // branch 13.
            62 -> NewRewardViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.applicationScopeProvider.get(),
                viewModelCImpl.createChallengesRewardsUseCase(),
                singletonCImpl.provideRewardsManagerProvider.get(),
                singletonCImpl.provideProvider.get()
            )

            // Nine arguments. CountVoteUseCase and CountPlacedAlertUseCase are both built here on
            // every call, each around its own get() of the challenges repository provider.
            63 -> NotificationsViewModel(
                viewModelCImpl.createNotificationDevicesUseCase(),
                viewModelCImpl.createAlertsUseCase(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.bindAlertsRepositoryProvider.get(),
                singletonCImpl.bindAlertsLocalRepositoryProvider.get(),
                viewModelCImpl.createEmergencyInfoQueryUseCaseReport(),
                viewModelCImpl.createNotificationUseCase(),
                CountVoteUseCase(singletonCImpl.provideChallengesRepositoryProvider.get()),
                CountPlacedAlertUseCase(singletonCImpl.provideChallengesRepositoryProvider.get())
            )

            // Twelve arguments. DeviceVersionResolver() is constructed fresh as the tenth, and the
            // rest come from singleton providers and the handle.
            64 -> OtaUpdateViewModel(
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideGalleryRepoHolderProvider.get(),
                singletonCImpl.provideOTARepositoryProvider.get(),
                singletonCImpl.provideCommonDataProvider.get(),
                singletonCImpl.provideCheckFirmwareAvailabilityUseCaseProvider.get(),
                singletonCImpl.bindSoftwareVersionRepositoryProvider.get(),
                singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                singletonCImpl.providePhoneInfoHolderProvider.get(),
                DeviceVersionResolver(),
                singletonCImpl.provideOTAPreferencesProvider.get(),
                singletonCImpl.provideApiServicesFactoryProvider.get()
            )

            // Thirteen arguments, eight of them viewModelCImpl factory calls run in argument
            // order. createSettingsProfilesUseCase(), createServerSettingsUseCase() and
            // createServerSettingsFetchUseCase() are the same three calls MainViewModel receives
            // in branch 47.
            65 -> OnboardingViewModel(
                viewModelCImpl.createVehicleSyncUseCase(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideBtManagerProvider.get(),
                viewModelCImpl.createBtDeviceUseCase(),
                viewModelCImpl.createBtUseCase(),
                viewModelCImpl.createBtPairUseCase(),
                viewModelCImpl.createSettingsProfilesUseCase(),
                viewModelCImpl.createServerSettingsUseCase(),
                viewModelCImpl.createServerSettingsFetchUseCase(),
                viewModelCImpl.createSettingsProfilePartUseCase(),
                singletonCImpl.provideSubscriptionManagerProvider.get(),
                singletonCImpl.provideRemoteConfigHolderProvider.get(),
                singletonCImpl.provideQuizRepositoryProvider.get()
            )

            66 -> PhotoDetailsViewModel(
                singletonCImpl.provideGalleryRepoHolderProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl)
            )

            // The only view model here built with no arguments.
            67 -> PreSignUpViewModel()
            // Builds RequiredValidator and PhoneValidator directly instead of using the
            // viewModelCImpl validator providers that branch 105 uses. It takes the country list
            // through createGetCountryListUseCase(), while SignupViewModel in branch 90 uses a
            // provider for it.
            68 -> EmergencyInfoViewModel(
                viewModelCImpl.provideGetAllEmergencyInfoUseCaseProvider.get(),
                viewModelCImpl.createEmergencyInfoQueryUseCase(),
                viewModelCImpl.createGetCountryListUseCase(),
                RequiredValidator(),
                PhoneValidator(singletonCImpl.providePhoneMatherProvider.get()),
                singletonCImpl.provideLocationHolderProvider.get()
            )

            69 -> IntroViewModel(singletonCImpl.provideProvider.get())
            70 -> QuizViewModel(
                singletonCImpl.provideQuizRepositoryProvider.get(),
                singletonCImpl.provideProvider.get()
            )

            // createQuizUseCase() is a factory call on each build. The other three arguments are
            // singleton providers, including the new awards holder also used by branches 48, 73
            // and 95.
            71 -> RecommendationsViewModel(
                viewModelCImpl.createQuizUseCase(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideNewAwardsHolderProvider.get(),
                singletonCImpl.provideMapsSubscriptionManagerProvider.get()
            )

            72 -> DeviceStateViewModel(
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideProvider.get(),
                singletonCImpl.provideQuizRepositoryProvider.get()
            )

            73 -> QuizMenuViewModel(
                singletonCImpl.provideQuizRepositoryProvider.get(),
                singletonCImpl.provideProvider.get(),
                singletonCImpl.provideNewAwardsHolderProvider.get()
            )

            // Shares the device stream repository provider with branches 75 and 76. The splash use
            // case comes from a factory call.
            74 -> CameraStreamViewModel(
                singletonCImpl.bindDeviceStreamRepositoryProvider.get(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                viewModelCImpl.createSplashRepoUseCase()
            )

            // A new StreetNameProvider wraps the singleton geocoder on every call.
            75 -> RemoteSecurityEventViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                UserIconHelper(singletonCImpl.providePreferencesHelperProvider.get()),
                StreetNameProvider(
                    singletonCImpl.getGeocoder()
                ),
                singletonCImpl.bindDeviceStreamRepositoryProvider.get()
            )

            // The peer connection options and the audio device module come from singletonCImpl
            // methods, called once per build in argument order after the application scope.
            76 -> RemoteSecurityStreamViewModel(
                singletonCImpl.bindDeviceStreamRepositoryProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.applicationScopeProvider.get(),
                singletonCImpl.getPeerConnectionOptions(),
                singletonCImpl.getAudioDeviceModule()
            )

            77 -> ResetPasswordViewModel(
                viewModelCImpl.provideResetPasswordUseCaseProvider.get(),
                viewModelCImpl.provideValidateMailProvider.get()
            )

            // Unlike branches 44 to 46, this authentication use case is constructed directly, with
            // the config repository as a second argument, and null-checked before it is returned.
            78 -> Preconditions.checkNotNullFromProvides(
                ResetPasswordUseCase(
                    singletonCImpl.bindAuthenticationRepositoryProvider.get(),
                    singletonCImpl.provideConfigRepoProvider.get()
                )
            )

            79 -> DeviceProfileViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                viewModelCImpl.provideRequiredProvider.get(),
                viewModelCImpl.createDeviceBluetoothUseCase(),
                singletonCImpl.provideVehicleListHandlerProvider.get()
            )

            80 -> SdCardViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                singletonCImpl.providePhoneInfoHolderProvider.get()
            )

            81 -> AlertTypesViewModel(
                singletonCImpl.getAppSettingsRepository(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl)
            )

            82 -> SettingsHotspotSetupViewModel(
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideCommonDataProvider.get(),
                singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                singletonCImpl.providePhoneInfoHolderProvider.get()
            )

            // Six arguments with the handle third. The Bluetooth manager joins the device settings
            // holder here, unlike the four-argument settings screens.
            83 -> SettingsNewViewModel(
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideBtManagerProvider.get(),
                singletonCImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                singletonCImpl.providePhoneInfoHolderProvider.get()
            )

            84 -> CameraViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideCommonDataProvider.get()
            )

            85 -> SettingsOptionViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideCommonDataProvider.get()
            )

            // Branches 86, 87 and 88 each pair one viewModelCImpl factory call with the handle.
            // The factory names differ only slightly (DeleteProfile, SettingsProfileData,
            // SettingsProfile), so check which one a change targets.
            86 -> ProfileDetailViewModel(
                viewModelCImpl.createDeleteProfileUseCase(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl)
            )

            87 -> EditSettingsProfileViewModel(
                viewModelCImpl.createSettingsProfileDataUseCase(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl)
            )

            88 -> SettingsProfilesViewModel(
                viewModelCImpl.createSettingsProfileUseCase(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl)
            )

            89 -> DashCameraViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl))
            // All six arguments are viewModelCImpl providers, so nothing is constructed here
            // directly.
            90 -> SignupViewModel(
                viewModelCImpl.provideValidateMailProvider.get(),
                viewModelCImpl.provideRequiredProvider.get(),
                viewModelCImpl.provideValidatePasswordProvider.get(),
                viewModelCImpl.provideValidatePasswordConfirmationProvider.get(),
                viewModelCImpl.provideRegisterUserUseCaseProvider.get(),
                viewModelCImpl.provideGetCountryListUseCaseProvider.get()
            )

            // Branches 91 and 92 call CommonUIModule functions without arguments and null-check
            // the result. Branches 8, 9 and 27 return CommonUIModule results unchecked.
            91 -> Preconditions.checkNotNullFromProvides(
                CommonUIModule.provideValidatePassword()
            )

            92 -> Preconditions.checkNotNullFromProvides(
                CommonUIModule.provideValidatePasswordConfirmation()
            )

            // Same two arguments and the same null check as ResetPasswordUseCase in branch 78.
            93 -> Preconditions.checkNotNullFromProvides(
                RegisterUserUseCase(
                    singletonCImpl.bindAuthenticationRepositoryProvider.get(),
                    singletonCImpl.provideConfigRepoProvider.get()
                )
            )

            // Named with its full package because
            // com.gardatec.dortavio.utility.api.use_case.GetCountryListUseCase is imported above
            // under the same simple name. Dropping the prefix would build that other class.
            94 -> Preconditions.checkNotNullFromProvides(
                dortavio.feature.authentication.domain.usecase.GetCountryListUseCase(
                    singletonCImpl.bindAuthenticationRepositoryProvider.get()
                )
            )

            // Twelve arguments. This is the only branch taking provideFileStorageSourceProvider
            // and userAuthSessionProvider.
            95 -> SplashViewModel(
                viewModelCImpl.createSplashRepoUseCase(),
                RefreshAllEmergencyInfoUseCase(
                    singletonCImpl.getEmergencyRepository()
                ),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideFileStorageSourceProvider.get(),
                singletonCImpl.provideLogoutHandlerProvider.get(),
                singletonCImpl.provideRemoteConfigHolderProvider.get(),
                singletonCImpl.provideCommonDataProvider.get(),
                singletonCImpl.provideMapsSubscriptionManagerProvider.get(),
                singletonCImpl.provideRewardsManagerProvider.get(),
                singletonCImpl.provideProvider.get(),
                singletonCImpl.provideNewAwardsHolderProvider.get(),
                singletonCImpl.userAuthSessionProvider.get()
            )

            // Takes the subscription notifications repository also passed to MainViewModel, plus
            // provideSubscriptionManagerProvider. That is not the maps subscription manager
            // SubscriptionsViewModel uses in branch 97.
            96 -> SubscriptionNotificationViewModel(
                singletonCImpl.bindSubscriptionsNotificationsRepositoryProvider.get(),
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.applicationScopeProvider.get(),
                singletonCImpl.provideSubscriptionManagerProvider.get(),
                singletonCImpl.provideProvider.get()
            )

            // The account's subscription screen's view model, which the component's modules
            // (SubscriptionsViewModel_HiltModules) register.
            97 -> SubscriptionsViewModel(singletonCImpl.provideMapsSubscriptionManagerProvider.get())

            98 -> SurveillanceViewModel(
                ViewModelComponentImpl.getSavedStateHandle(viewModelCImpl),
                singletonCImpl.provideDeviceSettingsHolderProvider.get(),
                singletonCImpl.provideVehicleListHandlerProvider.get(),
                singletonCImpl.provideCommonDataProvider.get()
            )

            // Shares the onboarding Bluetooth use case with branch 65, created anew through
            // viewModelCImpl; the scan use case is new on every call.
            99 -> TestDevicesViewModel(
                ScanDevicesUseCase(singletonCImpl.provideBtManagerProvider.get()),
                viewModelCImpl.createBtUseCase(),
                singletonCImpl.provideBtManagerProvider.get()
            )

            else -> throw AssertionError(this.id)
        }
    }
}
