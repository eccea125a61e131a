/*
 * Creates one composable lambda over a RowScope, a Composer and an Integer when the class
 * initializes, wrapping a new a_2 built with 2, and getRowContent always returns that same shared
 * instance.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowContentLambdas {
  public static final RowContentLambdas INSTANCE = new RowContentLambdas();

  private static Function3<RowScope, Composer, Integer, Unit> rowContentLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
      1288580028, false, new androidx.compose.runtime.changelist.a_2(2));

  public static Function3 getRowContent() {
    return rowContentLambda;
  }
}
