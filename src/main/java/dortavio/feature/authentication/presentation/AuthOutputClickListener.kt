package dortavio.feature.authentication.presentation

import android.view.View


class AuthOutputClickListener(val clickAction: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every clickAction opens contact support; it throws if no output interface
        // is set.
        when (clickAction) { 0 -> { AuthenticationActivityHolder.authenticationOutputInterface!!.openContactSupport() }; else -> { AuthenticationActivityHolder.authenticationOutputInterface!!.openContactSupport() } }
    }
}
