package com.gardatec.dortavio.viewmodel.setting_new

/**
 * The settings view models cast the injected holder to RepositoryProvider under this name.
 */
typealias DeviceSettingsRepoHolderImpl = RepositoryProvider
