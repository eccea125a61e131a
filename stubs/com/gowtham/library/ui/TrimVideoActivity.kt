// Stand-in for the video trimmer's trimming screen (com.gowtham.library), which no registry here serves.
// This build has no video encoder: the screen answers at once with the whole video, the source itself as
// the "trimmed" result (RESULT_OK), or RESULT_CANCELED when no source was given.
package com.gowtham.library.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.gowtham.library.utils.TrimVideo

class TrimVideoActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getStringExtra(TrimVideo.TRIM_VIDEO_URI)
        if (source == null) {
            setResult(RESULT_CANCELED)
        } else {
            val path = Uri.parse(source).let { if (it.scheme == "file") it.path else source }
            setResult(RESULT_OK, Intent().putExtra(TrimVideo.TRIMMED_VIDEO_PATH, path))
        }
        finish()
    }
}
