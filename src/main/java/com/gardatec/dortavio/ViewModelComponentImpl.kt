/*
 * Builds the providers for one view model's dependency scope: the view models themselves and the
 * use cases and validators they draw on. Each view-model class keyed in getHiltViewModelMap is
 * paired with a SwitchingProvider field that carries a numeric id, and the map is keyed by class
 * name so that a lookup by Class reaches that field. A second group of fields goes through scoped,
 * which wraps SwitchingProvider in DoubleCheck so that the object behind it is built at most once
 * per component instance. The create methods assemble a new use case on each call from objects
 * read out of the singleton component, and some of them call other create methods to do so. The
 * saved-state handle given to the constructor stays private and is read only through the companion
 * accessor.
 */
package com.gardatec.dortavio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.amazonaws.kinesisvideo.view.RemoteSecurityStreamViewModel
import com.gardatec.gallery.presentation.viewmodels.LiveViewViewModel
import com.gardatec.gallery.presentation.viewmodels.GalleryProgressViewModel
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewModel
import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel
import com.gardatec.gallery.presentation.viewmodels.PhotoDetailsViewModel
import com.gardatec.gallery.presentation.viewmodels.VideoDetailsViewModel
import com.gardatec.maps.domain.usecase.DeleteFavoriteUseCase
import com.gardatec.maps.domain.usecase.DiscoverCategoryUseCase
import com.gardatec.maps.domain.usecase.ObserveFavoritesUseCase
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase
import com.gardatec.maps.presentation.viewmodel.MapboxFavoriteDetailsViewModel
import com.gardatec.maps.presentation.viewmodel.CategoryViewModel
import com.gardatec.maps.presentation.viewmodel.MapboxDirectionViewModel
import com.gardatec.maps.presentation.viewmodel.MapBoxRouteChoiceViewModel
import com.gardatec.maps.presentation.viewmodel.MapLocationViewModel
import com.gardatec.maps.presentation.viewmodel.MapViewModel
import com.gardatec.maps.presentation.viewmodel.NavigationViewModel
import com.gardatec.maps.presentation.viewmodel.MapBoxSearchViewModel
import com.gardatec.dortavio.appSettings.domain.usecase.SaveLocalAppConfigurationToBeUseCase
import com.gardatec.dortavio.appSettings.domain.usecase.SaveAppConfigurationFromBeUseCase
import com.gardatec.dortavio.appSettings.domain.usecase.AppSettingsSyncUseCase
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AlertTypesViewModel
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel
import com.gardatec.dortavio.appSettings.presentation.viewmodel.DeleteAccountViewModel
import com.gardatec.dortavio.bluetooth.usecase.DashcamDeviceFlowProvider
import com.gardatec.dortavio.bluetooth.usecase.ProfileSyncUseCase
import com.gardatec.dortavio.intro.SeenScreenMigrator
import com.gardatec.dortavio.nps.NPSViewModel
import com.gardatec.dortavio.notifications.domain.usecase.AlertSourcesHolder
import com.gardatec.dortavio.notifications.domain.usecase.AlertsDependencies
import com.gardatec.dortavio.notifications.domain.usecase.NotificationDependencies
import com.gardatec.dortavio.notifications.presentation.NotificationsViewModel
import com.gardatec.dortavio.notifications.presentation.details.AlertDetailsViewModel
import com.gardatec.dortavio.onboarding.domain.usecase.SubmitFormUseCase
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import com.gardatec.dortavio.onboarding.presentation.viewmodel.AppSupportFormViewModel
import com.gardatec.dortavio.quiz.data.usecase.ResetQuizUseCase
import com.gardatec.dortavio.quiz.presentation.DeviceStateViewModel
import com.gardatec.dortavio.quiz.presentation.QuizMenuViewModel
import com.gardatec.dortavio.quiz.presentation.QuizViewModel
import com.gardatec.dortavio.quiz.presentation.RecommendationsViewModel
import com.gardatec.dortavio.remote.CameraStreamViewModel
import com.gardatec.dortavio.remote.RemoteSecurityEventViewModel
import com.gardatec.dortavio.settingsprofiles.data.FetchAllProfilesUseCase
import com.gardatec.dortavio.settingsprofiles.data.DeleteProfileUseCase
import com.gardatec.dortavio.settingsprofiles.data.RenameProfileUseCase
import com.gardatec.dortavio.utility.api.use_case.AddVehicleUseCase
import com.gardatec.dortavio.utility.api.use_case.EditDeviceNameUseCase
import com.gardatec.dortavio.utility.api.use_case.DeviceTransferUseCase
import com.gardatec.dortavio.utility.api.use_case.DeviceUseCase
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.gardatec.dortavio.utility.api.use_case.GetCountryListUseCase
import com.gardatec.dortavio.utility.api.use_case.GetAppSupportFormDataUseCase
import com.gardatec.dortavio.utility.api.use_case.VehicleLookupUseCase
import com.gardatec.dortavio.utility.api.use_case.VehicleOnboardingUseCase
import com.gardatec.dortavio.utility.api.use_case.GetFreshdeskCountryListUseCase
import com.gardatec.dortavio.viewmodel.AccountProfileViewModel
import com.gardatec.dortavio.viewmodel.BluetoothConnectionViewModel
import com.gardatec.dortavio.viewmodel.DashCamViewModel
import com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel
import com.gardatec.dortavio.viewmodel.AboutDeviceViewModel
import com.gardatec.dortavio.viewmodel.DeviceListViewModel
import com.gardatec.dortavio.viewmodel.DeviceProfileViewModel
import com.gardatec.dortavio.viewmodel.EditSettingsProfileViewModel
import com.gardatec.dortavio.viewmodel.EmergencyInfoViewModel
import com.gardatec.dortavio.viewmodel.EnvironmentSwitchViewModel
import com.gardatec.dortavio.viewmodel.LanguageSettingsViewModel
import com.gardatec.dortavio.viewmodel.MainViewModel
import com.gardatec.dortavio.viewmodel.ProfileDetailViewModel
import com.gardatec.dortavio.viewmodel.SettingsProfilesViewModel
import com.gardatec.dortavio.viewmodel.SplashViewModel
import com.gardatec.dortavio.viewmodel.VehicleSelectViewModel
import com.gardatec.dortavio.viewmodel.VehicleViewModel
import com.gardatec.dortavio.viewmodel.IntroViewModel2
import dortavio.feature.emergency.presentation.viewmodel.MyEmergencyInfoViewModel
import dortavio.feature.emergency.presentation.viewmodel.AllEmergencyInfoViewModel
import com.gardatec.dortavio.viewmodel.gps.GPSViewModel
import com.gardatec.dortavio.viewmodel.ota.OtaUpdateViewModel
import com.gardatec.dortavio.viewmodel.setting_new.BondMarkerSettingsViewModel
import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel
import com.gardatec.dortavio.viewmodel.setting_new.CameraViewModel
import com.gardatec.dortavio.viewmodel.setting_new.DashCameraViewModel
import com.gardatec.dortavio.viewmodel.setting_new.SdCardViewModel
import com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameViewModel
import com.gardatec.dortavio.viewmodel.setting_new.LockClipViewModel
import com.gardatec.dortavio.viewmodel.setting_new.ScreenSettingViewModel
import com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel
import com.gardatec.dortavio.viewmodel.setting_new.SettingsHotspotSetupViewModel
import com.gardatec.dortavio.viewmodel.setting_new.SettingsNewViewModel
import com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel
import com.gardatec.dortavio.viewmodel.setting_new.WatermarkSettingViewModel
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionsViewModel
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceViewModel
import com.google.common.collect.ImmutableMap

