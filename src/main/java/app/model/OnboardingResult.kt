package app.model

import achievements.Award
import com.gardatec.dortavio.model.Vehicle

/**
 * Each part may be null on its own, so callers must check each one.
 */
data class OnboardingResult(
    val userDashCam: UserData.UserDashCam?,
    val vehicle: Vehicle?,
    val awards: List<Award>?
)
