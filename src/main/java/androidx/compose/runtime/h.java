/*
 * A two-argument callback that holds one object and one int and dispatches on kind to five calls.
 * Cases 0 and 1 forward the Composer and unboxed p2 to runtime and dialog helpers. Cases 2 and 4
 * call composables with the captured int, its lowest bit set, through updateChangedFlags, and
 * return Unit. Case 3 treats p1 as a DashCamera and ignores p2.
 */
package androidx.compose.runtime;

import android.content.Context;

import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import app.core.ViewHelpers;

import com.gardatec.dortavio.model.DashCamera;

import com.gardatec.dortavio.onboarding.OnboardingPackageMarker;
import com.gardatec.dortavio.onboarding.TroubleShootingActivity;
import com.gardatec.dortavio.view.adapters.VehicleListAdapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h implements Function2 {
   // Selects which call invoke() dispatches to.
   public final int a;
   public final Object c;
   public final int b;

   public h(Object firstArg, int changed, int kind) {
      this.a = kind;
      this.c = firstArg;
      this.b = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.a) {
         case 0:
            return EffectsKt.a((Function2)this.c, this.b, (Composer)p1, ((Integer)p2).intValue());
         case 1:
            return DialogHostKt.b((DialogNavigator)this.c, this.b, (Composer)p1, ((Integer)p2).intValue());
         case 2:
            OnboardingPackageMarker companion = TroubleShootingActivity.Companion;
            ((TroubleShootingActivity)this.c).Content((Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
            return Unit.INSTANCE;
         case 3:
            return VehicleListAdapter2.onDashCamVehicleClicked((VehicleListAdapter2)this.c,
                    this.b, (DashCamera)p1);
         default:
            ViewHelpers.connectionsMenu((Context)this.c, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
            return Unit.INSTANCE;
      }
   }
}
