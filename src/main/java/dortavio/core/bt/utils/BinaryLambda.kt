/*
 * Routes two-argument calls by the id fixed at construction, so one instance always takes the same
 * branch. Ids 0 through 16 cast the pair to a RadarSettingsManager and a raw ByteArray, and most
 * of them pass the bytes to one of the manager's parse methods. Id 17, id 18 and every other value
 * instead take a Composer and an Int of change flags and emit a single top bar Icon. Whatever a
 * parser returns is dropped, because invoke returns Unit on every path.
 */
package dortavio.core.bt.utils

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import com.gardatec.dortavio.R
import dortavio.core.bt.model.settings.RadarSettingsManager

// Two-argument lambdas chosen by id: radar settings response parsers and the top bar icons
class `BinaryLambda`(val id: Int) : Function2<Any?, Any?, Any?> {
  /**
   * Ids are tested in ascending order, and anything unmatched falls to the final branch. Both
   * arguments are cast before any call, so a null or mismatched argument throws before a parser or
   * the composer is touched.
   */
  override fun invoke(o1: Any?, o2: Any?): Any? {
    if (id == 0) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
    } else if (id == 1) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
    } else if (id == 2) {
      // Ids 2 and 4 to 16 share one shape: the raw response reaches the named parser unchanged,
      // and any decoding or state update happens inside RadarSettingsManager.
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseMeterModeResponse(rawResponse = rawResponse)
    } else if (id == 3) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
    } else if (id == 4) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseHeadsetVolumeResponse(rawResponse = rawResponse)
    } else if (id == 5) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseArrowModeResponse(rawResponse = rawResponse)
    } else if (id == 6) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseAudioTonesResponse(rawResponse = rawResponse)
    } else if (id == 7) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseAutoMuteResponse(rawResponse = rawResponse)
    } else if (id == 8) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseUpdateUnitsResponse(rawResponse = rawResponse)
    } else if (id == 9) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseLanguageResponse(rawResponse = rawResponse)
    } else if (id == 10) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseUpdateCruiseAlertResponse(rawResponse = rawResponse)
    } else if (id == 11) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseColorResponse(rawResponse = rawResponse)
    } else if (id == 12) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseOverSpeedAlertResponse(rawResponse = rawResponse)
    } else if (id == 13) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseUserModeResponse(rawResponse = rawResponse)
    } else if (id == 14) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseAutoPowerResponse(rawResponse = rawResponse)
    } else if (id == 15) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseZr3Response(rawResponse = rawResponse)
    } else if (id == 16) {
      val `this_$this`: RadarSettingsManager = o1 as RadarSettingsManager
      val rawResponse: ByteArray = o2 as ByteArray
      `this_$this`.parseOverSpeedLimitResponse(rawResponse = rawResponse)
    } else if (id == 17) {
      // The composer records this lambda's group and decides whether its body may be skipped.
      val `$this$ComposableSingletons_u24TopBarKt`: Composer = o1 as Composer
      // These are Compose change flags for this call, and only their two lowest bits are read
      // below.
      val it: Int = o2 as Int
      // The body runs unless the low two bits equal 2 and the composer allows skipping. For
      // example, it = 6 gives 6 and 3 = 2, so a skip is possible, while it = 1 gives 1, which
      // forces execution.
      if (`$this$ComposableSingletons_u24TopBarKt`.shouldExecute(it and 3 != 2,
          it and 1)
      ) {
        // Trace events are opened only while a system trace is recording, and each start is
        // matched by the traceEventEnd after the icon.
        if (isTraceInProgress()) {
          traceEventStart(-813416467, it, -1, "com.gardatec.dortavio.onboarding.presentation.views.ComposableSingletons${'$'}TopBarKt.lambda${'$'}-813416467.<anonymous> (TopBar.kt:41)")
        }
        // Draws R.drawable.ic_back_onboarding. A null contentDescription marks the icon as
        // decorative, so accessibility services announce nothing for it.
        Icon(painter = painterResource(id = R.drawable.ic_back_onboarding,
            `$this$ComposableSingletons_u24TopBarKt`, 6), contentDescription = null,
            modifier = null, tint = 0L, `$this$ComposableSingletons_u24TopBarKt`, 48, 12)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // On a skip the composer jumps past this group and keeps the icon it emitted earlier
        // unchanged.
        `$this$ComposableSingletons_u24TopBarKt`.skipToGroupEnd()
      }
    } else if (id == 18) {
      val `$this$ComposableSingletons_u24TopBarKt`: Composer = o1 as Composer
      val it: Int = o2 as Int
      if (`$this$ComposableSingletons_u24TopBarKt`.shouldExecute(it and 3 != 2,
          it and 1)
      ) {
        if (isTraceInProgress()) {
          traceEventStart(-1615755622, it, -1, "com.gardatec.dortavio.onboarding.presentation.views.ComposableSingletons${'$'}TopBarKt.lambda${'$'}-1615755622.<anonymous> (TopBar.kt:49)")
        }
        // Id 18 and the final branch draw the same settings drawable and differ only in trace key
        // and source reference.
        Icon(painter = painterResource(id = R.drawable.baseline_settings_24,
            `$this$ComposableSingletons_u24TopBarKt`, 6), contentDescription = null,
            modifier = null, tint = 0L, `$this$ComposableSingletons_u24TopBarKt`, 48, 12)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        `$this$ComposableSingletons_u24TopBarKt`.skipToGroupEnd()
      }
    } else {
      // This branch is reached for every id above 18 and for negative ids, so an unexpected id
      // still renders the settings icon when given a Composer and an Int.
      val `$this$ComposableSingletons_u24TopBarKt`: Composer = o1 as Composer
      val it: Int = o2 as Int
      if (`$this$ComposableSingletons_u24TopBarKt`.shouldExecute(it and 3 != 2,
          it and 1)
      ) {
        if (isTraceInProgress()) {
          traceEventStart(-580370127, it, -1, "com.gardatec.dortavio.onboarding.presentation.views.ComposableSingletons${'$'}TopBarKt.lambda${'$'}-580370127.<anonymous> (TopBar.kt:72)")
        }
        Icon(painter = painterResource(id = R.drawable.baseline_settings_24,
            `$this$ComposableSingletons_u24TopBarKt`, 6), contentDescription = null,
            modifier = null, tint = 0L, `$this$ComposableSingletons_u24TopBarKt`, 48, 12)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        `$this$ComposableSingletons_u24TopBarKt`.skipToGroupEnd()
      }
    }
    // This is the shared exit of every branch: parse results and the composed icon never reach the
    // caller, which always gets Unit.
    return Unit
  }
}
