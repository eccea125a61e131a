/*
 * A two-argument composable callback that stores two objects and a changed-flags int, then on
 * invoke calls one of nine composables chosen by kind, passing the Composer it receives. Cases 0
 * to 6 also pass the unboxed p2 and return the helper's own result. Cases 7 and 8 call
 * Unit-returning composables and return Unit.INSTANCE themselves. The four-argument constructor
 * takes the kind as a parameter, while the array constructor always sets kind 4 for the variadic
 * composable lambda.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import app.compose.lambdas.BottomButtons;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.onboarding.supportform.TextFieldComposablesKt;

import action.ActionButtonConfig;

public final class f implements Function2 {
   // Selects which call invoke() dispatches to.
   public final int a;
   public final Object d;
   public final Object b_3;
   public final int c;

   public f(int changed, int kind, Object firstArg, Object secondArg) {
      this.a = kind;
      this.d = firstArg;
      this.b_3 = secondArg;
      this.c = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.a) {
         case 0:
            return CompositionLocalKt.a((ProvidedValue)this.d, (Function2)this.b_3, this.c, (Composer)p1,
               ((Integer)p2).intValue());
         case 1:
            return CompositionLocalKt.c((ProvidedValue[])this.d, (Function2)this.b_3, this.c, (Composer)p1,
               ((Integer)p2).intValue());
         case 2:
            return CompositionLocalKt.b((CompositionLocalContext)this.d, (Function2)this.b_3, this.c, (Composer)p1,
               ((Integer)p2).intValue());
         case 3:
            return ComposableLambdaImpl.o((ComposableLambdaImpl)this.d, this.b_3, this.c, (Composer)p1, ((Integer)p2).intValue());
         case 4:
            // The argument order differs from the other cases here: the changed int comes before
            // the lambda held in b_3.
            return ComposableLambdaNImpl.a((Object[])this.d, this.c, (ComposableLambdaNImpl)this.b_3, (Composer)p1,
               ((Integer)p2).intValue());
         case 5:
            return DialogHostKt.e((List)this.d, (Collection)this.b_3, this.c, (Composer)p1, ((Integer)p2).intValue());
         case 6:
            return NavBackStackEntryProviderKt.b((SaveableStateHolder)this.d, (Function2)this.b_3, this.c, (Composer)p1,
               ((Integer)p2).intValue());
         case 7:
            BottomButtons.BottomButtonRow((ActionButtonConfig)this.d, (ActionButtonConfig)this.b_3, (Composer)p1,
               RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
            return Unit.INSTANCE;
         default:
            TextFieldComposablesKt.LabeledTextField((String)this.d, (String)this.b_3, (Composer)p1,
               RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
            return Unit.INSTANCE;
      }
   }

   public f(Object[] args, int changed, ComposableLambdaNImpl lambda) {
      this.a = 4;
      this.d = args;
      this.c = changed;
      this.b_3 = lambda;
   }
}
