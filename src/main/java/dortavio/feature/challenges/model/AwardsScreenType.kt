package dortavio.feature.challenges.model

/**
 * Represents the type of award screen to display.
 */
enum class AwardsScreenType {
    /**
     * Displays the user's own awards.
     */
    MY,

    /**
     * Displays all available awards.
     */
    ALL
}
