/*
 * Returns the same QuizResultBottomSheet instance on every call, typed as Fragment.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val owner: QuizResultBottomSheet) : () -> Fragment
{
    override fun invoke(): Fragment = owner
}
