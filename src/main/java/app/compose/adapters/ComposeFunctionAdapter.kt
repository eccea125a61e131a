/*
 * Wraps many one-argument functions behind a single Function1 type and picks the target by the
 * functionId fixed at construction. invoke casts its argument to the type the chosen target
 * expects and returns that target's result. The caller must pass a matching value, or a
 * ClassCastException is thrown. Ids 0 to 28 each select their own branch, and any other id,
 * negative ones included, falls to the last branch.
 */
package app.compose.adapters

import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphInfo
import androidx.viewbinding.ViewBinding

class ComposeFunctionAdapter(
  val functionId: Int
) : Function1<Any?, Any?> {
  /**
   * Cases 8 and 12 onward pass p1 on without a cast, leaving type checks to the target.
   */
  override fun invoke(p1: Any?): Any? = when (functionId) {
    // Only the cast happens here; the block is empty, so this branch returns Unit.
    0 -> (p1 as ViewBinding).let { }
    1 -> androidx.compose.material3.carousel.h(p1 as SemanticsPropertyReceiver)
    2 -> androidx.compose.material3.carousel.k(p1 as SemanticsPropertyReceiver)
    3 -> androidx.compose.material3.carousel.f(p1 as Placeable.PlacementScope)
    // The cast to List<Int> checks only that p1 is a List; element types are erased and not
    // verified here.
    4 -> CarouselPagerState.c(p1 as List<Int>)
    5 -> CarouselState.a(p1 as List<Int>)
    6 -> PullToRefreshDefaults.c(p1 as ContentDrawScope)
    7 -> PullToRefreshStateImpl.b(p1 as Float)
    8 -> GlobalSnapshot.a(p1)
    9 -> androidx.compose.runtime.snapshots.d(p1 as SnapshotIdSet)
    10 -> androidx.compose.ui.text.c(p1 as AnnotatedString.Annotation)
    11 -> androidx.compose.ui.text.a(p1 as ParagraphInfo)
    12 -> androidx.compose.ui.text.y(p1)
    13 -> androidx.compose.ui.text.F(p1)
    14 -> androidx.compose.ui.text.v(p1)
    15 -> androidx.compose.ui.text.o(p1)
    16 -> androidx.compose.ui.text.m(p1)
    17 -> androidx.compose.ui.text.N(p1)
    18 -> androidx.compose.ui.text.d(p1)
    19 -> androidx.compose.ui.text.M(p1)
    20 -> androidx.compose.ui.text.i(p1)
    21 -> androidx.compose.ui.text.I(p1)
    22 -> androidx.compose.ui.text.K(p1)
    23 -> androidx.compose.ui.text.C(p1)
    24 -> androidx.compose.ui.text.h(p1)
    25 -> androidx.compose.ui.text.r(p1)
    26 -> androidx.compose.ui.text.x(p1)
    27 -> androidx.compose.ui.text.t(p1)
    28 -> androidx.compose.ui.text.s(p1)
    else -> androidx.compose.ui.text.R(p1)
  }
}
