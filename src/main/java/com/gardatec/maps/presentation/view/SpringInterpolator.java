/*
 * Eases animations along a damped spring curve that overshoots slightly before settling.
 */
package com.gardatec.maps.presentation.view;

import android.view.animation.Interpolator;

public final class SpringInterpolator implements Interpolator {
   private final float zeta = 0.72F;
   private final float omega = 8.0F;
   /**
    * Damped frequency is ω·√(1−ζ²): 8·√(1−0.5184) ≈ 5.55 radians per unit of progress.
    */
   private final float omegaD = 8.0F * (float) Math.sqrt(1.0F - this.zeta * this.zeta);

   // Step response of an underdamped spring, clamped to [0, 1] at the ends.
   public float getInterpolation(float progress) {
      if (progress <= 0.0F) {
         return 0.0F;
      } else {
         // The first peak falls at progress π/5.55 ≈ 0.57 and reaches about 1.038. At progress 1
         // the formula gives about 0.9998, so the clamp removes only a tiny jump.
         return progress >= 1.0F ? 1.0F : 1.0F - (this.zeta * this.omega / this.omegaD * (float)Math.sin((double)(this.omegaD * progress)) + (float)Math.cos((double)(this.omegaD * progress))) * (float)Math.exp((double)(-this.zeta * this.omega * progress));
      }
   }
}
