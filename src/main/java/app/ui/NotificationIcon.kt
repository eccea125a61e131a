/*
 * Wraps one of four icon sources, built through the companion factories: a drawable, a resource
 * id, a content uri or a bitmap. The icon is turned into a Drawable on demand and can be tinted.
 * Each factory sets just one source. resolveDrawable checks the resource first, then the uri, then
 * the bitmap, and falls back to the constructor drawable.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.CheckResult
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import java.io.FileNotFoundException

class NotificationIcon(private var icon: Drawable?) {
  private var bitmap: Bitmap? = null
  var uri: Uri? = null
    private set
  /**
   * -1 means no resource was given; only fromIconRes sets it.
   */
  @DrawableRes private var iconRes: Int = -1

  fun resolveDrawable(ctx: Context, iconColor: ColorStateList, tint: Boolean): Drawable? {
    var icon: Drawable? = this.icon
    if (iconRes != -1) {
      icon = ContextCompat.getDrawable(ctx, iconRes)
    } else if (uri != null) {
      try {
        val stream = ctx.contentResolver.openInputStream(uri!!)
        // use closes the stream; a null stream leaves icon null rather than keeping the fallback.
        icon = stream?.use { Drawable.createFromStream(it, uri!!.toString()) }
      } catch (e: FileNotFoundException) {
        // Keep the previously set icon when the uri cannot be opened
      }
    } else if (bitmap != null) {
      icon = BitmapDrawable(ctx.resources, bitmap)
    }
    if (icon != null && tint) {
      // Mutating first keeps the color filter from changing other drawables that share the same
      // constant state.
      icon = icon.mutate()
      icon.setColorFilter(iconColor.defaultColor, PorterDuff.Mode.SRC_IN)
    }
    return icon
  }

  companion object {

    @CheckResult
    @JvmStatic
    fun fromDrawable(drawable: Drawable?): NotificationIcon? {
      if (drawable == null) return null
      // A BitmapDrawable is stored as its bitmap, so resolving rebuilds it with the caller's
      // context resources.
      if (drawable is BitmapDrawable) {
        return NotificationIcon(null).also { it.bitmap = drawable.bitmap }
      }
      return NotificationIcon(drawable)
    }

    @CheckResult
    @JvmStatic
    fun fromIconRes(@DrawableRes iconRes: Int): NotificationIcon {
      return NotificationIcon(null).also { it.iconRes = iconRes }
    }

    @CheckResult
    @JvmStatic
    fun fromIconUri(iconUri: Uri): NotificationIcon {
      return NotificationIcon(null).also { it.uri = iconUri }
    }

    @CheckResult
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap?): NotificationIcon? {
      return if (bitmap == null) null else NotificationIcon(null).also { it.bitmap = bitmap }
    }
  }
}
