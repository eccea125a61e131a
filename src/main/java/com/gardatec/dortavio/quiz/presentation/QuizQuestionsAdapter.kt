/*
 * Feeds the quiz view pager one page per question and passes optionSelected down to every page's
 * options list. submitQuestions replaces the whole list and redraws all pages without diffing, so
 * each state emission rebinds every page.
 */
package com.gardatec.dortavio.quiz.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuestionBinding
import com.gardatec.dortavio.R
import quiz2.QuizQuestion

class QuizQuestionsAdapter(val optionSelected: () -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var questions: List<QuizQuestion> = emptyList()

    override fun getItemCount() = questions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuizQuestionViewHolder).bind(questions[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = QuizQuestionViewHolder(
        binding = QuestionBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_question, parent, false)
        ),
        owner = this
    )

    fun submitQuestions(questions: List<QuizQuestion>) {
        this.questions = questions
        notifyDataSetChanged()
    }
}
