/*
 * Turns a view mode, a source rect and an Alexa flag into PictureInPictureParams for
 * MainActivity's PiP window. Each entry of PipAction.SUPPORTED_ACTIONS becomes a RemoteAction
 * whose PendingIntent broadcasts the action string within the app's own package, and
 * PipActionReceiver matches that same string back to a PipAction.
 */
package com.gardatec.dortavio.pip

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational

import com.gardatec.maps.data.model.MainViewMode
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.MainActivity
import dortavio.core.bt.model.AlexaEnabledProvider

/**
 * Builds the PictureInPictureParams (actions, source rect and aspect ratio)
 * for the main activity's PiP window.
 */
object PipParamsFactory {
    /**
     * Every action's PendingIntent shares this code, yet each stays distinct because PendingIntent
     * matching also compares the Intent action, which differs per action.
     */
    private const val REQUEST_CODE_OPEN = 1001
    /**
     * Width to height of 9:16, a portrait window.
     */
    private val PIP_RATIO = Rational(9, 16)

    /**
     * Builds PictureInPictureParams for PiP. Does not call setPictureInPictureParams;
     * the caller decides when to apply them.
     */
    fun buildPipParams(
        context: MainActivity,
        sourceRectHint: Rect,
        isAlexaConnected: Boolean,
        mainViewMode: MainViewMode
    ): PictureInPictureParams {
        val aspectRatio = PIP_RATIO
        // The actions are rebuilt on each call, so their labels follow the mainViewMode passed in.
        val actions = PipAction.SUPPORTED_ACTIONS.map { pipAction ->
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                REQUEST_CODE_OPEN,
                Intent(pipAction.actionString).setPackage(context.packageName),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            
            val titleRes = when (pipAction) {
                PipAction.OPEN_APP -> R.string.pip_action_open
                // The title and icon come from mainViewMode.next(), not from the current mode.
                PipAction.SWITCH_MODE -> mainViewMode.next().labelId
            }
            val title = context.getString(titleRes)
            
            val iconRes = when (pipAction) {
                PipAction.OPEN_APP -> R.drawable.ic_pip_open
                PipAction.SWITCH_MODE -> mainViewMode.next().pipIconRes
            }
            val icon = Icon.createWithResource(context, iconRes)
            
            // The title also serves as the content description.
            RemoteAction(icon, title, title, pendingIntent)
        }
        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .setActions(actions)
        // An empty rect is not passed as source rect hint
        sourceRectHint.takeIf { !it.isEmpty }?.let { builder.setSourceRectHint(it) }
        // Auto-enter and the Alexa setting are applied only on API 31 and above, so on older
        // versions isAlexaConnected has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setAutoEnterEnabled(true)
            AlexaEnabledProvider.applyTo(builder, isAlexaConnected)
        }
        return builder.build()
    }
}
