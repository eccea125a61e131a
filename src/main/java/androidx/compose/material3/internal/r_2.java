/*
 * A one-argument callback that captures three objects at construction. When invoked, it casts them
 * and its argument to the types that one of five helpers expects, and returns that helper's
 * result. The kind decides the argument type: a Placeable.PlacementScope for kinds 0 and 1, a
 * DisposableEffectScope for 2, a SemanticsPropertyReceiver for 3 and a Size otherwise. A mismatch
 * between the kind and the captured objects only shows up at invoke time as a ClassCastException.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class r_2 implements Function1 {
   // Selects which call invoke() dispatches to.
   public final int a;
   public final Object b;
   public final Object d;
   public final Object c;

   public r_2(Object firstArg, int kind, Object secondArg, Object thirdArg) {
      this.a = kind;
      this.b = firstArg;
      // The constructor order is first, kind, second, third; the second argument goes into d and
      // the third into c, which is the order invoke passes them to each helper.
      this.d = secondArg;
      this.c = thirdArg;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.a) {
         case 0:
            return DraggableAnchorsNode.b((MeasureScope)this.b, (DraggableAnchorsNode)this.d, (Placeable)this.c,
               (Placeable.PlacementScope)p1);
         case 1:
            return DraggableAnchorsNodeV2.b((MeasureScope)this.b, (DraggableAnchorsNodeV2)this.d, (Placeable)this.c,
               (Placeable.PlacementScope)p1);
         case 2:
            return AccessibilityServiceStateProvider_androidKt.b((LifecycleOwner)this.b, (Function1)this.d,
               (Function0)this.c, (DisposableEffectScope)p1);
         case 3:
            return BasicTooltipKt.d((String)this.b, (CoroutineScope)this.d, (TooltipState)this.c,
               (SemanticsPropertyReceiver)p1);
         // Any kind from 4 up reaches this branch.
         default:
            return TextFieldImplKt.i((TextFieldLabelPosition)this.b, (State)this.d, (MutableState)this.c,
               (Size)p1);
      }
   }
}
