/*
 * Returns the AppSubSettingFragment it was built with, the same instance on every call.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentProviderLambda2(private val fragment: AppSubSettingFragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
