/*
 * A UiAction that carries one DashCamera to whatever handles it.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera

data class OpenApplyDeviceProfile(val dashCamera: DashCamera) : UiAction()
