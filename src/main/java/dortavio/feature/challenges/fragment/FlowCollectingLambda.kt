package dortavio.feature.challenges.fragment

/**
 * Collects the user icon side effects of the fragment's view model and passes each one
 * to the fragment.
 */
internal suspend fun MyAchievementsFragment.collectUserIconSideEffect() {
    // Each emitted value is handled by onUserIconStateUpdated.
    viewModel.userIconSideEffect.collect(::onUserIconStateUpdated)
}
