/*
 * Carries a toast error as a resource id or a text, both optional.
 */
package com.gardatec.dortavio.viewmodel.setting_new

data class OnError(
    val errorResId: Int? = null,
    val error: String? = null
) : ShowToastBase()
