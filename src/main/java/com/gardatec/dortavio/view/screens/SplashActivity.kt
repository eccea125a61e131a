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
import com.gardatec.dortavio.utility.NetworkStateReceiver
import com.gardatec.dortavio.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.ui.utils.LocaleManager
import util.holders.AppEntryPoint

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : SplashActivityBase() {
    /**
     * Lazy lookups must first run after setContentView. onStart uses networkReceiver only after
     * onCreate. The receiver reports connectivity to the view model.
     */
    val statusTextView: TextView by lazy { SplashViewFactory(this, 0).invoke() as TextView }
    private val txtVersion: TextView by lazy { SplashViewFactory(this, 1).invoke() as TextView }
    val viewModel: SplashViewModel by viewModels()
    private val networkReceiver by lazy { SplashViewFactory(this, 2).invoke() as NetworkStateReceiver }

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
        viewModel.commonData.isCameraAccessPointConnectingProcessStarted = false

        // The view state decides the route: update, carousel, onboarding or main screen.
        lifecycleScope.launch { SplashStartupBlock(this@SplashActivity)() }
    }


    /** Connectivity from the network receiver goes to the view model, which routes on it. */
    fun onNetworkStateChanged(enabled: Boolean) {
        viewModel.networkState.tryEmit(enabled)
    }

    override fun onStop() {
        unregisterReceiver(networkReceiver)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // Subscriptions are refreshed on every resume.
        subscriptionsManager.queryProductsAndPurchases()
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, filter)

    }
}
