/*
 * Returns the same QuizOfferFragment instance on every call, typed as Fragment.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.fragment.app.Fragment

internal class FragmentProvider2(private val owner: QuizOfferFragment) : () -> Fragment
{
    override fun invoke(): Fragment = owner
}
