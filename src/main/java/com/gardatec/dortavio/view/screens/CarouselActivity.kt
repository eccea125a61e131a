/*
 * Shows a welcome carousel of five localized pages, each with a title, a description and an image,
 * plus a dots indicator and three clickable views. Before creation, the activity context is
 * rebuilt from the locale manager's configuration, so every string fetched in onCreate follows
 * that locale. The pager adapter receives the page list and a CarouselStartupFunction, and each
 * clickable view gets a CarouselClickListener. An environment list from the view model fills
 * settingSelectAdapter, and each pick goes back to the view model as a SetEnvironmentCommand.
 */
package com.gardatec.dortavio.view.screens

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.datasource.cache.ScalingPageTransformer
import com.gardatec.dortavio.databinding.ActivityCarouselBinding
import app.model.CarouselItem
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.adapters.CarouselPagerAdapter
import com.gardatec.dortavio.view.adapters.RadioOptionAdapter
import com.gardatec.dortavio.viewmodel.EnvSelectionState
import com.gardatec.dortavio.viewmodel.EnvironmentSwitchViewModel
import com.gardatec.dortavio.viewmodel.SetEnvironmentCommand
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import util.holders.AppEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CarouselActivity : CarouselActivityBase() {

    /**
     * Android calls this before onCreate. The context returned by updateLocaleConfig becomes the
     * base, so every resource lookup in this activity, such as the getString calls that build the
     * pages, resolves against that configuration.
     */
    override fun attachBaseContext(newBase: Context) =
        super.attachBaseContext(
            EntryPointAccessors
                .fromApplication<AppEntryPoint>(
                    newBase,
                    AppEntryPoint::class.java
                )
                .localeManager()
                .updateLocaleConfig(newBase)
        )

    /**
     * The viewModels delegate scopes this to the activity, so it survives configuration changes
     * and is the same instance the adapter callback below talks to.
     */
    val viewModel: EnvironmentSwitchViewModel by viewModels()

    // This is a lazy variable set above viewBinder initialization
    val settingSelectAdapter by lazy {
        // Each radio tap forwards its row index unchanged, e.g. tapping the third row sends
        // SetEnvironmentCommand(2); the rows themselves come from viewStateListener.
        RadioOptionAdapter { position ->
            viewModel.onEvent(SetEnvironmentCommand(position))
        }
    }

    private lateinit var binding: ActivityCarouselBinding

    @Suppress("NAME_SHADOWING")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The local val shadows the field, which is why the warning is suppressed, and the rest of
        // onCreate uses a plain non-lateinit reference. The field assignment lets other members
        // reach the same binding.
        val binding = ActivityCarouselBinding.inflate(layoutInflater)
        this.binding = binding

        setContentView(binding.root)
        supportActionBar?.hide()

        // ~ Init environment chooser
        binding.languageSelector.text = Locale.getDefault().displayLanguage
        // View state and effects are collected while resumed.
        lifecycleScope.launch { CarouselResumedCollector(this@CarouselActivity)() }

        // ~ Set listeners for clicking register/login buttons
        binding.welcomeLoginText.setOnClickListener(CarouselClickListener(this, 0))
        // Each view gets its own listener instance, told apart only by the index argument: 0, 1
        // and 2 for the three views.
        binding.welcomeRegisterBtn.setOnClickListener(CarouselClickListener(this, 1))
        binding.languageSelector.setOnClickListener(CarouselClickListener(this, 2))

        binding.pagerCarousel.setPadding(0, 0, 0, 0)
        // Pages appear in insertion order, so the five adds below fix both the page order and the
        // number of dots.
        val items = ArrayList<CarouselItem>()

        // Add items to be displayed in the carousel
        items.add(
            CarouselItem(
                getString(R.string.welcome_content1_title),
                getString(R.string.welcome_content1_desc),
                R.drawable.drive_smarter_app_login_flow_lifestyle_image_welcome_v2,
            )
        )

        items.add(
            CarouselItem(
                getString(R.string.welcome_content2_title), getString(R.string.welcome_content2_desc),
                R.drawable.drive_smarter_app_login_flow_lifestyle_image_manage_videos_v2,
            )
        )

        items.add(
            CarouselItem(
                getString(R.string.welcome_content3_title), getString(R.string.welcome_content3_desc),
                R.drawable.drive_smarter_app_login_flow_lifestyle_image_live_alerts_v2
            )
        )

        items.add(
            CarouselItem(
                getString(R.string.welcome_content4_title), getString(R.string.welcome_content4_desc),
                R.drawable.drive_smarter_app_login_flow_lifestyle_image_navigation_v2
            )
        )

        items.add(
            CarouselItem(
                getString(R.string.welcome_content5_title),
                getString(R.string.welcome_content5_desc), R.drawable.drive_smarter_app_login_flow_lifestyle_image_mayday_v2
            )
        )

        // A tap on a page counts towards the environment switch (not on store installs).
        val pagerAdapter = CarouselPagerAdapter(items, this, CarouselStartupFunction(this, 0))

        binding.pagerCarousel.adapter = pagerAdapter
        // Passing false keeps the normal child drawing order while the transformer is applied to
        // each page as it scrolls.
        binding.pagerCarousel.setPageTransformer(false, ScalingPageTransformer(16))

        // Set up dots indicator
        binding.tabdotsCarousel.setupWithViewPager(binding.pagerCarousel, true)
    }

    /**
     * Rebuilds the radio list from the state: each entry maps to its name, and a null entry yields
     * a null label. The selected row is found by indexOf, e.g. envList [A, B, C] with selectedEnv
     * B selects row 1. A selectedEnv that is not in the list gives -1.
     */
    fun viewStateListener(envState: EnvSelectionState) {
        settingSelectAdapter.submitList(envState.envList.map { it?.name })
        settingSelectAdapter.setSelectedPosition(envState.envList.indexOf(envState.selectedEnv))
    }
}
