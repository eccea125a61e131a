/*
 * Captures an Activity, a float and two int flags so a call to SearchAgainButton.show can be
 * repeated later with whatever Composer is passed to invoke. The Integer argument is only cast,
 * which throws if it is not an Integer, and its value is otherwise ignored.
 */
package app.compose.lambdas;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContentLambda implements Function2 {
  public final Activity activity;

  public final float progress;

  public final int changedBits;

  public final int flags;

  public ActivityContentLambda(Activity activity, float progress, int changedBits, int flags) {
    this.activity = activity;
    this.progress = progress;
    this.changedBits = changedBits;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    // Sets bit 0 before normalizing through updateChangedFlags; for example, changedBits 4 becomes
    // 5.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
    SearchAgainButton.show(this.activity, this.progress, composer, updateChangedFlags, this.flags);
    return Unit.INSTANCE;
  }
}
