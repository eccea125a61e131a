package com.gardatec.dortavio.viewmodel

/**
 * The profile name typed on the save-profile screen.
 */
data class NameChangedEvent(val name: String) : ProfileSetupStep()

/**
 * The profile description typed on the save-profile screen.
 */
data class ProfileDescriptionChanged(val description: String) : ProfileSetupStep()
