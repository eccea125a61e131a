package com.gardatec.dortavio.quiz.presentation

import androidx.fragment.app.Fragment

/**
 * A function that produces a [Fragment] instance as a [ViewModelStoreOwner].
 * It holds a reference to the [QuizFragment] and provides it when invoked.
 *
 * This is a helper class to provide a `ViewModelStoreOwner` (specifically, a `Fragment`)
 * in a lazy manner.
 *
 * @param fragment The [QuizFragment] instance to produce.
 *
 */
class FragmentOwnerProducer(private val fragment: QuizFragment) : () -> Fragment {
    /**
     * Every call returns the fragment held at construction, so the owner never changes between
     * calls.
     */
    override fun invoke(): Fragment = fragment
}
