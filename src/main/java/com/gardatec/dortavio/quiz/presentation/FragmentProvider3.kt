/*
 * Returns the same QuizReviewFragment instance on every call, typed as Fragment.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.fragment.app.Fragment

internal class FragmentProvider3(private val owner: QuizReviewFragment) : () -> Fragment
{
    override fun `invoke`(): Fragment = owner
}
