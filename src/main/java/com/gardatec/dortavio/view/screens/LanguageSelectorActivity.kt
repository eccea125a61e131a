/*
 * Lets the user pick an app language from a single-choice list and restarts the app to apply it.
 * The view model's view state fills the list from string resources and sets the checked row, while
 * its effect stream signals when to restart. Apply sends the checked position and then a
 * confirmation. When the RestartApp effect arrives, the activity clears its task and relaunches
 * the app's launcher intent.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import android.content.Intent
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel
import com.gardatec.dortavio.viewmodel.LanguageSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.databinding.FragmentLanguageSelectorBinding

@AndroidEntryPoint
class LanguageSelectorActivity : LanguageSelectorActivityBase() {
    private lateinit var binding: FragmentLanguageSelectorBinding
    val viewModel: LanguageSettingsViewModel by viewModels()
    private lateinit var languageAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentLanguageSelectorBinding.inflate(layoutInflater)
            .also { binding = it }.also { setContentView(it.root) }

        // Back goes through handleOnBackPressed first. When that declines, this callback disables
        // itself and re-dispatches, so the next handler, ending in the default finish, gets the
        // event.
        onBackPressedDispatcher.addCallback(this) {
            if (!this@LanguageSelectorActivity.handleOnBackPressed()) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.toolbar.setTitle(R.string.app_settings_language_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_new)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onTitleChanged(getString(R.string.app_settings_language_title))

        // Async
        lifecycleScope.launch {
            // Collection waits until RESUMED, which comes after onCreate returns, so
            // languageAdapter is already assigned when updateLanguages runs. Collection stops on
            // pause and starts again on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // This runs in a child coroutine because collect suspends while its flow is
                // active, which would otherwise hold back the effect collection below.
                launch { viewModel.viewState.collect { updateLanguages(it) } }
                // A confirmed language takes effect on a fresh start of the app.
                viewModel.effectState.collect {
                    if (it is LanguageSelectorViewModel.EffectState.RestartApp) {
                        // The effect is acknowledged before finishAffinity closes every activity
                        // of this task. If the package has a launcher intent, it then starts in a
                        // cleared new task.
                        viewModel.eventHandled()
                        finishAffinity()
                        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
                            startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        }
                    }
                }
            }
        }

        // The adapter starts empty; rows arrive only with the first view state.
        languageAdapter = ArrayAdapter(this, R.layout.item_single_choise)

        // Setup language list
        binding.languageList.apply {
            adapter = languageAdapter
            choiceMode = ListView.CHOICE_MODE_SINGLE
            setOnItemClickListener { _, _, i, _ ->
                setItemChecked(i, true)
            }
        }

        binding.btnApply.setOnClickListener {
            Toast.makeText(this, getString(R.string.app_settings_language_toast), Toast.LENGTH_SHORT).show()
            // Order matters: the selection event carries the checked row, or
            // ListView.INVALID_POSITION (-1) if none is checked, and it is sent before the
            // confirmation.
            viewModel.onEvent(LanguageSelectorViewModel.SelectionEvents.OnLanguageSelected(binding.languageList.checkedItemPosition))
            viewModel.onEvent(LanguageSelectorViewModel.SelectionEvents.OnLanguageConfirmed)
        }
    }

    /**
     * Returns true to consume the back press after resetting the toolbar title, and false to let
     * the dispatcher callback fall through to default handling.
     */
    private fun handleOnBackPressed(): Boolean =
        if (R.string.app_settings_language_title.toString()
            == binding.toolbar.title.toString()
        ) {
            binding.toolbar.setTitle(R.string.app_settings_language_title)

            true
        } else {
            false
        }

    /**
     * Each entry in languageList is a string resource id that is turned into text here, so labels
     * follow the current locale. selectedLanguage is a row index in the same order, e.g. 2 checks
     * the third label.
     */
    private fun updateLanguages(state: LanguageSelectorViewModel.ViewState) {
        // update language names
        languageAdapter.apply {
            clear()
            addAll(
                state.languageList.map {
                    getString(it)
                }
            )

            notifyDataSetChanged()
        }

        binding.languageList.setItemChecked(state.selectedLanguage, true)
    }

}
