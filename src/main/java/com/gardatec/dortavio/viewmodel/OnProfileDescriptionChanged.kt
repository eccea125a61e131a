/*
 * A profile setup step that carries a changed description string.
 */
package com.gardatec.dortavio.viewmodel

data class OnProfileDescriptionChanged(val description: String) : ProfileSetupStep()
