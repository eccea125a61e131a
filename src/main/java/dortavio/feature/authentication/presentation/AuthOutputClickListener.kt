package dortavio.feature.authentication.presentation

import android.view.View

import com.gardatec.dortavio.DortaVioAppCallbacks

class AuthOutputClickListener(val clickAction: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every clickAction opens contact support; the cast throws if the output interface is not
        // DortaVioAppCallbacks.
        when (clickAction) { 0 -> { (AuthenticationActivityHolder.authenticationOutputInterface as DortaVioAppCallbacks).openContactSupport() }; else -> { (AuthenticationActivityHolder.authenticationOutputInterface as DortaVioAppCallbacks).openContactSupport() } }
    }
}
