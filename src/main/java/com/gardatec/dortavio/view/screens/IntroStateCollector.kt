package com.gardatec.dortavio.view.screens

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.binding.LocationPermissionDialogBinding
import cancellation.CancellationType
import com.gardatec.dortavio.R
import com.gardatec.dortavio.nps.NpsDialogFragment
import com.gardatec.dortavio.quiz.presentation.QuizOfferFragment
import com.gardatec.dortavio.quiz.presentation.QuizReminderFragment
import com.gardatec.dortavio.subscriptions.SubscriptionIntroDialog
import com.gardatec.dortavio.view.dialogs.PslIntroDialogFragment
import com.gardatec.dortavio.view.dialogs.WhatsNewDialogFragment
import com.gardatec.subscriptions.presentation.SubscriptionNotificationsFragment
import com.gardatec.subscriptions.presentation.TryPremiumFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.intro.GamificationIntro
import app.intro.IntroState
import intro.LocationPermissionIntro
import intro.NewRewardIntro
import intro.NoIntro
import intro.NpsIntro
import intro.PslIntro
import intro.QuizOfferIntro
import intro.QuizReminderIntro
import app.intro.SubscriptionNotificationIntro
import app.intro.SubscriptionsIntro
import intro.TryPremiumIntro
import intro.WhatsNewIntro
import dortavio.feature.challenges.fragment.ChallengesWelcomeFragment
import dortavio.feature.challenges.fragment.NewRewardFragment
import subscription.SubscriptionIntroData
import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows at most one intro per emission on MainActivity, as a dialog or fragment; equality follows
 * introStateListener.
 */
class IntroStateCollector(private val activity: MainActivity) : FlowCollector<IntroState>, FunctionAdapter {
   override suspend fun emit(value: IntroState) {
      // Only one intro at a time, and never over other screens or in PiP
      if (!activity.isInPictureInPictureMode && activity.supportFragmentManager.backStackEntryCount == 0
         && activity.viewModel.introManager.canShowIntro() && value.intro != null
      ) {
         // Recorded before any UI is built, so the intro counts as shown even if displaying it
         // throws.
         activity.viewModel.introManager.markShown()
         activity.viewModel.onIntroShown(value.intro)
         when (val intro = value.intro) {
            // NoIntro passed the checks above and was already marked shown, yet nothing is
            // displayed.
            NoIntro -> {}
            LocationPermissionIntro -> {
               val binding = LocationPermissionDialogBinding.inflate(activity.layoutInflater)
               binding.tvTitle.text = activity.getString(R.string.app_needs_location_title)
               binding.tvMessage.text = activity.getString(R.string.app_needs_location_message)
               val dialog: AlertDialog = MaterialAlertDialogBuilder(activity, R.style.DSAlertDialogTheme)
                  .setView(binding.root).setCancelable(false).setOnDismissListener(IntroDialogDismissListener()).show()
               // One listener class serves both buttons: 0 for allow, 1 for don't allow.
               binding.buttonAllow.setOnClickListener(LocationDialogClickListener(activity, dialog, 0))
               binding.buttonDontAllow.setOnClickListener(LocationDialogClickListener(activity, dialog, 1))
            }
            is SubscriptionsIntro -> {
               val dialog = SubscriptionIntroDialog()
               val data = intro.data
               // Data of any other type puts null under "data".
               dialog.arguments = bundleOf("data" to (data as? SubscriptionIntroData))
               dialog.show(activity.supportFragmentManager, "intro")
            }
            is SubscriptionNotificationIntro -> {
               val fragment = SubscriptionNotificationsFragment()
               val bundle = Bundle()
               // Without a CancellationType the fragment gets an empty bundle.
               val cancellationType = intro.data as? CancellationType
               if (cancellationType != null) {
                  bundle.putParcelable("cancellation_type", cancellationType)
               }
               fragment.arguments = bundle
               activity.showFragment(fragment, "intro")
            }
            TryPremiumIntro -> {
               activity.showFragment(TryPremiumFragment(), "intro")
            }
            is GamificationIntro -> {
               val fragment = ChallengesWelcomeFragment()
               // The whole intro object is passed as the argument.
               fragment.arguments = bundleOf("KEY_INTRO" to intro)
               fragment.show(activity.supportFragmentManager, "intro")
            }
            is NewRewardIntro -> {
               val reward = intro.reward
               val fragment = NewRewardFragment()
               fragment.arguments = bundleOf("reward" to reward)
               fragment.show(activity.supportFragmentManager, "intro")
            }
            NpsIntro -> {
               // The fragment manager creates the instance from its class; commit runs
               // asynchronously.
               activity.supportFragmentManager.beginTransaction()
                  .add(NpsDialogFragment::class.java, null, "intro").commit()
            }
            QuizOfferIntro -> {
               // Shown without the "intro" tag, unlike most other intros here.
               QuizOfferFragment().show(activity.supportFragmentManager, null)
            }
            QuizReminderIntro -> {
               QuizReminderFragment().show(activity.supportFragmentManager, null)
            }
            PslIntro -> {
               PslIntroDialogFragment().show(activity.supportFragmentManager, "intro")
            }
            WhatsNewIntro -> {
               WhatsNewDialogFragment().show(activity.supportFragmentManager, "intro")
            }
            else -> {}
         }
      }
   }

   override fun equals(other: Any?): Boolean {
      if (other is FlowCollector<*> && other is FunctionAdapter) {
         return getFunctionDelegate() == other.getFunctionDelegate()
      }
      return false
   }

   // Equality is based on the referenced activity listener
   override fun getFunctionDelegate(): Function<*> {
      // Must match the reference other adapters build for introStateListener, or equals and
      // hashCode stop agreeing.
      return AdaptedFunctionReference(2, activity, MainActivity::class.java, "introStateListener", "introStateListener(Lsmartsight/core/common/intro/IntroState;)V", 4)
   }

   override fun hashCode(): Int {
      return getFunctionDelegate().hashCode()
   }
}
