/*
 * Keeps an int and the caller's changed flags so TutorialImageKt.TutorialImage can be called again
 * with the Composer given to invoke. The Integer argument is only type-checked.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntContentLambda implements Function2 {
  public final int value;

  public final int changedBits;

  public IntContentLambda(int value, int changedBits) {
    this.value = value;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    // For example, changedBits 0 becomes 1 before updateChangedFlags.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
    TutorialImageKt.TutorialImage(this.value, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
