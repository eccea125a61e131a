package utils

import android.content.Context
import android.content.ContextWrapper
import com.gardatec.dortavio.onboarding.TroubleShootingActivity

/**
 * True when this context belongs to the troubleshooting flow, i.e. it is (or wraps) a
 * TroubleShootingActivity.
 */
fun Context.isOpenForTroubleshoot(): Boolean {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is TroubleShootingActivity) return true
        context = context.baseContext
    }
    return false
}
