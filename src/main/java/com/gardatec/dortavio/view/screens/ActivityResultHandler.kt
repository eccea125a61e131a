/*
 * Routes results back into MainActivity. An activity result passes its "data" parcelable to the
 * emergency-info refresh. A fragment result is dispatched on kind.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import dortavio.feature.onlinestore.SelectStoreFragment

class ActivityResultHandler(val activity: MainActivity, val kind: Int) :
    ActivityResultCallback<ActivityResult>,
    FragmentResultListener {
    override fun onActivityResult(result: ActivityResult) {
        activity.viewModel.refreshEmergencyInfo(
            result.data?.getParcelableExtra("data")
        )
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (kind) {
            // Kind 1 reads "quiz_result" and continues only when handleQuizResult returns false.
            // Any other kind ignores the bundle and shows SelectStoreFragment with action 6.
            1 -> if (!activity.handleQuizResult(bundle.getParcelable("quiz_result"))) activity.continueAfterQuiz()
            else -> activity.showFragment(SelectStoreFragment(), MainActivityAction(activity, 6))
        }
    }
}
