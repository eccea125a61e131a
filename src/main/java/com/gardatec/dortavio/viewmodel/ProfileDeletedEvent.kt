/*
 * Loaded-state event that carries the deleted settings profile.
 */
package com.gardatec.dortavio.viewmodel

import app.settings.display.SettingProfile

class ProfileDeletedEvent(val profile: SettingProfile) : LoadedStateBase()
