/*
 * Combines the fragment-level entry point and injector interfaces of the app's own packages, and
 * of its gallery, maps, subscriptions, authentication and challenges packages, into one abstract
 * type with no members of its own. It also carries Hilt's FragmentComponent and GeneratedComponent
 * markers, plus the entry points Hilt uses to fetch a fragment's default view model factory and to
 * build view components inside a fragment. FragmentComponentImpl extends it and, being final and
 * concrete, must implement every abstract method these interfaces declare, so one component object
 * can be cast to whichever entry point a fragment asks for.
 */
package com.gardatec.dortavio;

import com.amazonaws.kinesisvideo.view.RemoteSecurityInfoDialog_GeneratedInjector;
import com.gardatec.gallery.presentation.DownloadDialogEntryPoint;
import com.gardatec.gallery.presentation.FilePickerEntryPoint;
import com.gardatec.gallery.presentation.GalleryDialogEntryPoint;
import com.gardatec.gallery.presentation.GalleryFragmentEntryPoint;
import com.gardatec.gallery.presentation.MainFragmentEntryPoint;
import com.gardatec.maps.presentation.fragments.ContentFragmentEntryPoint;
import com.gardatec.maps.presentation.fragments.MapViewFragmentEntryPoint;
import com.gardatec.dortavio.notifications.presentation.NotificationsEntryPoint;
import com.gardatec.dortavio.notifications.presentation.details.DetailsFragmentEntryPoint;
import com.gardatec.dortavio.nps.NpsDialogEntryPoint;
import com.gardatec.dortavio.onboarding.presentation.screens.DeviceFoundEntryPoint;
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingAddDevicesFragmentEntryPoint;
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingDeviceNotFoundEntryPoint;
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingSearchingFragmentEntryPoint;
import com.gardatec.dortavio.quiz.presentation.QuizFragmentEntryPoint;
import com.gardatec.dortavio.quiz.presentation.QuizRetryFragmentEntryPoint;
import com.gardatec.dortavio.quiz.presentation.QuizSkipFragmentEntryPoint;
import com.gardatec.dortavio.quiz.presentation.QuizViewEntryPoint;
import com.gardatec.dortavio.quiz.presentation.QuizRecommendationsFragmentEntryPoint;
import com.gardatec.dortavio.remote.RemoteSecurityDevicesEntryPoint;
import com.gardatec.dortavio.remote.RemoteSecurityEventEntryPoint;
import com.gardatec.dortavio.subscriptions.FragmentInjector;
import com.gardatec.dortavio.view.dialogs.WhatsNewEntryPoint;
import com.gardatec.dortavio.view.screens.FragmentComponentEntryPoint;
import com.gardatec.dortavio.view.screens.FragmentEntryPoint3;
import com.gardatec.dortavio.view.screens.OtaUpdateFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.TopLevelFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.OtherFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.VehicleDetailsFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.VehicleEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.AlertFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.AlertTypeListEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.AppSubSettingFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.ArticleFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.DashboardFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.DeviceEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.EditDriverNameFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.DetailFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.InfoFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.ProfileEditEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.ProfileFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.ProfileFragmentEntryPoint2;
import com.gardatec.dortavio.view.screens.fragments.ScreenFragmentEntryPoint2;
import com.gardatec.dortavio.view.screens.fragments.ScreenFragmentEntryPoint3;
import com.gardatec.dortavio.view.screens.fragments.HotspotSettingsEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.SettingsEntryPoint;
import com.gardatec.dortavio.view.screens.SecondaryFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.DeviceFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.DialogFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.SettingsEntryPoint2;
import com.gardatec.dortavio.view.screens.fragments.SettingsFragmentEntryPoint;
import com.gardatec.dortavio.view.screens.fragments.SettingsFragmentEntryPoint2;
import com.gardatec.dortavio.view.screens.fragments.SettingsFragmentEntryPoint3;
import com.gardatec.subscriptions.presentation.PaymentFragmentEntryPoint;
import com.gardatec.subscriptions.presentation.ScreenEntryPoint;
import com.gardatec.subscriptions.presentation.SubscriptionListEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import dortavio.feature.authentication.presentation.LoginFragmentEntryPoint;
import dortavio.feature.authentication.presentation.ResetPasswordFragmentEntryPoint;
import dortavio.feature.authentication.presentation.SignUpFragmentEntryPoint;
import dortavio.feature.challenges.fragment.ChallengeDetailEntryPoint;
import dortavio.feature.challenges.fragment.ChallengeFragmentEntryPoint;
import dortavio.feature.challenges.fragment.ChallengeInfoDialogEntryPoint;
import dortavio.feature.challenges.fragment.DismissDialogEntryPoint;
import dortavio.feature.challenges.fragment.GridFragmentEntryPoint;
import dortavio.feature.challenges.fragment.HiltBottomSheetEntryPoint;
import dortavio.feature.challenges.fragment.InfoDialogEntryPoint;
import dortavio.feature.challenges.fragment.ListDialogEntryPoint;
import dortavio.feature.challenges.fragment.RewardFragmentEntryPoint;

