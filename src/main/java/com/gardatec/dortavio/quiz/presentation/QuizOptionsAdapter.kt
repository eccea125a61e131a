/*
 * Lists the options of one question, held by reference so that a choice is written straight onto
 * that question object. A tap in QuizOptionViewHolder calls select, which stores the option,
 * redraws every row so the highlight moves, and then runs the optionSelected callback.
 */
package com.gardatec.dortavio.quiz.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextOnlyBinding
import com.gardatec.dortavio.R
import quiz2.QuizOption
import quiz2.QuizQuestion

class QuizOptionsAdapter(
    private val optionSelected: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var question: QuizQuestion? = null

    /**
     * Zero rows until setQuestion has been called.
     */
    override fun getItemCount() = question?.options?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuizOptionViewHolder).let {
            question?.options?.getOrNull(position)?.let { item ->
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = QuizOptionViewHolder(
        binding = TextOnlyBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_option, parent, false)
        ),
        owner = this
    )

    /**
     * Returns the whole question, not the option; callers read selectedOption from it.
     */
    fun getSelectedOption() = question

    fun select(option: QuizOption) {
        // With no question set, the choice is dropped but the callback below still runs.
        question?.selectedOption = option
        notifyDataSetChanged()
        optionSelected()
    }

    fun setQuestion(question: QuizQuestion) {
        this.question = question
        notifyDataSetChanged()
    }
}
