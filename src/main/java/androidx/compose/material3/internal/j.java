/*
 * A no-argument callback that holds one AnchoredDraggableState and, each time it is invoked,
 * passes that state to one of five static helpers chosen by the kind fixed at construction.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;

public final class j implements Function0 {
   // Selects which call invoke() dispatches to.
   public final int a;
   public final AnchoredDraggableState b;

   public j(AnchoredDraggableState state, int kind) {
      this.a = kind;
      this.b = state;
   }

   @Override
   public final Object invoke() {
      switch (this.a) {
         case 0:
            return AnchoredDraggableState$anchoredDrag$2.a(this.b);
         case 1:
            return AnchoredDraggableState$anchoredDrag$4.a(this.b);
         case 2:
            return AnchoredDraggableState.a(this.b);
         case 3:
            return AnchoredDraggableState.f(this.b);
         // Any kind outside 0 to 3 ends up at this call.
         default:
            return AnchoredDraggableState.c(this.b);
      }
   }
}
