/*
 * OtaAction subtype carrying one DashCamera, compared by value.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.model.DashCamera

data class OnFailedToCheckUpdates(val dashCamera: DashCamera): OtaAction()
