package quiz

import achievements.AwardResult
import app.quiz.QuizRecommendations
import event.Result2
import quiz2.QuizQuestion

interface QuizRepository {

    suspend fun fetchQuizzes(): Result2<List<QuizQuestion>>

    suspend fun fetchQuizDetail(): Result2<QuizRecommendations?>

    suspend fun resetQuizProgress(): Result2<Unit>

    suspend fun submitAnswers(answers: List<QuizQuestion>): Result2<List<AwardResult>?>
}
