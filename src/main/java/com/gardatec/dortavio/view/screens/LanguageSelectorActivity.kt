package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.LanguageSettingsState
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

        addBackPressCallback(this::handleOnBackPressed)

        binding.toolbar.setTitle(R.string.app_settings_language_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_new)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onTitleChanged(getString(R.string.app_settings_language_title))

        // Async
        lifecycleScope.launch {
            collectWhenResumed(viewModel.state) { this.updateLanguages(it) }
        }

        languageAdapter = ArrayAdapter(this, R.layout.item_single_choise)

        // Setup language list
        binding.languageList.apply {
            adapter = languageAdapter
            // Single choice keeps at most one row checked, so checking a new row unchecks the old
            // one.
            choiceMode = ListView.CHOICE_MODE_SINGLE
            // Checking the tapped row keeps checkedItemPosition current for the apply button.
            setOnItemClickListener { _, _, i, _ ->
                setItemChecked(i, true)
            }
        }

        binding.btnApply.setOnClickListener {
            Toast.makeText(this, getString(R.string.app_settings_language_toast), Toast.LENGTH_SHORT).show()
            // With no row checked, this passes ListView.INVALID_POSITION, which is -1.
            viewModel.applyLanguage(binding.languageList.checkedItemPosition)
        }
    }

    private fun handleOnBackPressed(): Boolean =
        if (R.string.app_settings_language_title.toString()
            == binding.toolbar.title.toString()
        ) {
            binding.toolbar.setTitle(R.string.app_settings_language_title)

            true
        } else {
            false
        }

    private fun updateLanguages(state: LanguageSettingsState) {
        // update language names
        languageAdapter.apply {
            // This replaces all rows rather than appending, so repeated states never duplicate
            // entries.
            clear()
            addAll(
                state.languageList.map {
                    // Each entry is a string resource ID, shown as text in the current locale.
                    getString(it)
                }
            )

            notifyDataSetChanged()
        }

        // This runs after the adapter is refilled, so selectedLanguage indexes the new rows.
        binding.languageList.setItemChecked(state.selectedLanguage, true)
    }

}