import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider

import com.gardatec.alerts.domain.usecase.MuteAlertUseCase
import app.auth.di.AuthEntryPoint
import app.settings.store.VehicleIconResolver
import dortavio.core.bt.ui.TestDevicesViewModel
import dortavio.core.bt.usecase.AvailableDevicesUseCase
import dortavio.core.bt.usecase.DeviceListMerger
import dortavio.core.bt.usecase.DeviceVersionResolver
import com.gardatec.maps.domain.usecase.MarkFavoriteVideoUseCase
import dortavio.core.bt.usecase.OnboardingBluetoothUseCase
import com.gardatec.maps.domain.usecase.TakeSnapshotUseCase
import dortavio.feature.authentication.domain.usecase.ResendActivationEmailUseCase
import dortavio.feature.authentication.domain.usecase.LoginUserUseCase
import dortavio.feature.authentication.domain.usecase.GetUserInfoUserCase
import dortavio.feature.authentication.domain.usecase.ResetPasswordUseCase
import dortavio.feature.authentication.domain.usecase.GetCountryListUseCase as GetAuthCountryListUseCase
import dortavio.feature.authentication.domain.usecase.RegisterUserUseCase
import dortavio.feature.authentication.presentation.viewmodel.AuthEventViewModel
import dortavio.feature.authentication.presentation.viewmodel.LoginViewModel
import dortavio.feature.authentication.presentation.viewmodel.PreSignUpViewModel
import dortavio.feature.authentication.presentation.viewmodel.SignupViewModel
import dortavio.feature.authentication.presentation.viewmodel.ResetPasswordViewModel
import dortavio.feature.challenges.data.usecase.ChallengesUseCase
import dortavio.feature.challenges.data.usecase.MarkRewardViewedUseCase
import dortavio.feature.challenges.data.usecase.GetAllAwardsUseCase
import dortavio.feature.challenges.data.usecase.GetMyAwardsUseCase
import dortavio.feature.challenges.data.usecase.GetDashboardUseCase
import dortavio.feature.emergency.domain.usecase.GetIncidentReportUseCase
import dortavio.feature.challenges.viewmodel.AwardDetailsViewModel
import dortavio.feature.challenges.viewmodel.AwardsViewModel
import dortavio.feature.challenges.viewmodel.MyAchievementsViewModel
import dortavio.feature.challenges.viewmodel.ChallengesIntroductionViewModel
import dortavio.feature.challenges.viewmodel.NewRewardViewModel
import dortavio.feature.emergency.domain.usecase.AddEmergencyContactUseCase
import dortavio.feature.emergency.domain.usecase.DeleteAccountUseCase
import dortavio.feature.emergency.domain.usecase.UpdateEmergencyInsuranceUseCase
import dortavio.feature.emergency.domain.usecase.GetPhoneBookContactUseCase
import dortavio.feature.emergency.domain.usecase.SendIncidentReportUseCase
import dortavio.feature.emergency.domain.usecase.EmergencyStatusUseCase
import dortavio.feature.emergency.domain.usecase.MarkScreenSeenUseCase
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import dortavio.feature.emergency.domain.usecase.ReportUseCase
import dortavio.feature.emergency.domain.usecase.ReverseGeocodeUseCase
import dortavio.feature.emergency.domain.usecase.UpdateMyEmergencyInfoUseCase
import dortavio.feature.emergency.presentation.viewmodel.EmergencyContactDetailsViewModel
import dortavio.feature.emergency.presentation.viewmodel.EmergencyInsuranceViewModel
import dortavio.feature.emergency.presentation.viewmodel.IncidentReportDetailsViewModel
import dortavio.feature.emergency.presentation.viewmodel.IncidentsViewModel
import dortavio.core.ui.usecase.validators.ValidatePasswordConfirmation
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidatePassword
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import dortavio.core.ui.usecase.validators.ValidateRequired

/**
 * Takes the singleton and activity-retained components it reads from, plus the SavedStateHandle
 * for the view model being built, and extends ViewModelComponentBase, whose two map methods it
 * overrides. The first two arguments are private vals and are passed, together with this instance,
 * into each provider field below. As a result, every provider of one instance works against the
 * same two parent components and the same component object.
 */
