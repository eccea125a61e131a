// Stand-in for the video trimmer's TrimVideo launcher (com.gowtham.library.utils), which no registry here
// serves. start() opens TrimVideoActivity for a result; the result intent carries the trimmed file's path.
package com.gowtham.library.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.gowtham.library.ui.TrimVideoActivity

object TrimVideo {
    const val TRIM_VIDEO_URI = "trim_video_uri"
    const val TRIM_VIDEO_TITLE = "trim_video_title"
    const val HIDE_SEEK_BAR = "hide_seek_bar"
    const val TRIMMED_VIDEO_PATH = "trimmed_video_path"

    @JvmStatic
    fun activity(uri: String) = ActivityBuilder(uri)

    @JvmStatic
    fun getTrimmedVideoPath(intent: Intent): String? = intent.getStringExtra(TRIMMED_VIDEO_PATH)

    class ActivityBuilder(private val uri: String) {
        private var hideSeekBar = false
        private var title: String? = null

        fun setHideSeekBar(hide: Boolean) = apply { hideSeekBar = hide }

        fun setTitle(title: String) = apply { this.title = title }

        fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(
                Intent(activity, TrimVideoActivity::class.java)
                    .putExtra(TRIM_VIDEO_URI, uri)
                    .putExtra(TRIM_VIDEO_TITLE, title)
                    .putExtra(HIDE_SEEK_BAR, hideSeekBar),
            )
        }
    }
}
