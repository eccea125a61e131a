/*
 * Builds one composable lambda over a RowScope when the class loads and returns that same instance
 * from every getRowLambda call.
 */
package app.onboarding.supportform;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowLambdas {
    /**
     * The arguments are the lambda's key, an untracked flag and its body.
     */
    private static Function3<RowScope, Composer, Integer, Unit> rowLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            -2025325139, false, new androidx.compose.runtime.changelist.a_2(4)
    );
    public static final RowLambdas INSTANCE = new RowLambdas();

    public static Function3 getRowLambda() {
        return rowLambda;
    }
}
