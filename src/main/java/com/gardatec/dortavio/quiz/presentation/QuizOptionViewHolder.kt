/*
 * Draws one answer option and highlights it when it equals the selectedOption of the adapter's
 * current question. Taps go to the adapter's select, which redraws every option so only the new
 * choice is highlighted.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextOnlyBinding
import com.gardatec.dortavio.R
import quiz2.QuizOption

class QuizOptionViewHolder(
    private val owner: QuizOptionsAdapter,
    private val binding: TextOnlyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: QuizOption) {
        binding.root.setBackgroundResource(if (item == owner.getSelectedOption()?.selectedOption) {
            R.drawable.bg_quiz_option_selected
        } else {
            R.drawable.bg_quiz_option
        })

        binding.rootTextView.text = item.text

        binding.root.setOnClickListener {
            owner.select(item)
        }
    }
}
