/*
 * Factory functions that wrap repositories, device managers and matchers in use-case and validator
 * objects. The object holds no fields and caches nothing, so each call builds a new instance and
 * two calls give two distinct objects. Dependencies flow one way: the caller supplies the
 * repository, manager or matcher and gets back the object that wraps it. Several functions declare
 * a return type other than the class they construct, so callers depend only on the declared type.
 */
package app.auth.di

import alertsusecase.MuteAlertUseCase
import app.auth.Logoutable
import app.auth.repository.AuthRepository
import app.emergency.repository.EmergencyRepository
import app.mapui.repository.MapBoxSearchRepository
import app.validation.EmailValidator
import app.validation.PhoneValidator
import app.validation.RequiredValidator
import dortavio.core.ui.usecase.validators.core.MailMatcher
import dortavio.core.ui.usecase.validators.core.PhoneMatcher
import com.gardatec.maps.domain.usecase.DiscoverCategoryUseCase
import com.gardatec.maps.domain.usecase.ObserveFavoritesUseCase
import com.gardatec.maps.domain.usecase.RemoveFavoriteUseCase
import com.gardatec.dortavio.bluetooth.usecase.BluetoothManagerUseCase
import com.gardatec.dortavio.bluetooth.usecase.BluetoothUseCases
import com.gardatec.dortavio.bluetooth.usecase.RadarMuteController
import dortavio.core.bluetooth.BluetoothDeviceManager
import dortavio.core.bt.usecase.BleSettingsSource
import dortavio.core.bt.usecase.BtUseCase
import dortavio.feature.authentication.domain.usecase.AuthenticationUseCase
import dortavio.feature.authentication.domain.usecase.LoginUseCase
import dortavio.feature.authentication.domain.usecase.ObserveAuthStatusUseCase
import dortavio.feature.emergency.domain.usecase.EmergencyContactUseCase
import dortavio.feature.emergency.domain.usecase.EmergencyFetchUseCase
import dortavio.feature.emergency.domain.usecase.EmergencyInsuranceUseCase
import dortavio.feature.emergency.domain.usecase.EmergencyMediaUseCase
import dortavio.feature.emergency.domain.usecase.ObserveEmergencyUseCase

/**
 * Stateless, so its functions can be called in any order and from any caller.
 */
object UseCaseProviders {
  fun provideEmergencyUseCase(
    emergencyRepository: EmergencyRepository,
  ): EmergencyContactUseCase = EmergencyContactUseCase(emergencyRepository)

  fun provideEmergencyStatusUseCase(
    emergencyRepository: EmergencyRepository,
  ): EmergencyFetchUseCase =
    EmergencyFetchUseCase(emergencyRepository)

  fun provideEmergencyContactsUseCase(
    emergencyRepository: EmergencyRepository,
  ): ObserveEmergencyUseCase =
    ObserveEmergencyUseCase(emergencyRepository)

  fun provideMapBoxSearchUseCase(
    mapBoxSearchRepository: MapBoxSearchRepository,
  ): ObserveFavoritesUseCase =
    ObserveFavoritesUseCase(mapBoxSearchRepository)

  fun provideEmergencyNotifyUseCase(
    emergencyRepository: EmergencyRepository,
  ): EmergencyMediaUseCase =
    EmergencyMediaUseCase(emergencyRepository)

  fun provideMapBoxLookupUseCase(
    mapBoxSearchRepository: MapBoxSearchRepository,
  ): DiscoverCategoryUseCase =
    DiscoverCategoryUseCase(mapBoxSearchRepository)

  fun provideAuthenticationUseCase(
    authenticationRepository: AuthRepository,
  ): ObserveAuthStatusUseCase =
    ObserveAuthStatusUseCase(authenticationRepository)

  /**
   * The only provider with two dependencies; the Logoutable goes straight into LoginUseCase beside
   * the repository.
   */
  fun provideAuthenticatedUseCase(
    authenticationRepository: AuthRepository,
    authHandler: Logoutable,
  ): LoginUseCase =
    LoginUseCase(authenticationRepository, authHandler)

  /**
   * Constructs BluetoothUseCases but exposes it only as BtUseCase.
   */
  fun provideBluetoothUseCase(
    btManager: BluetoothDeviceManager,
  ): BtUseCase =
    BluetoothUseCases(btManager)

  /**
   * RadarMuteController is exposed as MuteAlertUseCase; it shares state with the other Bluetooth
   * providers only if the caller passes them the same BluetoothDeviceManager.
   */
  fun provideBluetoothStateUseCase(
    btManager: BluetoothDeviceManager,
  ): MuteAlertUseCase =
    RadarMuteController(btManager)

  /**
   * Takes no dependencies, so every call returns an independent RequiredValidator.
   */
  fun provideRulesUseCase(): RequiredValidator =
    RequiredValidator()

  fun provideLogoutUseCase(authenticationRepository: AuthRepository): AuthenticationUseCase =
    AuthenticationUseCase(authenticationRepository)

  fun provideMapBoxPlacesUseCase(
    mapBoxSearchRepository: MapBoxSearchRepository,
  ): RemoveFavoriteUseCase =
    RemoveFavoriteUseCase(mapBoxSearchRepository)

  /**
   * BluetoothManagerUseCase is returned typed as BleSettingsSource.
   */
  fun provideBluetoothConnectUseCase(
    btManager: BluetoothDeviceManager,
  ): BleSettingsSource =
    BluetoothManagerUseCase(btManager)

  fun provideEmergencyReportUseCase(
    emergencyRepository: EmergencyRepository,
  ): EmergencyInsuranceUseCase =
    EmergencyInsuranceUseCase(emergencyRepository)

  /**
   * The matcher is passed in, so the caller decides which MailMatcher the validator uses.
   */
  fun provideMailMatchUseCase(mailMatcher: MailMatcher): EmailValidator =
    EmailValidator(mailMatcher)

  fun providePhoneMatchUseCase(phoneMatcher: PhoneMatcher): PhoneValidator =
    PhoneValidator(phoneMatcher)
}
