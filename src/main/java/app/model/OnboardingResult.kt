/*
 * Groups a UserDashCamBean, a Vehicle and a list of Award into one immutable value; any of the
 * three may be null.
 */
package app.model

import dortavio.feature.challenges.model.Award
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle

data class OnboardingResult(
    val userDashCam: DashCamera.DataBean.UserDashCamBean?,
    val vehicle: Vehicle?,
    val awards: List<Award>?
)
