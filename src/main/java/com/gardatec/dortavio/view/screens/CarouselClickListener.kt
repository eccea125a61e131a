/*
 * Handles the carousel screen's clicks, choosing the target by kind. Kind 0 opens the
 * authentication activity at sign-in, with the carousel's own extras forwarded. Kind 1 opens it at
 * pre-sign-up without them. Any other kind opens the language selector.
 */
package com.gardatec.dortavio.view.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.resources2.ResourceIds
import dortavio.feature.authentication.presentation.AuthenticationActivityHolder

class CarouselClickListener(val activity: CarouselActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Copies the incoming extras. With no intent or no extras the bundle stays empty.
                val extras = Bundle().apply { activity.intent?.extras?.let { putAll(it) } }
                val destination = ResourceIds.signInFragment
                activity.startActivity(
                    Intent(activity, AuthenticationActivityHolder::class.java).apply {
                        putExtra("start_destination", destination)
                        // Applied after start_destination, so a "start_destination" key among the
                        // copied extras overrides the sign-in destination.
                        putExtras(extras)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }
            1 -> {
                val destination = ResourceIds.preSignUpFragment
                activity.startActivity(
                    Intent(activity, AuthenticationActivityHolder::class.java).apply {
                        putExtra("start_destination", destination)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }
            else -> activity.startActivity(Intent(activity, LanguageSelectorActivity::class.java))
        }
    }
}
