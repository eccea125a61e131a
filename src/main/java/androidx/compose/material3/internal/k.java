/*
 * A two-argument composable callback that stores a flag, a content function and two integer flag
 * values. When invoked, it forwards them, together with the Composer and changed-bits integer it
 * receives, to one of three helpers picked by kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k implements Function2 {
   // Selects which call invoke() dispatches to.
   public final int a;
   public final boolean b;
   public final Function c;
   public final int d;
   public final int e;

   public k(boolean flag, Function content, int changedFlags, int defaultsFlags, int kind) {
      this.a = kind;
      this.b = flag;
      this.c = content;
      this.d = changedFlags;
      this.e = defaultsFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.a) {
         case 0:
            // p2 is unboxed to int, so it must be a non-null Integer or the call throws.
            return BackHandler_androidKt.a(this.b, (Function2)this.c, this.d, this.e, (Composer)p1, ((Integer)p2).intValue());
         case 1:
            return NavComposeUtils_androidKt.a(this.b, (Function2)this.c, this.d, this.e, (Composer)p1, ((Integer)p2).intValue());
         default:
            // This default branch casts the stored content to Function0 rather than Function2, so
            // any kind other than 0 and 1 needs a no-argument function.
            return BackHandler_androidKt.b(this.b, (Function0)this.c, this.d, this.e, (Composer)p1, ((Integer)p2).intValue());
      }
   }
}
