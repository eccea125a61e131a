package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.gardatec.dortavio.quiz.data.repository.QuizRepositoryImpl

/**
 * Resets quiz progress while the loading state is shown.
 */
private suspend fun clearQuizProgress(viewModel: OnboardingViewModel) {
    // The cast throws unless the repository is a QuizRepositoryImpl, which leaves loading switched
    // on.
    viewModel.setLoading(true)
    (viewModel.quizRepository as QuizRepositoryImpl).resetQuizProgress()
    viewModel.setLoading(false)
}
