/*
 * Turns splash view-state emissions into screen changes: status text, a toast, an error dialog, or
 * one navigation that starts the next activity and finishes the splash. Values arrive as Any and
 * are matched by type, and any value outside the four handled types is ignored. Navigation checks
 * the remote update flag first, then builds one intent per route and adds clear-task flags unless
 * the launch came from a notification. Equality follows the same function-reference scheme, built
 * on the activity's viewStateListener.
 */
package com.gardatec.dortavio.view.screens

import android.content.Intent
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.OnboardingActivity
import com.gardatec.dortavio.onboarding.presentation.model.OnboardingType
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.viewmodel.CleanupState
import com.gardatec.dortavio.viewmodel.GenericError
import com.gardatec.dortavio.viewmodel.NavigateToState
import com.gardatec.dortavio.viewmodel.SplashLoadingStatus
import com.gardatec.dortavio.viewmodel.SplashViewModel.SplashViewState.LoadingStatus.StatusType
import com.gardatec.dortavio.viewmodel.SplashViewModel.SplashViewState.NavigateTo.Route
import app.dialogs2.showAlertDialog
import app.dialogs2.StringResources
import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class SplashViewStateCollector(private val activity: SplashActivity) : FlowCollector<Any>, FunctionAdapter {
   override suspend fun emit(value: Any) {
      // Coming from a notification keeps the existing task
      var clearTask = true
      when (value) {
         is GenericError -> {
            // The exact message gets localized text; a message containing "Internal Issue" is
            // checked separately and overwrites the text with the raw message.
            if (value.message == "API Response failed") {
               activity.statusTextView.text = activity.getString(R.string.services_api_response_failed)
            }
            // The local copy lets the null check smart-cast the nullable message.
            val message = value.message
            if (message != null && message.contains("Internal Issue")) {
               activity.statusTextView.text = value.message
               // OK closes the splash: the app cannot go on past this error.
               activity.showAlertDialog(
                  activity.getString(R.string.main_error_title),
                  message,
                  StringResources.main_ok_button_title
               ) { activity.finish() }
            }
         }
         is CleanupState -> {
            // Offline data path: status text and a toast only, with no navigation.
            activity.statusTextView.text = activity.getString(R.string.no_internet)
            UiHelper.showMessage(activity, activity.getString(R.string.splash_toast_loading_offline_data))
         }
         is SplashLoadingStatus -> {
            // Other steps leave the status text as it is.
            val status = when (value.status) {
               StatusType.FETCHING_VEHICLE_DATA -> R.string.splash_status_loading_vehicles
               StatusType.FETCHING_EMERGENCY_DATA -> R.string.splash_status_sync_emergency_data
               StatusType.NO_INTERNET -> R.string.no_internet
               else -> null
            }
            if (status != null) {
               activity.statusTextView.text = activity.getString(status)
            }
         }
         is NavigateToState -> {
            // An update takes priority over every route except CAROUSEL: with shouldUpdate true
            // and route HOME, AppUpdateActivity starts instead and no clear-task flags are set.
            if (activity.viewModel.remoteConfigHolder.shouldUpdate()
               && value.route != Route.CAROUSEL
            ) {
               activity.startActivity(Intent(activity, AppUpdateActivity::class.java))
               activity.finish()
            } else {
               // The when has no else branch and must cover every Route, so a new Route value will
               // not compile until it gets an intent here.
               val intent: Intent = when (value.route) {
                  Route.HOME -> {
                     // A missing extra reads as false, so clearTask stays true; the launch extras,
                     // this flag among them, are copied to MainActivity.
                     clearTask = !activity.intent.getBooleanExtra("key_from_notification", false)
                     Intent(activity, MainActivity::class.java).putExtras(activity.intent)
                  }
                  Route.HOME_OFFLINE -> {
                     activity.statusTextView.text = activity.getString(R.string.no_internet)
                     // Status text is set even though the splash finishes right after;
                     // MainActivity gets the offline_snackbar flag instead of the launch extras.
                     Intent(activity, MainActivity::class.java).putExtra("offline_snackbar", true)
                  }
                  Route.CAROUSEL -> {
                     val carouselIntent = Intent(activity, CarouselActivity::class.java)
                     val launchIntent: Intent? = activity.intent
                     if (launchIntent != null) {
                        carouselIntent.putExtras(launchIntent)
                     }
                     carouselIntent
                  }
                  Route.SETUP_DASH_CAM -> {
                     val onboardingIntent = Intent(activity, OnboardingActivity::class.java)
                     // Starts first-time onboarding, and launch extras are not forwarded on this
                     // route.
                     onboardingIntent.putExtra("onboarding_type", OnboardingType.FIRST)
                     onboardingIntent
                  }
               }
               if (clearTask) {
                  // NEW_TASK with CLEAR_TASK empties the task before the next activity starts, so
                  // back does not lead to earlier activities.
                  intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
               }
               activity.startActivity(intent)
               // The splash finishes after every route's navigation.
               activity.finish()
            }
         }
      }
   }

   /**
    * Equal to any FunctionAdapter collector whose delegate matches, whatever its concrete type.
    */
   override fun equals(other: Any?): Boolean {
      if (other is FlowCollector<*> && other is FunctionAdapter) {
         return getFunctionDelegate() == other.getFunctionDelegate()
      }
      return false
   }

   // Equality is based on the referenced activity listener
   override fun getFunctionDelegate(): Function<*> {
      return AdaptedFunctionReference(2, activity, SplashActivity::class.java, "viewStateListener", "viewStateListener(Lcom/gardatec/dortavio/viewmodel/SplashViewModel\$SplashViewState;)V", 4)
   }

   /**
    * Uses the same delegate as equals, so hash and equality agree.
    */
   override fun hashCode(): Int {
      return getFunctionDelegate().hashCode()
   }
}
