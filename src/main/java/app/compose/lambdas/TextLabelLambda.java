/*
 * Captures a String, three floats and two int flags so TitleText.Title can be called again with
 * the Composer passed to invoke. The Integer argument is only cast, never read. Bit 0 is set in
 * changedBits before updateChangedFlags, so for example 2 becomes 3.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelLambda implements Function2 {
  public final String text;

  public final float width;

  public final float height;

  public final float spacing;

  public final int changedBits;

  public final int flags;

  public TextLabelLambda(String text, float width, float height, float spacing, int changedBits, int flags) {
    this.text = text;
    this.width = width;
    this.height = height;
    this.spacing = spacing;
    this.changedBits = changedBits;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
    // Only changedBits is adjusted; flags goes through unchanged as the last argument.
    TitleText.Title(this.text, this.width, this.height, this.spacing, composer, updateChangedFlags,
        this.flags);
    return Unit.INSTANCE;
  }
}
