/*
 * Shows one question page: its text and a vertical list of its options. Each holder builds its own
 * QuizOptionsAdapter once in init, and bind only swaps the question. A recycled page therefore
 * reuses the same list, layout manager and divider. Option taps are passed on to the owning
 * QuizQuestionsAdapter's optionSelected callback.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuestionBinding
import com.gardatec.dortavio.R
import quiz2.QuizQuestion

class QuizQuestionViewHolder(
    owner: QuizQuestionsAdapter,
    private val binding: QuestionBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val optionsAdapter = QuizOptionsAdapter {
        owner.optionSelected()
    }

    fun bind(item: QuizQuestion) {
        binding.tvQuestionText.text = item.text

        optionsAdapter.setQuestion(item)
    }

    /**
     * Runs after optionsAdapter is set, because property initializers and init blocks execute in
     * declaration order.
     */
    init {
        binding.rvOptions.apply {
            adapter = optionsAdapter

            layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.VERTICAL,
                false
            )

            val decorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.divider_16
            )

            // If the drawable cannot be loaded, the decoration keeps its default divider.
            drawable?.let {
                decorator.setDrawable(it)
            }

            addItemDecoration(decorator)
        }
    }

}
