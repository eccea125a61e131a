/*
 * A two-argument composable callback whose constructor fixes the kind. The (long, Function2, int)
 * constructor selects the text field helper, and the (FloatProducer, long, int) constructor
 * selects the pull-to-refresh helper; both store the long in b, the object in d and the int in c.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class u implements Function2 {
   // Selects which call invoke() dispatches to.
   public final int a;
   public final long b;
   public final Object d;
   public final int c;

   public u(long color, Function2 content, int flags) {
      this.a = 0;
      this.b = color;
      this.d = content;
      this.c = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.a) {
         case 0:
            return TextFieldImplKt.d(this.b, (Function2)this.d, this.c, (Composer)p1, ((Integer)p2).intValue());
         default:
            // Kind 1 is set only by the second constructor, so d holds a FloatProducer here.
            return PullToRefreshKt.d((FloatProducer)this.d, this.b, this.c, (Composer)p1, ((Integer)p2).intValue());
      }
   }

   public u(FloatProducer producer, long color, int flags) {
      this.a = 1;
      this.d = producer;
      this.b = color;
      this.c = flags;
   }
}
