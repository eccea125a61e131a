/*
 * A single three-argument callback class in which the integer kind picks one of several unrelated
 * behaviours, and target holds the object that branch needs. Invoke switches on kind and casts
 * target and its arguments to the types that branch expects. One branch forwards TCP transfer
 * progress into a producer channel, one turns a settings toggle into a view-model event, and one
 * routes a navigation-drawer selection to a screen. The rest hand their arguments on to
 * route-serializer and coroutine-library helpers. If target does not match its kind's cast, invoke
 * throws ClassCastException.
 */
package androidx.navigation.serialization

import android.content.Intent

import androidx.core.os.bundleOf
import androidx.navigation.NavType

import app.settings4.SettingDetectorDisplay
import app.tcp.TcpProgress

import com.gardatec.gallery.data.repository.TcpManager
import com.gardatec.gallery.presentation.GalleryContainerFragment
import com.gardatec.dortavio.model.DrawerMenuItem
import com.gardatec.dortavio.notifications.presentation.NotificationsFragment
import com.gardatec.dortavio.onboarding.TroubleShootingActivity
import com.gardatec.dortavio.remote.RemoteSecurityDevicesFragment2
import com.gardatec.dortavio.view.screens.BondMarkSettingsFragment2
import com.gardatec.dortavio.view.screens.GalleryChooseDeviceFragment
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.AccountProfileFragment
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment
import com.gardatec.dortavio.view.screens.fragments.AppSettingsFragment
import com.gardatec.dortavio.viewmodel.setting_new.SettingToggledEvent

import drawer.badge.AbstractDrawerItem
import drawer.model.IdentifiableItem

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

import dortavio.feature.onlinestore.SelectStoreFragment

/**
 * Shared three-argument callback; [kind] selects the behaviour and [target] holds its captured object.
 */
class b : Function3<Any?, Any?, Any?, Any?> {
  @JvmField
  val kind: Int

  @JvmField
  val target: Any?

  constructor(
    target: Any?,
    kind: Int
  ) {
    this.kind = kind
    this.target = target
  }

  /**
   * Fixes kind 1, so invoke sends progress into scope; only the scope is kept as target.
   */
  constructor(
    manager: TcpManager,
    scope: ProducerScope<TcpProgress>
  ) {
    this.kind = 1
    this.target = scope
  }

  public override fun invoke(
    first: Any?,
    second: Any?,
    third: Any?
  ): Any? {
    // Kinds 0 to 5 have their own branches, and every other value falls through to the last one.
    when (kind) {
      // The arguments are cast in the order received, and the helper's result is returned
      // unchanged.
      0 -> return RouteSerializerKt.d(target as RouteBuilder, first as Int, second as String, third as NavType<*>)
      1 -> {
        val channel = target as ProducerScope<TcpProgress>
        val current = first as Int
        val progress = second as Double
        val total = third as Int
        // The argument order differs between the two calls: invoke receives (current, progress,
        // total) but TcpProgress is built as (progress, current, total). Because trySend does not
        // suspend, an update to a full or closed channel is dropped and no exception is thrown.
        channel.trySend(TcpProgress(progress, current, total))
        return Unit
      }
      2 -> {
        val fragment = target as BondMarkSettingsFragment2
        // The first argument is ignored, and the second carries the new checked state.
        val enabled = second as Boolean
        val option = third as SettingDetectorDisplay
        fragment.getViewModel().onEvent(SettingToggledEvent(option.getDetectorSettings().getId(), enabled))
        return Unit
      }
      3 -> {
        val activity = target as MainActivity
        val drawerItem = second as AbstractDrawerItem
        // The drawer identifier is used as an index into the enum's constants, so identifiers must
        // equal ordinals. For example, identifier 2 selects the third constant, and an
        // out-of-range value throws ArrayIndexOutOfBoundsException.
        val item = DrawerMenuItem.values()[(drawerItem as IdentifiableItem).getIdentifier().toInt()]
        // The menu choice is logged before any screen opens.
        activity.getViewModel().logMenuOption(item.customLoggingName)
        when (item) {
          DrawerMenuItem.EVENTS -> {
            activity.openFragment(NotificationsFragment())
          }
          DrawerMenuItem.ACCOUNT -> {
            activity.openFragment(AccountProfileFragment())
          }
          DrawerMenuItem.GALLERY -> {
            val detectors = activity.getViewModel().getConnectedDetectors()
            // Only with exactly one connected detector does the gallery open directly for that
            // camera. Zero or several detectors lead to the device chooser.
            if (detectors.size == 1) {
              val fragment = GalleryContainerFragment()
              fragment.setArguments(
                bundleOf(
                  "key_camera_id" to detectors[0].id,
                  "key_camera_name" to detectors[0].model_name
                )
              )
              activity.openFragment(fragment)
            } else {
              activity.openFragment(GalleryChooseDeviceFragment())
            }
          }
          DrawerMenuItem.REMOTE_SECURITY -> {
            activity.openFragment(RemoteSecurityDevicesFragment2())
          }
          DrawerMenuItem.SETTINGS -> {
            activity.openFragment(AppSettingsFragment())
          }
          DrawerMenuItem.DEVICES -> {
            activity.openFragment(AccountVehicleFragment())
          }
          DrawerMenuItem.APP_SUPPORT -> {
            // The troubleshooting activity starts on its contact screen, which is chosen through
            // the KEY_SCREEN extra.
            val intent = Intent(
                activity,
                TroubleShootingActivity::class.java
            ).putExtra("KEY_SCREEN", "ROUTE_CONTACT_SCREEN")
            activity.startActivity(intent)
          }
          DrawerMenuItem.SHOP -> {
            activity.openFragment(SelectStoreFragment())
          }
        }
        return false
      }
      4 -> {
        return CancellableContinuationImpl.a(target as Function1<Any?, Unit>, first as Throwable, second, third as CoroutineContext)
      }
      5 -> {
        return MutexImpl.c(target as MutexImpl, first as SelectInstance<*>, second, third)
      }
      else -> {
        // This branch is reached by any kind outside 0 to 5, for example 6 or -1.
        return SemaphoreAndMutexImpl.a(target as SemaphoreAndMutexImpl, first as Throwable, second as Unit, third as CoroutineContext)
      }
    }
  }
}
