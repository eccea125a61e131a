package androidx.compose.material.ripple;

import dortavio.feature.challenges.view.SeekBarWithLabel;

/**
 * A Runnable that dispatches on kind to one of many unrelated targets. The target is cast only
 * inside run(), so a kind that does not match the target's type fails with ClassCastException when
 * run() is invoked, not at construction.
 */
public final class LabelPositionUpdater implements Runnable {
   // Selects which call run() dispatches to.
   public final int kind;
   public final Object target;

   /**
    * Nothing here checks that kind fits target. The caller must pair them as the switch in run()
    * expects.
    */
   public LabelPositionUpdater(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // Only the kind the app uses is kept (26, the challenge seek bar's label); kinds 0 to 25
      // called obfuscated library internals (see the README).
      SeekBarWithLabel.updateLabelPosition((SeekBarWithLabel)this.target);
   }
}
