/*
 * Holds a size as pixels, dp or a dimension resource, with Int.MIN_VALUE marking each unset one.
 * Resolving checks pixels first, then dp, then the resource, and returns 0 if none is set.
 */
package app.ui

import android.content.Context

import androidx.annotation.DimenRes
import androidx.annotation.Px

class Dimension {
  @Px private var pixel: Int = Int.MIN_VALUE
  private var dp: Int = Int.MIN_VALUE
  @DimenRes private var resource: Int = Int.MIN_VALUE

  fun resolvePixelSize(ctx: Context): Int {
    if (pixel != Int.MIN_VALUE) {
      return pixel
    }
    if (dp != Int.MIN_VALUE) {
      // Scales by densityDpi / 160, so 10 dp at 480 dpi gives 30 px; any fraction is truncated.
      return (ctx.resources.displayMetrics.densityDpi / 160.0 * dp).toInt()
    }
    if (resource != Int.MIN_VALUE) {
      return ctx.resources.getDimensionPixelSize(resource)
    }
    return 0
  }

  fun setDp(dp: Int) {
    this.dp = dp
  }

  companion object {

  }
}
