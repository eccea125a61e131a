package com.gardatec.dortavio.view.screens

import android.content.Intent
import android.os.Bundle
import dortavio.core.common.data.CommonData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RouterActivity : BaseRouterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the main screen is already running, the intent goes to MainActivity. Otherwise it
        // goes to the splash screen.
        val intent = if (commonData.isMainActivityRunning) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, SplashActivity::class.java)
        }
        // Copies every extra from the incoming intent so the target receives the same payload.
        intent.putExtras(getIntent())
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
    /**
     * Injected during super.onCreate, before onCreate reads it.
     */
    @Inject
    lateinit var commonData: CommonData
}
