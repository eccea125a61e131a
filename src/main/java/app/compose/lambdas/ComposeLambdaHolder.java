/*
 * Creates three composable lambdas once, when the class initializes, and hands out the same shared
 * instances through static getters. Each wraps a BinaryLambda built with a different int (17, 18
 * or 19) in composableLambdaInstance, using its own integer key with tracking turned off.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dortavio.core.bt.utils.BinaryLambda;

public final class ComposeLambdaHolder {
  public static final ComposeLambdaHolder INSTANCE = new ComposeLambdaHolder();

  /**
   * The double cast stores the result as a typed Function2; its generic types are not checked at
   * runtime.
   */
  private static Function2<Composer, Integer, Unit> firstLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
      -813416467, false, new BinaryLambda(17));

  private static Function2<Composer, Integer, Unit> secondLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
      -1615755622, false, new BinaryLambda(18));

  private static Function2<Composer, Integer, Unit> thirdLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
      -580370127, false, new BinaryLambda(19));

  public static Function2 getSecondLambda() {
    return secondLambda;
  }

  public static Function2 getThirdLambda() {
    return thirdLambda;
  }

  public static Function2 getFirstLambda() {
    return firstLambda;
  }
}
