/*
 * Creates one composable lambda over a RowScope, a Composer and an Integer when the class
 * initializes, wrapping a new a_2 built with 3, and getRowAltContent always returns that same
 * shared instance.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowAltContentLambdas {
  public static final RowAltContentLambdas INSTANCE = new RowAltContentLambdas();

  private static Function3<RowScope, Composer, Integer, Unit> rowAltContentLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
      -1491221905, false, new androidx.compose.runtime.changelist.a_2(3));

  public static Function3 getRowAltContent() {
    return rowAltContentLambda;
  }
}