/**
 * Some interfaces share a simple name across packages, such as ScreenFragmentEntryPoint,
 * BottomSheetEntryPoint, ListFragmentEntryPoint, FragmentEntryPoint, FragmentEntryPoint2 and
 * DetailFragmentEntryPoint. They are written fully qualified because only one type of each simple
 * name can be imported. Adding an interface whose method has the same signature as another's but a
 * different return type stops this class from compiling. Adding or removing any interface changes
 * what FragmentComponentImpl must implement.
 */
public abstract class FragmentComponentBase implements RemoteSecurityInfoDialog_GeneratedInjector,
        MainFragmentEntryPoint, FilePickerEntryPoint, GalleryFragmentEntryPoint, DownloadDialogEntryPoint,
        com.gardatec.gallery.presentation.FragmentEntryPoint2,
        com.gardatec.gallery.presentation.FragmentEntryPoint, GalleryDialogEntryPoint,
        ContentFragmentEntryPoint,
        com.gardatec.maps.presentation.fragments.ScreenFragmentEntryPoint, MapViewFragmentEntryPoint, NotificationsEntryPoint,
        DetailsFragmentEntryPoint, NpsDialogEntryPoint, OnboardingAddDevicesFragmentEntryPoint, DeviceFoundEntryPoint,
        OnboardingDeviceNotFoundEntryPoint, OnboardingSearchingFragmentEntryPoint,
        QuizRetryFragmentEntryPoint, QuizFragmentEntryPoint, QuizViewEntryPoint, QuizRecommendationsFragmentEntryPoint,
        QuizSkipFragmentEntryPoint, RemoteSecurityDevicesEntryPoint, RemoteSecurityEventEntryPoint, FragmentInjector,
        com.gardatec.maps.presentation.fragments.BottomSheetEntryPoint,
        com.gardatec.dortavio.view.dialogs.BottomSheetEntryPoint, WhatsNewEntryPoint,
        SecondaryFragmentEntryPoint, FragmentEntryPoint3, OtherFragmentEntryPoint,
        com.gardatec.dortavio.view.screens.ScreenFragmentEntryPoint, OtaUpdateFragmentEntryPoint,
        com.gardatec.dortavio.view.screens.FragmentEntryPoint, TopLevelFragmentEntryPoint,
        com.gardatec.dortavio.view.screens.FragmentEntryPoint2, FragmentComponentEntryPoint,
        AlertFragmentEntryPoint, com.gardatec.dortavio.view.screens.fragments.ScreenFragmentEntryPoint,
        AccountVehicleFragmentEntryPoint, SettingsEntryPoint, EditDriverNameFragmentEntryPoint, SettingsFragmentEntryPoint2, ProfileEditEntryPoint, SettingsFragmentEntryPoint, DeviceFragmentEntryPoint, ArticleFragmentEntryPoint, DialogFragmentEntryPoint, AlertTypeListEntryPoint, DeviceEntryPoint, SettingsFragmentEntryPoint3,
        ScreenFragmentEntryPoint2, ProfileFragmentEntryPoint, HotspotSettingsEntryPoint, DashboardFragmentEntryPoint,
        SettingsEntryPoint2, ProfileFragmentEntryPoint2, DetailFragmentEntryPoint, InfoFragmentEntryPoint,
        ScreenEntryPoint, PaymentFragmentEntryPoint,
        SubscriptionListEntryPoint, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent, LoginFragmentEntryPoint, ResetPasswordFragmentEntryPoint, SignUpFragmentEntryPoint,
        InfoDialogEntryPoint, HiltBottomSheetEntryPoint, GridFragmentEntryPoint, ChallengeInfoDialogEntryPoint,
        ChallengeDetailEntryPoint, ListDialogEntryPoint, DismissDialogEntryPoint,
        dortavio.feature.challenges.fragment.ListFragmentEntryPoint, ChallengeFragmentEntryPoint,
        RewardFragmentEntryPoint, AppSubSettingFragmentEntryPoint, ScreenFragmentEntryPoint3,
        VehicleEntryPoint, com.gardatec.dortavio.view.screens.fragments.ListFragmentEntryPoint,
        VehicleDetailsFragmentEntryPoint,
        com.gardatec.subscriptions.presentation.BottomSheetEntryPoint,
        com.gardatec.subscriptions.presentation.DetailFragmentEntryPoint {}
