package com.gardatec.dortavio.view.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.gardatec.dortavio.databinding.ActivityAppUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown by the splash screen when remote config requires an update: the only way on is the store
 * page of this app, and back leaves the app.
 */
@AndroidEntryPoint
class AppUpdateActivity : AppUpdateActivityBase() {
    private lateinit var binding: ActivityAppUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.updateButton.setOnClickListener { openStore() }
        setOnBackPressedAction { finishAffinity() }
    }

    private fun openStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