class ViewModelComponentImpl(
    private val singletonCImpl: SingletonComponentImpl,
    private val activityRetainedCImpl: ActivityRetainedComponentImpl,
    private val savedStateHandle: SavedStateHandle
) : ViewModelComponentBase() {
    /**
     * Must stay above the provider fields. Kotlin runs property initializers from top to bottom,
     * and each provider below receives viewModelCImpl as an argument. If this line were moved
     * below them, the field would still be unassigned when they ran, and the providers would be
     * handed null despite the non-null type.
     */
    private val viewModelCImpl: ViewModelComponentImpl = this

    /** The binding of [SwitchingProvider] id [id], built once for this view model. */
    private fun <T> scoped(
        singletonCImpl: SingletonComponentImpl,
        activityRetainedCImpl: ActivityRetainedComponentImpl,
        viewModelCImpl: ViewModelComponentImpl,
        id: Int
    ): Provider<T> = DoubleCheck.provider(SwitchingProvider<T>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, id))

    /**
     * Every provider in this class takes the same three components plus an integer id. Across both
     * provider kinds the ids 0 through 105 are each used exactly once. A new provider needs an id
     * that is not already taken, and an existing id must not be reused for a different type. The
     * fields are initialized in the order written, not in id order, so the numbers here do not
     * follow the declaration sequence. A provider that read another field while being constructed
     * would see null for any field declared below it. Providers should therefore touch the
     * component only when get() is called.
     */
    internal var provideGetAllEmergencyInfoUseCaseProvider: Provider<GetAllEmergencyInfoUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            7
        )

    /**
     * SwitchingProvider entries produce view models. The ones below them that pass through
     * scoped produce use cases and validators. Only the
     * SwitchingProvider fields are registered in getHiltViewModelMap. A new view-model provider
     * here also needs a matching entry there, or it cannot be reached through the view-model map.
     */
    internal var appSupportFormViewModelProvider: Provider<AppSupportFormViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            6
        )

    /**
     * Id 8. Like the other scoped fields, it is not a key in getHiltViewModelMap, so code in the
     * same module reaches it only by reading the field. The first get() builds the ValidateMail,
     * and later get() calls on the same provider return that first instance.
     */
    internal var provideValidateMailProvider: Provider<ValidateMail> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            8
        )

    /**
     * Id 9, ValidateRequired. The DoubleCheck wrapper lives in this field, so each
     * ViewModelComponentImpl builds its own wrapper. Any sharing of the validator across view
     * models would therefore have to come from SwitchingProvider, not from this field.
     */
    internal var provideRequiredProvider: Provider<ValidateRequired> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            9
        )

    /**
     * Field names and provider types do not always match (for example mapBoxBaseViewModelProvider
     * produces NavigationViewModel). The declared type and the key paired with it in getHiltViewModelMap
     * are what decide which view model is produced. The field name has no effect on that.
     */
    internal var aboutDeviceViewModelProvider: Provider<AboutDeviceViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            0
        )

    /**
     * Id 1. Plain SwitchingProvider fields carry no DoubleCheck, so whether two get() calls return
     * the same AccountProfileViewModel depends only on how SwitchingProvider handles id 1.
     */
    internal var accountProfileViewModelProvider: Provider<AccountProfileViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            1
        )

    /**
     * Id 2 produces DashCamViewModel and is keyed by that class's name. DashCameraViewModel at id
     * 89 is a separate class with its own key, so the two similar names cannot collide in the map.
     */
    internal var accountVehicleViewModelProvider: Provider<DashCamViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            2
        )

    /**
     * Id 3, keyed by AlertDetailsViewModel. A lookup for AlertDetailsViewModel::class.java lands
     * here because of that key, whatever the field is called.
     */
    internal var alertHistoryDetailsViewModelProvider: Provider<AlertDetailsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            3
        )

    /**
     * Id 4 produces ScreenSettingViewModel from the setting_new package. Renaming this field is
     * harmless as long as the put call that pairs it with ScreenSettingViewModel is updated too.
     */
    internal var alexaSettingsViewModelProvider: Provider<ScreenSettingViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            4
        )

    /**
     * Id 5, AppSettingsViewModel from the appSettings presentation package. DeleteAccountViewModel
     * at id 18 and AlertTypesViewModel at id 81 come from the same package and have their own
     * entries.
     */
    internal var appSettingsViewModelProvider: Provider<AppSettingsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            5
        )

    /**
     * Id 10 produces BluetoothConnectionViewModel. Ids 6 through 9 are declared earlier in the
     * class, so id 10 directly follows id 5 here. When adding a provider, take a free id rather
     * than the number that matches its position.
     */
    internal var applyDeviceProfileViewModelProvider: Provider<BluetoothConnectionViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            10
        )

    /**
     * Id 11, keyed by AuthEventViewModel. The other authentication view models imported here each
     * have their own entry: LoginViewModel 43, PreSignUpViewModel 67, ResetPasswordViewModel 77
     * and SignupViewModel 90.
     */
    internal var authenticationViewModelProvider: Provider<AuthEventViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            11
        )

    /**
     * Id 12, AwardDetailsViewModel. Ids 12, 13, 16, 60 and 62 together cover the five challenges
     * view models imported here.
     */
    internal var awardDetailsViewModelProvider: Provider<AwardDetailsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            12
        )

    internal var awardsViewModelProvider: Provider<AwardsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            13
        )

    /**
     * Id 14, BondMarkerSettingsViewModel. The setting_new view models use ids 4, 14, 22, 23, 38,
     * 42, 80, 82, 83, 84, 85, 89 and 103, which are spread through the class rather than grouped.
     */
    internal var bondMarkerSettingsViewModelProvider: Provider<BondMarkerSettingsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            14
        )

    /**
     * Id 15 produces EnvironmentSwitchViewModel. The carousel field name has no bearing on what a
     * lookup receives.
     */
    internal var carouselViewModelProvider: Provider<EnvironmentSwitchViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            15
        )

    internal var challengesIntroductionViewModelProvider: Provider<ChallengesIntroductionViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            16
        )

    /**
     * Id 17 yields MapLocationViewModel and is keyed under that class name, even though the field
     * is named for a dashboard.
     */
    internal var dashboardViewModelProvider: Provider<MapLocationViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            17
        )

    /**
     * Id 18. DeleteAccountUseCase follows as id 19 through scoped. They are separate providers,
     * and nothing in this class passes one into the other.
     */
    internal var deleteAccountViewModelProvider: Provider<DeleteAccountViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            18
        )

    /**
     * Id 19, DeleteAccountUseCase from the emergency domain package. Because it is held through
     * DoubleCheck, repeated get() calls on this field within one component return the same object.
     */
    internal var provideDeleteAccountUseCaseProvider: Provider<DeleteAccountUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            19
        )

    internal var deleteDeviceViewModelProvider: Provider<DeleteDeviceViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            20
        )

    /**
     * Id 21 produces VehicleSelectViewModel. DeviceTransferUseCase, which the field name echoes,
     * is built separately by createVehicleUpdateUseCase, a new one on each call.
     */
    internal var deviceTransferViewModelProvider: Provider<VehicleSelectViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            21
        )

    /**
     * Id 22. This EditDeviceNameViewModel is the setting_new class. EditDeviceNameUseCase, built
     * by createDeviceUseCase, is a different type from the utility package.
     */
    internal var editDeviceNameViewModelProvider: Provider<EditDeviceNameViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            22
        )

    internal var editDriverNameViewModelProvider: Provider<EditDriverNameViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            23
        )

    /**
     * Id 24, EmergencyContactDetailsViewModel. Ids 25 to 27 follow it directly as two scoped use
     * cases and a phone-number validator.
     */
    internal var emergencyContactDetailsViewModelProvider: Provider<EmergencyContactDetailsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            24
        )

    /**
     * Id 25, AddEmergencyContactUseCase. It is memoized per component, like the other scoped
     * fields.
     */
    internal var provideAddEmergencyContactUseCaseProvider: Provider<AddEmergencyContactUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            25
        )

    /**
     * Id 26, GetPhoneBookContactUseCase, also scoped.
     */
    internal var provideGetPhoneBookContactUseCaseProvider: Provider<GetPhoneBookContactUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            26
        )

    /**
     * Id 27 produces ValidateMobilePhone. The field name shortens it, but the declared type is
     * what a reader of the field receives.
     */
    internal var provideValidateMobileProvider: Provider<ValidateMobilePhone> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            27
        )

    /**
     * Id 28, EmergencyInsuranceViewModel. Its scoped UpdateEmergencyInsuranceUseCase follows at id
     * 29.
     */
    internal var emergencyInsuranceViewModelProvider: Provider<EmergencyInsuranceViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            28
        )

    internal var provideUpdateEmergencyInsuranceUseCaseProvider: Provider<UpdateEmergencyInsuranceUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            29
        )

    /**
     * Id 30 produces IncidentsViewModel. IncidentReportDetailsViewModel has its own entry at id
     * 39.
     */
    internal var emergencyReportsViewModelProvider: Provider<IncidentsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            30
        )

    internal var gPSViewModelProvider: Provider<GPSViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            31
        )

    /**
     * Id 32 produces DeviceListViewModel and is keyed by that class. A caller that wants it must
     * request DeviceListViewModel, not a class named after the field.
     */
    internal var galleryChooseDeviceViewModelProvider: Provider<DeviceListViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            32
        )

    internal var galleryContainerViewModelProvider: Provider<GalleryContainerViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            33
        )

    /**
     * Id 34, MarkFavoriteVideoUseCase from the maps domain package. It is built once per
     * component, on the first get().
     */
    internal var provideMarkFavoriteVideoUseCaseProvider: Provider<MarkFavoriteVideoUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            34
        )

    /**
     * Id 35, TakeSnapshotUseCase, also from the maps domain package and also scoped.
     */
    internal var provideTakeSnapshotUseCaseProvider: Provider<TakeSnapshotUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            35
        )

    internal var galleryProgressViewModelProvider: Provider<GalleryProgressViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            36
        )

    internal var galleryViewModelProvider: Provider<GalleryViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        37
    )

    internal var hotspotSettingsViewModelProvider: Provider<HotspotSettingsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            38
        )

    internal var incidentReportDetailsViewModelProvider: Provider<IncidentReportDetailsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            39
        )

    /**
     * Id 40 produces LanguageSettingsViewModel, under a field named for a language selector.
     */
    internal var languageSelectorViewModelProvider: Provider<LanguageSettingsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            40
        )

    internal var liveViewViewModelProvider: Provider<LiveViewViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            41
        )

    /**
     * Id 42, LockClipViewModel. The key is LockClipViewModel, so the Settings part of the field
     * name does not appear in it.
     */
    internal var lockClipSettingsViewModelProvider: Provider<LockClipViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            42
        )

    /**
     * Id 43, LoginViewModel. The three scoped authentication use cases declared after it take ids
     * 44 to 46.
     */
    internal var loginViewModelProvider: Provider<LoginViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        43
    )

    /**
     * Id 44. The type keeps the spelling GetUserInfoUserCase from its import, while the field name
     * says UseCase. A text search using only one of the two spellings will miss the other.
     */
    internal var provideGetUserInfoUseCaseProvider: Provider<GetUserInfoUserCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            44
        )

    /**
     * Id 45, LoginUserUseCase, memoized per component.
     */
    internal var provideLoginUserUseCaseProvider: Provider<LoginUserUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            45
        )

    /**
     * Id 46, ResendActivationEmailUseCase, memoized per component.
     */
    internal var provideResendActivationEmailUseCaseProvider: Provider<ResendActivationEmailUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            46
        )

    internal var mainViewModelProvider: Provider<MainViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        47
    )

    internal var mapBoxBaseViewModelProvider: Provider<NavigationViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            48
        )

    /**
     * Id 49 builds MuteAlertUseCase from the alerts domain package. It is declared among the map
     * providers, but nothing in this class links it to them.
     */
    internal var provideMuteAlertUseCaseProvider: Provider<MuteAlertUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            49
        )

    /**
     * Id 50 produces ObserveFavoritesUseCase. The field name mentions Home, but the type is what a
     * reader of this field receives.
     */
    internal var provideGetHomeUseCaseProvider: Provider<ObserveFavoritesUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            50
        )

    /**
     * Id 51 produces CategoryViewModel. Id 52, declared right after it, supplies
     * DiscoverCategoryUseCase.
     */
    internal var mapBoxCategoriesViewModelProvider: Provider<CategoryViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            51
        )

    /**
     * Id 52 yields DiscoverCategoryUseCase, under a field named for search by category.
     */
    internal var provideGetSearchByCategoryUseCaseProvider: Provider<DiscoverCategoryUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            52
        )

    internal var mapBoxRouteChoiceViewModelProvider: Provider<MapBoxRouteChoiceViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            53
        )

    internal var mapBoxSearchViewModelProvider: Provider<MapBoxSearchViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            54
        )

    internal var mapViewModelProvider: Provider<MapViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        55
    )

    /**
     * Id 56, MapboxDirectionViewModel. The map keys use ::class.java.name, so the mixed Mapbox and
     * MapBox spellings among these classes are checked by the compiler rather than typed as
     * strings.
     */
    internal var mapboxDirectionViewModelProvider: Provider<MapboxDirectionViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            56
        )

    /**
     * Id 57 produces SetFavoritePlaceUseCase, and id 58 produces DeleteFavoriteUseCase. Both are
     * scoped, so repeated reads of each field on one component return one instance each.
     */
    internal var provideSetFavoritesUseCaseProvider: Provider<SetFavoritePlaceUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            57
        )

    internal var provideDeleteFavoritesUseCaseProvider: Provider<DeleteFavoriteUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            58
        )

    internal var mapboxFavoriteDetailsViewModelProvider: Provider<MapboxFavoriteDetailsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            59
        )

    internal var myAchievementsViewModelProvider: Provider<MyAchievementsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            60
        )

    internal var nPSViewModelProvider: Provider<NPSViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        61
    )

    internal var newRewardViewModelProvider: Provider<NewRewardViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        62
    )

    internal var notificationsViewModelProvider: Provider<NotificationsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            63
        )

    /**
     * Id 64 produces OtaUpdateViewModel from the ota package.
     */
    internal var oTAViewModelProvider: Provider<OtaUpdateViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        64
    )

    internal var onboardingViewModelProvider: Provider<OnboardingViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            65
        )

    /**
     * Id 66, PhotoDetailsViewModel. VideoDetailsViewModel, from the same gallery package, is id
     * 102.
     */
    internal var photoDetailsViewModelProvider: Provider<PhotoDetailsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            66
        )

    internal var preSignUpViewModelProvider: Provider<PreSignUpViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            67
        )

    /**
     * Id 68 produces EmergencyInfoViewModel from the dortavio viewmodel package.
     * MyEmergencyInfoViewModel (105) and AllEmergencyInfoViewModel (106) are different classes
     * from the emergency feature package, each with its own key.
     */
    internal var profileEditViewModelProvider: Provider<EmergencyInfoViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            68
        )

    /**
     * Id 69. The type is spelled with its full package name here and in its put call. It is a
     * different class from IntroViewModel2 at id 104, so the two have separate keys.
     */
    internal var pslIntroViewModelProvider: Provider<com.gardatec.dortavio.viewmodel.IntroViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        69
    )

    /**
     * Id 70 produces QuizViewModel. Do not confuse it with quizViewModelProvider at id 73, which
     * produces QuizMenuViewModel. A lookup for QuizViewModel::class.java reaches this field.
     */
    internal var quizOfferViewModelProvider: Provider<QuizViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        70
    )

    internal var quizRecommendationsViewModelProvider: Provider<RecommendationsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            71
        )

    /**
     * Id 72 produces DeviceStateViewModel from the quiz presentation package, despite the reminder
     * field name.
     */
    internal var quizReminderViewModelProvider: Provider<DeviceStateViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            72
        )

    /**
     * Id 73 yields QuizMenuViewModel, not QuizViewModel. The map pairs QuizMenuViewModel's name
     * with this field.
     */
    internal var quizViewModelProvider: Provider<QuizMenuViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        73
    )

    /**
     * Id 74 produces CameraStreamViewModel from the remote package.
     */
    internal var remoteSecurityDevicesViewModelProvider: Provider<CameraStreamViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            74
        )

    internal var remoteSecurityEventViewModelProvider: Provider<RemoteSecurityEventViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            75
        )

    /**
     * Id 76 is the only view model here imported from com.amazonaws.kinesisvideo.view rather than
     * an app or feature package. It is keyed by that class's full name, like the rest.
     */
    internal var remoteSecurityStreamViewModelProvider: Provider<RemoteSecurityStreamViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            76
        )

    internal var resetPasswordViewModelProvider: Provider<ResetPasswordViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            77
        )

    /**
     * Id 78, ResetPasswordUseCase, declared right after ResetPasswordViewModel at id 77 and
     * memoized per component.
     */
    internal var provideResetPasswordUseCaseProvider: Provider<ResetPasswordUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            78
        )

    /**
     * Id 79 produces DeviceProfileViewModel, under a field named for saving a device profile.
     */
    internal var saveDeviceProfileViewModelProvider: Provider<DeviceProfileViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            79
        )

    internal var sdCardViewModelProvider: Provider<SdCardViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        80
    )

    /**
     * Id 81 produces AlertTypesViewModel, under a field named for a setting alert type list.
     */
    internal var settingAlertTypeListViewModelProvider: Provider<AlertTypesViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            81
        )

    internal var settingsHotspotSetupViewModelProvider: Provider<SettingsHotspotSetupViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            82
        )

    internal var settingsNewViewModelProvider: Provider<SettingsNewViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            83
        )

    /**
     * Id 84 produces CameraViewModel. The imported CameraViewModel is the setting_new one, so the
     * key is that package's class name.
     */
    internal var settingsOptionModeViewModelProvider: Provider<CameraViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            84
        )

    internal var settingsOptionViewModelProvider: Provider<SettingsOptionViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            85
        )

    /**
     * Id 86 produces ProfileDetailViewModel. Ids 86 to 88 cover the three settings-profile view
     * models.
     */
    internal var settingsProfileDetailsViewModelProvider: Provider<ProfileDetailViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            86
        )

    internal var settingsProfileEditViewModelProvider: Provider<EditSettingsProfileViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            87
        )

    internal var settingsProfilesViewModelProvider: Provider<SettingsProfilesViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            88
        )

    /**
     * Id 89 produces DashCameraViewModel, which is keyed separately from DashCamViewModel at id 2.
     */
    internal var settingsSetupAlexaViewModelProvider: Provider<DashCameraViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            89
        )

    /**
     * Id 90, SignupViewModel. Ids 91 to 94 after it are scoped: two password validators,
     * RegisterUserUseCase and the authentication country-list use case.
     */
    internal var signupViewModelProvider: Provider<SignupViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        90
    )

    /**
     * Id 91, ValidatePassword, built once per component.
     */
    internal var provideValidatePasswordProvider: Provider<ValidatePassword> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            91
        )

    /**
     * Id 92, ValidatePasswordConfirmation, built once per component.
     */
    internal var provideValidatePasswordConfirmationProvider: Provider<ValidatePasswordConfirmation> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            92
        )

    internal var provideRegisterUserUseCaseProvider: Provider<RegisterUserUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            93
        )

    /**
     * Id 94. GetAuthCountryListUseCase is the import alias for the authentication feature's
     * GetCountryListUseCase. The unaliased GetCountryListUseCase from the utility package is a
     * different class, and createGetCountryListUseCase builds a new one on each call.
     */
    internal var provideGetCountryListUseCaseProvider: Provider<GetAuthCountryListUseCase> =
        scoped(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            94
        )

    internal var splashViewModelProvider: Provider<SplashViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        95
    )

    internal var subscriptionNotificationViewModelProvider: Provider<SubscriptionNotificationViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            96
        )

    internal var subscriptionsViewModelProvider: Provider<SubscriptionsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            97
        )

    internal var surveillanceViewModelProvider: Provider<SurveillanceViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            98
        )

    internal var testDevicesViewModelProvider: Provider<TestDevicesViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            99
        )

    internal var timeZoneViewModelProvider: Provider<TimeZoneViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            100
        )

    internal var vehicleViewModelProvider: Provider<VehicleViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        101
    )

    internal var videoDetailsViewModelProvider: Provider<VideoDetailsViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            102
        )

    internal var watermarkViewModelProvider: Provider<WatermarkSettingViewModel> =
        SwitchingProvider(
            singletonCImpl,
            activityRetainedCImpl,
            viewModelCImpl,
            103
        )

    /**
     * Id 104 produces IntroViewModel2, under the whatsNew field name.
     */
    internal var whatsNewViewModelProvider: Provider<IntroViewModel2> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        104
    )

    /**
     * Id 105, MyEmergencyInfoViewModel, imported from the emergency feature package rather than
     * com.gardatec.dortavio.
     */
    internal var myEmergencyInfoViewModelProvider: Provider<MyEmergencyInfoViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        105
    )

    /**
     * Id 106 is the highest id that any field of this class passes.
     */
    internal var allEmergencyInfoViewModelProvider: Provider<AllEmergencyInfoViewModel> = SwitchingProvider(
        singletonCImpl,
        activityRetainedCImpl,
        viewModelCImpl,
        106
    )

    // View model providers keyed by the Hilt lazy class key names.
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
        // The keys are the names of the classes the paired providers produce, not Class objects.
        // LazyClassKeyMap answers a Class lookup by matching it against these names. The
        // final cast is unchecked, so a mismatched pair would not fail here. It would only fail
        // later, where the returned view model is used as the requested type. ImmutableMap.Builder
        // throws from build() if two entries carry the same name, so a duplicated key fails on the
        // first call. The expected size of 81 equals the number of put calls, which is also the
        // number of SwitchingProvider fields. That size is only a capacity hint, so adding an
        // entry without raising it costs a resize, not an error. The builder keeps insertion
        // order, and this method builds a new map on every call. Because the provider fields are
        // internal vars, each call picks up whatever provider is in a field at that moment.
        return LazyClassKeyMap.of(
            ImmutableMap.builderWithExpectedSize<String, javax.inject.Provider<out ViewModel>>(81)
                .put(AboutDeviceViewModel::class.java.name, aboutDeviceViewModelProvider)
                .put(AccountProfileViewModel::class.java.name, accountProfileViewModelProvider)
                .put(DashCamViewModel::class.java.name, accountVehicleViewModelProvider)
                .put(AlertDetailsViewModel::class.java.name,
                    alertHistoryDetailsViewModelProvider)
                .put(ScreenSettingViewModel::class.java.name, alexaSettingsViewModelProvider)
                .put(AppSettingsViewModel::class.java.name, appSettingsViewModelProvider)
                .put(AppSupportFormViewModel::class.java.name, appSupportFormViewModelProvider)
                .put(BluetoothConnectionViewModel::class.java.name, applyDeviceProfileViewModelProvider)
                .put(AuthEventViewModel::class.java.name, authenticationViewModelProvider)
                .put(AwardDetailsViewModel::class.java.name, awardDetailsViewModelProvider)
                .put(AwardsViewModel::class.java.name, awardsViewModelProvider)
                .put(BondMarkerSettingsViewModel::class.java.name, bondMarkerSettingsViewModelProvider)
                .put(EnvironmentSwitchViewModel::class.java.name, carouselViewModelProvider)
                .put(ChallengesIntroductionViewModel::class.java.name, challengesIntroductionViewModelProvider)
                .put(MapLocationViewModel::class.java.name, dashboardViewModelProvider)
                .put(DeleteAccountViewModel::class.java.name, deleteAccountViewModelProvider)
                .put(DeleteDeviceViewModel::class.java.name, deleteDeviceViewModelProvider)
                .put(VehicleSelectViewModel::class.java.name, deviceTransferViewModelProvider)
                .put(EditDeviceNameViewModel::class.java.name, editDeviceNameViewModelProvider)
                .put(EditDriverNameViewModel::class.java.name, editDriverNameViewModelProvider)
                .put(EmergencyContactDetailsViewModel::class.java.name,
                    emergencyContactDetailsViewModelProvider)
                .put(EmergencyInsuranceViewModel::class.java.name, emergencyInsuranceViewModelProvider)
                .put(IncidentsViewModel::class.java.name, emergencyReportsViewModelProvider)
                .put(GPSViewModel::class.java.name, gPSViewModelProvider)
                .put(DeviceListViewModel::class.java.name, galleryChooseDeviceViewModelProvider)
                .put(GalleryContainerViewModel::class.java.name, galleryContainerViewModelProvider)
                .put(GalleryProgressViewModel::class.java.name, galleryProgressViewModelProvider)
                .put(GalleryViewModel::class.java.name, galleryViewModelProvider)
                .put(HotspotSettingsViewModel::class.java.name, hotspotSettingsViewModelProvider)
                .put(IncidentReportDetailsViewModel::class.java.name, incidentReportDetailsViewModelProvider)
                .put(LanguageSettingsViewModel::class.java.name, languageSelectorViewModelProvider)
                .put(LiveViewViewModel::class.java.name, liveViewViewModelProvider)
                .put(LockClipViewModel::class.java.name, lockClipSettingsViewModelProvider)
                .put(LoginViewModel::class.java.name, loginViewModelProvider)
                .put(MainViewModel::class.java.name, mainViewModelProvider)
                .put(NavigationViewModel::class.java.name, mapBoxBaseViewModelProvider)
                .put(CategoryViewModel::class.java.name, mapBoxCategoriesViewModelProvider)
                .put(MapBoxRouteChoiceViewModel::class.java.name, mapBoxRouteChoiceViewModelProvider)
                .put(MapBoxSearchViewModel::class.java.name, mapBoxSearchViewModelProvider)
                .put(MapViewModel::class.java.name, mapViewModelProvider)
                .put(MapboxDirectionViewModel::class.java.name, mapboxDirectionViewModelProvider)
                .put(MapboxFavoriteDetailsViewModel::class.java.name, mapboxFavoriteDetailsViewModelProvider)
                .put(MyAchievementsViewModel::class.java.name, myAchievementsViewModelProvider)
                .put(NPSViewModel::class.java.name, nPSViewModelProvider)
                .put(NewRewardViewModel::class.java.name, newRewardViewModelProvider)
                .put(NotificationsViewModel::class.java.name, notificationsViewModelProvider)
                .put(OtaUpdateViewModel::class.java.name, oTAViewModelProvider)
                .put(OnboardingViewModel::class.java.name, onboardingViewModelProvider)
                .put(PhotoDetailsViewModel::class.java.name, photoDetailsViewModelProvider)
                .put(PreSignUpViewModel::class.java.name, preSignUpViewModelProvider)
                .put(EmergencyInfoViewModel::class.java.name, profileEditViewModelProvider)
                .put(com.gardatec.dortavio.viewmodel.IntroViewModel::class.java.name, pslIntroViewModelProvider)
                .put(QuizViewModel::class.java.name, quizOfferViewModelProvider)
                .put(RecommendationsViewModel::class.java.name, quizRecommendationsViewModelProvider)
                .put(DeviceStateViewModel::class.java.name, quizReminderViewModelProvider)
                .put(QuizMenuViewModel::class.java.name, quizViewModelProvider)
                .put(CameraStreamViewModel::class.java.name, remoteSecurityDevicesViewModelProvider)
                .put(RemoteSecurityEventViewModel::class.java.name, remoteSecurityEventViewModelProvider)
                .put(RemoteSecurityStreamViewModel::class.java.name,
                    remoteSecurityStreamViewModelProvider)
                .put(ResetPasswordViewModel::class.java.name, resetPasswordViewModelProvider)
                .put(DeviceProfileViewModel::class.java.name, saveDeviceProfileViewModelProvider)
                .put(SdCardViewModel::class.java.name, sdCardViewModelProvider)
                .put(AlertTypesViewModel::class.java.name,
                    settingAlertTypeListViewModelProvider)
                .put(SettingsHotspotSetupViewModel::class.java.name,
                    settingsHotspotSetupViewModelProvider)
                .put(SettingsNewViewModel::class.java.name, settingsNewViewModelProvider)
                .put(CameraViewModel::class.java.name, settingsOptionModeViewModelProvider)
                .put(SettingsOptionViewModel::class.java.name, settingsOptionViewModelProvider)
                .put(ProfileDetailViewModel::class.java.name,
                    settingsProfileDetailsViewModelProvider)
                .put(EditSettingsProfileViewModel::class.java.name, settingsProfileEditViewModelProvider)
                .put(SettingsProfilesViewModel::class.java.name, settingsProfilesViewModelProvider)
                .put(DashCameraViewModel::class.java.name, settingsSetupAlexaViewModelProvider)
                .put(SignupViewModel::class.java.name, signupViewModelProvider)
                .put(SplashViewModel::class.java.name, splashViewModelProvider)
                .put(SubscriptionNotificationViewModel::class.java.name,
                    subscriptionNotificationViewModelProvider)
                .put(SubscriptionsViewModel::class.java.name, subscriptionsViewModelProvider)
                .put(SurveillanceViewModel::class.java.name, surveillanceViewModelProvider)
                .put(TestDevicesViewModel::class.java.name, testDevicesViewModelProvider)
                .put(TimeZoneViewModel::class.java.name, timeZoneViewModelProvider)
                .put(VehicleViewModel::class.java.name, vehicleViewModelProvider)
                .put(VideoDetailsViewModel::class.java.name, videoDetailsViewModelProvider)
                .put(WatermarkSettingViewModel::class.java.name, watermarkViewModelProvider)
                .put(IntroViewModel2::class.java.name, whatsNewViewModelProvider)
                .put(MyEmergencyInfoViewModel::class.java.name, myEmergencyInfoViewModelProvider)
                .put(AllEmergencyInfoViewModel::class.java.name, allEmergencyInfoViewModelProvider)
                .build()
        ) as Map<Class<*>, javax.inject.Provider<ViewModel>>
    }

    /**
     * No view model here is registered for assisted creation, so this returns ImmutableMap.of()
     * with no entries. Callers get an empty, unmodifiable map rather than null.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
        return ImmutableMap.of<Class<*>, Any>()
    }

    /**
     * Builds a new AlertsDependencies on each call from the alerts repository provider and the
     * network-monitor getter, in that constructor order. Nothing here caches the result, so two
     * callers get two objects that may still share whatever the singleton accessors return.
     */
    fun createAlertsUseCase(): AlertsDependencies = AlertsDependencies(
        this.singletonCImpl.bindAlertsRepositoryProvider.get(),
        singletonCImpl.getNetworkMonitor()
    )

    /**
     * Builds a new DeviceListMerger on each call, given the Bluetooth manager first and the
     * vehicle list second.
     */
    fun createBtDeviceUseCase(): DeviceListMerger = DeviceListMerger(
        singletonCImpl.provideBtManagerProvider.get(),
        singletonCImpl.provideVehicleListProvider.get()
    )

    /**
     * Takes only the Bluetooth manager. createBtUseCase and createSettingsProfilePartUseCase read
     * the same provider.
     */
    fun createBtPairUseCase(): AvailableDevicesUseCase = AvailableDevicesUseCase(
        singletonCImpl.provideBtManagerProvider.get()
    )

    /**
     * Calls createVehicleUseCase and createSplashRepoUseCase inline, so each call also builds a
     * fresh AddVehicleUseCase and GetAllVehiclesCamsUseCase. Kotlin evaluates arguments left to
     * right, so the reads happen in this order: vehicle repository, devices repository, vehicle
     * repository again inside createVehicleUseCase, splash repository, logout handler, vehicle
     * list handler, then the application context. That makes two bindVehicleRepositoryProvider
     * reads per call.
     */
    fun createVehicleSyncUseCase(): VehicleOnboardingUseCase = VehicleOnboardingUseCase(
        singletonCImpl.bindVehicleRepositoryProvider.get(),
        singletonCImpl.bindDevicesRepositoryProvider.get(),
        createVehicleUseCase(),
        createSplashRepoUseCase(),
        singletonCImpl.provideVehicleListHandlerProvider.get(),
        dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(
            SingletonComponentImpl.getApplicationContextModule(singletonCImpl)
        )
    )

    /**
     * Used by outside callers and also inside createVehicleSyncUseCase, so changing its arguments
     * changes both paths.
     */
    fun createVehicleUseCase(): AddVehicleUseCase = AddVehicleUseCase(
        this.singletonCImpl.bindVehicleRepositoryProvider.get()
    )

    /**
     * The bindDevicesRepositoryProvider read here also backs createDeviceUseCase,
     * createSettingsProfileDataUseCase, createDevicesUseCase, createSettingsProfileUseCase,
     * createDeviceBluetoothUseCase and createVehicleSyncUseCase.
     */
    fun createDeleteProfileUseCase(): DeleteProfileUseCase = DeleteProfileUseCase(
        this.singletonCImpl.bindDevicesRepositoryProvider.get()
    )

    /**
     * The app-settings repository is passed first and the server-settings repository second. Both
     * types are read from different singletonCImpl members, so swapping the arguments would only
     * compile if the constructor's parameter types allowed it. The order must follow the
     * AppSettingsSyncUseCase constructor.
     */
    fun createSettingsProfilesUseCase(): AppSettingsSyncUseCase {
        // Read through a getter on singletonCImpl rather than a provider field. This statement
        // runs before the server-settings provider's get().
        var appSettingsRepositoryImpl = singletonCImpl.getAppSettingsRepository()

        val srPtr = singletonCImpl.bindServerSettingsRepositoryProvider.get()
        return AppSettingsSyncUseCase(
            appSettingsRepositoryImpl, srPtr
        )
    }

    /**
     * Despite the method name, this returns EditDeviceNameUseCase, not the DeviceUseCase that
     * createDevicesUseCase builds.
     */
    fun createDeviceUseCase(): EditDeviceNameUseCase = EditDeviceNameUseCase(
        this.singletonCImpl.bindDevicesRepositoryProvider.get()
    )

    /**
     * Gets only the app-settings repository, through the same getter that
     * createSettingsProfilesUseCase uses.
     */
    fun createServerSettingsUseCase(): SaveAppConfigurationFromBeUseCase = SaveAppConfigurationFromBeUseCase(
        singletonCImpl.getAppSettingsRepository()
    )

    /**
     * Returns a VehicleIconResolver built from the preferences helper. The method name refers to
     * preferences, while the type refers to vehicle icons.
     */
    fun createPreferencesUseCase(): VehicleIconResolver = VehicleIconResolver(
        singletonCImpl.providePreferencesHelperProvider.get()
    )

    /**
     * Takes the server-settings repository first and the app-settings repository second, which is
     * the reverse of createSettingsProfilesUseCase. Follow the
     * SaveLocalAppConfigurationToBeUseCase constructor when editing.
     */
    fun createServerSettingsFetchUseCase(): SaveLocalAppConfigurationToBeUseCase = SaveLocalAppConfigurationToBeUseCase(
        singletonCImpl.bindServerSettingsRepositoryProvider.get(),
        singletonCImpl.getAppSettingsRepository()
    )

    /**
     * Returns RenameProfileUseCase over the devices repository.
     */
    fun createSettingsProfileDataUseCase(): RenameProfileUseCase = RenameProfileUseCase(
        this.singletonCImpl.bindDevicesRepositoryProvider.get()
    )

    /**
     * Wraps the notification repository alone. createNotificationDevicesUseCase reads the same
     * provider and adds the emergency repository.
     */
    fun createNotificationUseCase(): NotificationDependencies = NotificationDependencies(
        this.singletonCImpl.bindNotificationRepositoryProvider.get()
    )

    /**
     * Takes the notification repository, then the emergency repository. This emergency access goes
     * through bindEmergencyRepositoryProvider, while most emergency use cases below use
     * singletonCImpl.getEmergencyRepository().
     */
    fun createNotificationDevicesUseCase(): AlertSourcesHolder = AlertSourcesHolder(
        this.singletonCImpl.bindNotificationRepositoryProvider.get(),
        this.singletonCImpl.bindEmergencyRepositoryProvider.get()
    )

    /**
     * DeviceUseCase over the devices repository, a new instance per call.
     */
    fun createDevicesUseCase(): DeviceUseCase = DeviceUseCase(
        this.singletonCImpl.bindDevicesRepositoryProvider.get()
    )

    /**
     * FetchAllProfilesUseCase over the devices repository.
     */
    fun createSettingsProfileUseCase(): FetchAllProfilesUseCase = FetchAllProfilesUseCase(
        this.singletonCImpl.bindDevicesRepositoryProvider.get()
    )

    /**
     * Challenges repository only. The same provider also backs createChallengesDataUseCase,
     * createChallengesRewardsUseCase, createChallengesRewardUseCase,
     * createChallengesProgressUseCase and createIntroUseCase.
     */
    fun createChallengesUseCase(): ChallengesUseCase = ChallengesUseCase(
        this.singletonCImpl.provideChallengesRepositoryProvider.get()
    )

    /**
     * Unlike the other create methods, this one takes its repository from the object behind
     * authUserComponentManagerProvider rather than from a singletonCImpl repository accessor. Each
     * call repeats the whole lookup and builds a new SubmitFormUseCase.
     */
    fun createOnboardingUseCase(): SubmitFormUseCase {
        // Fetched anew on each call; nothing here caches the manager or the entry point.
        var singleton =this.singletonCImpl.authUserComponentManagerProvider.get()
        // EntryPoints.get resolves the object to its component and casts it to AuthEntryPoint,
        // throwing ClassCastException if that component does not implement the interface.
        var auth: AuthEntryPoint = EntryPoints.get(singleton, AuthEntryPoint::class.java)
        // The second cast ties this method to the concrete AuthUserComponentImpl, and any other
        // implementation throws ClassCastException here. checkNotNullFromProvides then throws
        // NullPointerException if getFreshDeskRepository returns null, so SubmitFormUseCase is
        // never constructed with a null repository.
        val get = Preconditions.checkNotNullFromProvides((auth as AuthUserComponentImpl).getFreshDeskRepository())

        return SubmitFormUseCase(get)
    }

    /**
     * Despite the method name, this returns GetAllAwardsUseCase.
     */
    fun createChallengesDataUseCase(): GetAllAwardsUseCase = GetAllAwardsUseCase(
        this.singletonCImpl.provideChallengesRepositoryProvider.get()
    )

    /**
     * Combines the splash repository from bindSplashRepositoryProvider2 with the logout handler.
     * It is also called inside createVehicleSyncUseCase, so edits here change that use case too.
     */
    fun createSplashRepoUseCase(): GetAllVehiclesCamsUseCase = GetAllVehiclesCamsUseCase(
        singletonCImpl.bindSplashRepositoryProvider2.get(), singletonCImpl.provideLogoutHandlerProvider.get()
    )

    /**
     * This GetCountryListUseCase is the utility-package class over the splash repository, not the
     * authentication one held by provideGetCountryListUseCaseProvider.
     */
    fun createGetCountryListUseCase(): GetCountryListUseCase = GetCountryListUseCase(
        this.singletonCImpl.bindSplashRepositoryProvider2.get()
    )

    /**
     * ResetQuizUseCase over the quiz repository, a new instance per call.
     */
    fun createQuizUseCase(): ResetQuizUseCase = ResetQuizUseCase(
        this.singletonCImpl.provideQuizRepositoryProvider.get()
    )

    /**
     * DeviceVersionResolver is constructed directly with no arguments, so each call pairs the
     * devices repository with a fresh resolver instead of one read from a provider.
     */
    fun createDeviceBluetoothUseCase(): ProfileSyncUseCase = ProfileSyncUseCase(
        this.singletonCImpl.bindDevicesRepositoryProvider.get(),
        DeviceVersionResolver()
    )

    /**
     * The third argument comes from createEmergencyContactRepoUseCase, a fresh
     * MarkScreenSeenUseCase. One call therefore reads the application context, the challenges
     * repository and the emergency repository, in that order.
     */
    fun createIntroUseCase(): SeenScreenMigrator = SeenScreenMigrator(
        ApplicationContextModule_ProvideContextFactory.provideContext(
            SingletonComponentImpl.getApplicationContextModule(singletonCImpl)
        ),
        this.singletonCImpl.provideChallengesRepositoryProvider.get(),
        createEmergencyContactRepoUseCase()
    )

    /**
     * Needs both the challenges repository and the rewards manager, in that order.
     */
    fun createChallengesRewardsUseCase(): MarkRewardViewedUseCase = MarkRewardViewedUseCase(
        this.singletonCImpl.provideChallengesRepositoryProvider.get(),
        this.singletonCImpl.provideRewardsManagerProvider.get()
    )

    /**
     * VehicleLookupUseCase over the vehicle repository. createVehicleUpdateUseCase reads the same
     * provider to build DeviceTransferUseCase.
     */
    fun createVehicleFetchUseCase(): VehicleLookupUseCase = VehicleLookupUseCase(
        this.singletonCImpl.bindVehicleRepositoryProvider.get()
    )

    /**
     * EmergencyStatusUseCase, built from the emergency repository getter.
     */
    fun createEmergencyDomainUseCase(): EmergencyStatusUseCase = EmergencyStatusUseCase(
        this.singletonCImpl.getEmergencyRepository()
    )

    fun createVehicleUpdateUseCase(): DeviceTransferUseCase = DeviceTransferUseCase(
        this.singletonCImpl.bindVehicleRepositoryProvider.get()
    )

    /**
     * This is the only internal create method, so it is callable only from within the module. It
     * returns SendIncidentReportUseCase over the emergency repository getter.
     */
    internal fun createEmergencyInfoUseCase(): SendIncidentReportUseCase = SendIncidentReportUseCase(
        this.singletonCImpl.getEmergencyRepository()
    )

    /**
     * Both inner use cases are built inline and are reachable only through the returned use case.
     */
    fun createFreshDeskUseCase(): GetAppSupportFormDataUseCase = GetAppSupportFormDataUseCase(
        GetFreshdeskCountryListUseCase(
            this.singletonCImpl.bindFreshDeskRepositoryProvider.get()
        ),
        GetAllEmergencyInfoUseCase(this.singletonCImpl.getEmergencyRepository())
    )

    /**
     * Also called by createIntroUseCase to supply SeenScreenMigrator's third argument.
     */
    fun createEmergencyContactRepoUseCase(): MarkScreenSeenUseCase = MarkScreenSeenUseCase(
        this.singletonCImpl.getEmergencyRepository()
    )

    /**
     * Returns GetMyAwardsUseCase. createChallengesRewardsUseCase, whose name is one letter longer,
     * returns MarkRewardViewedUseCase, so check the return type before calling either.
     */
    fun createChallengesRewardUseCase():GetMyAwardsUseCase  = GetMyAwardsUseCase(
        this.singletonCImpl.provideChallengesRepositoryProvider.get()
    )

    /**
     * DashcamDeviceFlowProvider takes the vehicle list handler first, then the Bluetooth manager.
     * createBtDeviceUseCase passes the Bluetooth manager first and reads a different vehicle
     * provider, so the two argument orders are not interchangeable.
     */
    fun createSettingsProfilePartUseCase(): DashcamDeviceFlowProvider =
        DashcamDeviceFlowProvider(
            this.singletonCImpl.provideVehicleListHandlerProvider.get(),
            this.singletonCImpl.provideBtManagerProvider.get()
        )

    /**
     * GetDashboardUseCase over the challenges repository.
     */
    fun createChallengesProgressUseCase(): GetDashboardUseCase = GetDashboardUseCase(
        this.singletonCImpl.provideChallengesRepositoryProvider.get()
    )

    /**
     * Takes the emergency repository, the geocoder and the application context, in that order. The
     * qualified this@ViewModelComponentImpl reads the same fields as the plain this used
     * elsewhere.
     */
    fun createEmergencyContactUseCase(): ReverseGeocodeUseCase = ReverseGeocodeUseCase(
        this@ViewModelComponentImpl.singletonCImpl.getEmergencyRepository(),
        this@ViewModelComponentImpl.singletonCImpl.getGeocoder(),
        ApplicationContextModule_ProvideContextFactory.provideContext(
            SingletonComponentImpl.getApplicationContextModule(singletonCImpl)
        )
    )

    /**
     * Same inputs in the same order as createEmergencyContactUseCase, but this builds a different
     * class, GetIncidentReportUseCase.
     */
    fun createIncidentReportUseCase(): GetIncidentReportUseCase = GetIncidentReportUseCase(
        this@ViewModelComponentImpl.singletonCImpl.getEmergencyRepository(),
        this@ViewModelComponentImpl.singletonCImpl.getGeocoder(),
        ApplicationContextModule_ProvideContextFactory.provideContext(
            SingletonComponentImpl.getApplicationContextModule(singletonCImpl)
        )
    )

    /**
     * ReportUseCase over the emergency repository getter.
     */
    fun createEmergencyInfoQueryUseCaseReport(): ReportUseCase = ReportUseCase(
        this@ViewModelComponentImpl.singletonCImpl.getEmergencyRepository()
    )

    /**
     * Reads bindEmergencyRepositoryProvider, the accessor that createNotificationDevicesUseCase
     * also uses, rather than the getEmergencyRepository() getter used by the neighbouring
     * emergency methods.
     */
    fun createEmergencyInfoQueryUseCase(): UpdateMyEmergencyInfoUseCase = UpdateMyEmergencyInfoUseCase(
        this@ViewModelComponentImpl.singletonCImpl.bindEmergencyRepositoryProvider.get()
    )

    /**
     * OnboardingBluetoothUseCase over the Bluetooth manager alone.
     */
    fun createBtUseCase(): OnboardingBluetoothUseCase = OnboardingBluetoothUseCase(
        this@ViewModelComponentImpl.singletonCImpl.provideBtManagerProvider.get()
    )

    /**
     * The accessor lives in the companion and takes the component as a parameter, so it can read
     * the private savedStateHandle of any ViewModelComponentImpl passed to it.
     */
    companion object {
        // @JvmStatic also emits a static method on ViewModelComponentImpl, so Java code can call
        // ViewModelComponentImpl.getSavedStateHandle(component) without going through Companion.
        @JvmStatic
        fun getSavedStateHandle(component: ViewModelComponentImpl): SavedStateHandle {
            return component.savedStateHandle
        }
    }
}
