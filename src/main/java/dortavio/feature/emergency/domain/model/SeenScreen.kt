/*
 * Lists the screens whose viewing can be recorded; each screenName is the exact string sent to the
 * server.
 */
package dortavio.feature.emergency.domain.model

enum class SeenScreen(val screenName: String) {
    SUBSCRIPTION_INTRO("subscriptionIntro"),
    GAMIFICATION_INTRO("gamificationIntro"),
    LOCATION_INTRO("locationIntro"),
    DASHBOARD_INTRO("dashboardIntro"),
    WHATS_NEW_INTRO("whatsNewIntro"),
    PSL_INTRO("pslIntro")
}
