package com.gardatec.dortavio.view.screens

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.gardatec.domain.BillingManager
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.R
import com.gardatec.dortavio.DortaVioApplication
import com.gardatec.dortavio.utility.NetworkStateReceiver
import com.gardatec.dortavio.viewmodel.ErrorState
import com.gardatec.dortavio.viewmodel.LoadingState
import com.gardatec.dortavio.viewmodel.SplashViewModel
import com.gardatec.dortavio.viewmodel.SuccessStateObject
import com.gardatec.dortavio.viewmodel.UnknownState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dortavio.core.ui.utils.LocaleManager
import util.holders.AppEntryPoint

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : SplashActivityBase() {
    /**
     * Lazy lookups must first run after setContentView. onStart uses networkReceiver, and so
     * txtStatus, only after onCreate.
     */
    private val txtVersion by lazy { findViewById<TextView>(R.id.txt_version) }
    private val txtStatus: TextView by lazy { findViewById<TextView>(R.id.txt_status) }
    private val viewModel: SplashViewModel by viewModels()
    private val networkReceiver by lazy { NetworkStateReceiver(txtStatus) }

    @Inject
    lateinit var subscriptionsManager: BillingManager

    override fun attachBaseContext(newBase: Context) {
        // Hilt has not injected fields yet in attachBaseContext, so the locale manager comes from
        // the application entry point.
        val appEntryPoint: LocaleManager = EntryPointAccessors.fromApplication(newBase, AppEntryPoint::class.java).localeManager()
        super.attachBaseContext(appEntryPoint.updateLocaleConfig(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library needs this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)


        // Count the session only on a fresh start, not on recreation
        savedInstanceState ?: AppSession.incrementSession()

        txtVersion.isVisible = false
        txtVersion.text = "4.12.0.0"
        viewModel.commonData.setCameraAccessPointConnectingProcessStarted(false)

        lifecycleScope.launch {
            // Without a network, nothing is collected and no version check runs. SecondActivity
            // opens only when the billing client is disabled.
            if (viewModel.isNetworkAvailable()) {
                // Collection runs only while the activity is resumed and pauses otherwise.
                lifecycleScope.launchWhenResumed {
                    viewModel.secondState.collectLatest {
                        when (it) {
                            is SuccessStateObject -> {
                                // Clears every activity in this task before starting
                                // SecondActivity in a new task.
                                finishAffinity()
                                startActivity(Intent(this@SplashActivity, SecondActivity::class.java).apply {
                                    flags = FLAG_ACTIVITY_NEW_TASK
                                })
                            }

                            is ErrorState -> {

                                // On error, the app moves on only when billing is disabled.
                                // Otherwise it stays on this screen.
                                if(!DortaVioApplication.isBillingClientEnabled()) {
                                    startActivity(Intent(this@SplashActivity, SecondActivity::class.java).apply {
                                        flags = FLAG_ACTIVITY_NEW_TASK
                                    })
                                }
                                return@collectLatest
                            }

                            is LoadingState -> {
                                return@collectLatest
                            }

                            is UnknownState -> {
                                return@collectLatest
                            }
                        }
                    }

                }
                // launchWhenResumed returns at once, so these calls do not wait for collection to
                // start.
                viewModel.eventHandled()

                viewModel.getLatestVersion()
                return@launch
            }
            if(!DortaVioApplication.isBillingClientEnabled()) {
                startActivity(Intent(this@SplashActivity, SecondActivity::class.java).apply {
                    flags = FLAG_ACTIVITY_NEW_TASK
                })
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(networkReceiver)
    }

    override fun onResume() {
        super.onResume()

        // Subscriptions are refreshed on every resume.
        subscriptionsManager.refreshSubscriptions()
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, filter)

    }
}
