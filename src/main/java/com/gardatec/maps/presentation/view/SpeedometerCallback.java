/*
 * Adapts single-argument callbacks to Function1 so that one class serves five call sites. Each
 * case casts the stored target and the argument, then forwards them to a static method and returns
 * its result.
 */
package com.gardatec.maps.presentation.view;

import android.animation.ValueAnimator;

import com.gardatec.maps.presentation.view.utils.CompoundPosition;

import kotlin.jvm.functions.Function1;

public final class SpeedometerCallback implements Function1 {
   public final int type;
   public final Object target;

   public SpeedometerCallback(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   // The type picks which target callback receives the value.
   public final Object invoke(Object value) {
      switch(this.type) {
      case 0:
         // Cases 0 to 3 need a SpeedometerView target, with a Float for the speed and limit values
         // and a ValueAnimator for the two animators; a mismatched pair throws ClassCastException.
         return SpeedometerView.setDisplaySpeed((SpeedometerView)this.target, (Float)value);
      case 1:
         return SpeedometerView.setSpeedAnimator((SpeedometerView)this.target, (ValueAnimator)value);
      case 2:
         return SpeedometerView.setDisplaySpeedLimit((SpeedometerView)this.target, (Float)value);
      case 3:
         return SpeedometerView.setLimitAnimator((SpeedometerView)this.target, (ValueAnimator)value);
      default:
         return MapboxSearchDialogFragment.handleRightDrawableClick((MapboxSearchDialogFragment)this.target, (CompoundPosition)value);
      }
   }
}
