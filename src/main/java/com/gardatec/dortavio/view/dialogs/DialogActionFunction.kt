/*
 * Wraps three no-argument actions behind one function type, picking the target by an integer kind
 * and casting the stored receiver to that kind's class on each call.
 */
package com.gardatec.dortavio.view.dialogs

import com.gardatec.dortavio.view.screens.LanguageSelectorActivity
import com.gardatec.dortavio.view.screens.fragments.LicensesHost

/**
 * Shared function reference:
 *   kind 0: WhatsNewDialogFragment::dismissWithStoreResult (store link)
 *   kind 1: LanguageSelectorActivity::finish
 *   any other kind: LicensesHost::openProfileEdit
 */
internal class DialogActionFunction(
    private val kind: Int,
    private val receiver: Any,
) : () -> Any {
    /**
     * The receiver must match its kind's class, or the cast throws ClassCastException. Kind 1
     * yields true and the other kinds yield Unit.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (receiver as WhatsNewDialogFragment).dismissWithStoreResult()
                Unit
            }
            1 -> {
                (receiver as LanguageSelectorActivity).finish()
                true
            }
            else -> {
                (receiver as LicensesHost).openProfileEdit()
                Unit
            }
        }
    }
}
