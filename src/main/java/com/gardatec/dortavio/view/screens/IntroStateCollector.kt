/*
 * Shows at most one intro screen from the main activity for each IntroState emission that passes
 * the guard in emit. Gating rests on introManager.isAvailable in the activity's view model: emit
 * sets it to false before showing anything and never sets it back, so later intros wait until it
 * is made true again. After claiming the slot it records the intro as seen, then dispatches on the
 * IntroScreen subtype to a dialog, a fragment navigation or the map's permission request. Equality
 * and hash code come from a function reference to the activity's introStateListener.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import androidx.core.os.bundleOf
import app.support2.OnboardingSuccessData
import com.gardatec.dortavio.R
import com.gardatec.maps.presentation.fragments.MapViewFragment
import com.gardatec.dortavio.nps.NpsDialogFragment
import com.gardatec.dortavio.quiz.presentation.QuizOfferFragment
import com.gardatec.dortavio.quiz.presentation.QuizReminderFragment
import com.gardatec.dortavio.subscriptions.SubscriptionIntroDialog
import com.gardatec.dortavio.view.dialogs.PslIntroDialogFragment
import com.gardatec.dortavio.view.dialogs.WhatsNewDialogFragment
import com.gardatec.subscriptions.domain.model.NotificationDetails
import com.gardatec.subscriptions.presentation.SubscriptionNotificationsFragment
import com.gardatec.subscriptions.presentation.TryPremiumFragment
import dortavio.core.common.intro.IntroScreen
import dortavio.core.common.intro.IntroState
import dortavio.feature.challenges.fragment.ChallengesWelcomeFragment
import dortavio.feature.challenges.fragment.NewRewardFragment
import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class IntroStateCollector(private val activity: MainActivity) : FlowCollector<IntroState>, FunctionAdapter {
   override suspend fun emit(value: IntroState) {
      // Only one intro at a time, and never over other screens or in PiP
      if (!activity.isInPictureInPictureMode && activity.supportFragmentManager.backStackEntryCount == 0
         && activity.viewModel.introManager.isAvailable && value.introScreen != null
      ) {
         // Claimed before dispatch, so no second intro can start while the flag stays false.
         activity.viewModel.introManager.isAvailable = false
         // Marked seen before the switch, so intros that end up showing nothing still count as
         // seen, such as Permissions with no MapViewFragment in map_container, or a subtype the
         // when leaves out.
         activity.viewModel.markIntroSeen(value.introScreen)
         when (val intro = value.introScreen) {
            is IntroScreen.SubscriptionNotification -> {
               val data = intro.notification
               // Onboarding success goes to a dialog under the "data" key; any other notification
               // value goes to SubscriptionNotificationsFragment through navigateTo.
               if (data is OnboardingSuccessData) {
                  val dialog = SubscriptionIntroDialog()
                  dialog.arguments = bundleOf("data" to data)
                  dialog.show(activity.supportFragmentManager, "intro")
               } else {
                  val fragment = SubscriptionNotificationsFragment()
                  val bundle = Bundle()
                  // Without a notification the fragment gets an empty bundle.
                  val cancellationType = data as? NotificationDetails
                  if (cancellationType != null) {
                     bundle.putParcelable("cancellation_type", cancellationType)
                  }
                  fragment.arguments = bundle
                  activity.navigateTo(fragment, "intro")
               }
            }
            IntroScreen.TryPremium -> {
               activity.navigateTo(TryPremiumFragment(), "intro")
            }
            is IntroScreen.GamificationIntro -> {
               val fragment = ChallengesWelcomeFragment()
               // The whole intro object is passed under KEY_INTRO, not a single field of it.
               fragment.arguments = bundleOf("KEY_INTRO" to intro)
               fragment.show(activity.supportFragmentManager, "intro")
            }
            is IntroScreen.GamificationReward -> {
               val reward = intro.reward
               val fragment = NewRewardFragment()
               fragment.arguments = bundleOf("reward" to reward)
               fragment.show(activity.supportFragmentManager, "intro")
            }
            IntroScreen.Nps -> {
               // The fragment manager creates NpsDialogFragment from its class with no arguments,
               // and commit schedules the transaction rather than running it at once.
               activity.supportFragmentManager.beginTransaction()
                  .add(NpsDialogFragment::class.java, null, "intro").commit()
            }
            IntroScreen.QuizOffer -> {
               // Both quiz dialogs are shown with a null tag, so unlike the other intros they
               // cannot be found by the "intro" tag.
               QuizOfferFragment().show(activity.supportFragmentManager, null)
            }
            IntroScreen.QuizReminder -> {
               QuizReminderFragment().show(activity.supportFragmentManager, null)
            }
            IntroScreen.FeaturesIntro -> {
               PslIntroDialogFragment().show(activity.supportFragmentManager, "intro")
            }
            IntroScreen.WhatsNewIntro -> {
               WhatsNewDialogFragment().show(activity.supportFragmentManager, "intro")
            }
            IntroScreen.Permissions -> {
               // The map asks for its permissions; once they are granted it takes this intro
               // off the queue, which makes the next one available.
               (activity.supportFragmentManager.findFragmentById(R.id.map_container) as? MapViewFragment)
                  ?.requestPermissionsIfReady()
            }
            else -> {}
         }
      }
   }

   /**
    * Matches any collector that also adapts a function, comparing delegates rather than concrete
    * types, so two collectors built on the same activity are equal.
    */
   override fun equals(other: Any?): Boolean {
      if (other is FlowCollector<*> && other is FunctionAdapter) {
         return getFunctionDelegate() == other.getFunctionDelegate()
      }
      return false
   }

   // Equality is based on the referenced activity listener
   override fun getFunctionDelegate(): Function<*> {
      // A new reference is built on each call, with this collector's activity as its receiver, so
      // collectors bound to different activities differ.
      return AdaptedFunctionReference(2, activity, MainActivity::class.java, "introStateListener", "introStateListener(Lsmartsight/core/common/intro/IntroState;)V", 4)
   }

   /**
    * Hashes the same delegate that equals compares, which keeps the two consistent.
    */
   override fun hashCode(): Int {
      return getFunctionDelegate().hashCode()
   }
}
