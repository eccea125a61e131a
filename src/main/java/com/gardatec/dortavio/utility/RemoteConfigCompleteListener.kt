package com.gardatec.dortavio.utility

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Applies the remote config once the task succeeds. [kind] only tells the callers apart;
 * every kind behaves the same.
 */
class RemoteConfigCompleteListener(
    val updater: RemoteConfigSettings,
    val remoteConfig: FirebaseRemoteConfig,
    val kind: Int,
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // The task's Boolean result is ignored. activate() yields false when nothing new was
        // activated, yet config is still applied. A failed or cancelled task never calls
        // applyRemoteConfig.
        if (task.isSuccessful) updater.applyRemoteConfig(remoteConfig)
    }
}
