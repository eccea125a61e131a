/*
 * Serves as one Function2 for ten composable bodies that each use only a label string; caseIndex
 * picks which body runs when invoke receives a Composer and an int of changed flags. Indexes 0 and
 * 1 draw the label as text, 2 and 4 call RequiredLabel, and 6 and 8 call TextFieldLabel. Index 3,
 * 5, 7 and any other value call TextFieldPlaceholder. Every branch asks the composer whether to
 * run, skips the group if not, otherwise draws inside an optional trace section, and returns
 * Unit.INSTANCE.
 */
package app.compose.lambdas;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;

import app.onboarding.supportform.TextFieldComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelSwitchLambda implements Function2 {
  /**
   * Selects the body in invoke. Values 0 to 8 each have their own case, and every other value,
   * negative ones included, falls to default.
   */
  public final int caseIndex;

  public final String label;

  /**
   * Takes label first even though the fields are declared in the other order, so callers pass
   * (label, caseIndex).
   */
  public LabelSwitchLambda(String label, int caseIndex) {
    this.caseIndex = caseIndex;
    this.label = label;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    // Every branch, default included, assigns Unit.INSTANCE before break, so this null start value
    // is never returned.
    Unit unit = null;
    switch (this.caseIndex) {
      case 0:
        Composer composer = (Composer) o;
        // The second argument carries the changed flags, and unlike the cast-only check in the
        // restart lambdas, its value is read here.
        int intValue = ((Integer) o1).intValue();
        // Passes whether the low two bits differ from 2, together with bit 0. Flags 2 give (false,
        // 0), letting the composer skip, while 3 give (true, 1). When shouldExecute returns false,
        // skipToGroupEnd is called and the body is not run.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          composer.skipToGroupEnd();
        } else {
          // Trace start and end sit behind the same check, so a section is opened and closed only
          // while tracing is active, and the two calls always come in pairs.
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(575561549, intValue, -1,
                "com.gardatec.dortavio.onboarding.presentation.views.TopBar.<anonymous> (TopBar.kt:28)");
          }
          // Draws the label at 22 sp in normal weight with ellipsis overflow; the remaining
          // arguments are fixed and do not depend on the label.
          TextKt.Text_Nvy7gAk(this.label, null, 0L, null, TextUnitKt.getSp(22),
              null, FontWeight.Companion.getNormal(), null, 0L, null, null,
              0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1,
              0, null, null, composer, 1597440, 24960,
              241582);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        // Reached on both the skip and the draw paths, so the result does not depend on
        // shouldExecute.
        unit = Unit.INSTANCE;
        break;
      case 1:
        Composer composer2 = (Composer) o;
        int intValue2 = ((Integer) o1).intValue();
        if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
          composer2.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1857661604, intValue2, -1,
                "com.gardatec.dortavio.onboarding.presentation.views.TopBar.<anonymous> (TopBar.kt:59)");
          }
          // Same drawing as case 0, and only the trace section differs, so indexes 0 and 1 look
          // identical on screen.
          TextKt.Text_Nvy7gAk(this.label, null, 0L, null, TextUnitKt.getSp(22),
              null, FontWeight.Companion.getNormal(), null, 0L, null, null,
              0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1,
              0, null, null, composer2, 1597440, 24960,
              241582);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        unit = Unit.INSTANCE;
        break;
      case 2:
        Composer composer3 = (Composer) o;
        int intValue3 = ((Integer) o1).intValue();
        if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
          composer3.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1989799407, intValue3, -1,
                "com.gardatec.dortavio.onboarding.presentation.views.supportform.DescriptionTextField.<anonymous> (DescriptionTextField.kt:26)");
          }
          // Unlike cases 0 and 1, passes the composer first and the label last, with 0 as the
          // changed flags.
          TextFieldComposablesKt.RequiredLabel(composer3, 0, this.label);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        unit = Unit.INSTANCE;
        break;
      case 3:
        Composer composer4 = (Composer) o;
        int intValue4 = ((Integer) o1).intValue();
        if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
          composer4.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-50875698, intValue4, -1,
                "com.gardatec.dortavio.onboarding.presentation.views.supportform.DescriptionTextField.<anonymous> (DescriptionTextField.kt:29)");
          }
          // Cases 3, 5, 7 and default all render TextFieldPlaceholder with the label.
          TextFieldComposablesKt.TextFieldPlaceholder(composer4, 0, this.label);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        unit = Unit.INSTANCE;
        break;
      case 4:
        Composer composer5 = (Composer) o;
        int intValue5 = ((Integer) o1).intValue();
        if (!composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
          composer5.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1240774417, intValue5, -1,
                "com.gardatec.dortavio.onboarding.presentation.views.supportform.EmailTextField.<anonymous> (EmailTextField.kt:28)");
          }
          // Same call as case 2, under a different trace section.
          TextFieldComposablesKt.RequiredLabel(composer5, 0, this.label);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        unit = Unit.INSTANCE;
        break;
      case 5:
        Composer composer6 = (Composer) o;
        int intValue6 = ((Integer) o1).intValue();
        if (!composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
          composer6.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2017076302, intValue6, -1,
                "com.gardatec.dortavio.onboarding.presentation.views.supportform.EmailTextField.<anonymous> (EmailTextField.kt:31)");
          }
          TextFieldComposablesKt.TextFieldPlaceholder(composer6, 0, this.label);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        unit = Unit.INSTANCE;
        break;
      case 6:
        Composer composer7 = (Composer) o;
        int intValue7 = ((Integer) o1).intValue();
        if (!composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
          composer7.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(165129931, intValue7, -1,
                "com.gardatec.dortavio.onboarding.presentation.views.supportform.InputTextField.<anonymous> (InputTextField.kt:27)");
          }
          // TextFieldLabel is reached only from cases 6 and 8.
          TextFieldComposablesKt.TextFieldLabel(composer7, 0, this.label);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        unit = Unit.INSTANCE;
        break;
      case 7:
        Composer composer8 = (Composer) o;
        int intValue8 = ((Integer) o1).intValue();
        if (!composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
          composer8.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-871986646, intValue8, -1,
                "com.gardatec.dortavio.onboarding.presentation.views.supportform.InputTextField.<anonymous> (InputTextField.kt:30)");
          }
          TextFieldComposablesKt.TextFieldPlaceholder(composer8, 0, this.label);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        unit = Unit.INSTANCE;
        break;
      case 8:
        Composer composer9 = (Composer) o;
        int intValue9 = ((Integer) o1).intValue();
        if (!composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
          composer9.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1078862481, intValue9, -1,
                "com.gardatec.dortavio.onboarding.presentation.views.supportform.UserNameField.<anonymous> (UserNameField.kt:26)");
          }
          TextFieldComposablesKt.TextFieldLabel(composer9, 0, this.label);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        unit = Unit.INSTANCE;
        break;
      // Covers every caseIndex outside 0 to 8, so an out-of-range index still renders a
      // placeholder instead of failing.
      default:
        Composer composer10 = (Composer) o;
        int intValue10 = ((Integer) o1).intValue();
        if (!composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
          composer10.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(95869104, intValue10, -1,
                "com.gardatec.dortavio.onboarding.presentation.views.supportform.UserNameField.<anonymous> (UserNameField.kt:29)");
          }
          TextFieldComposablesKt.TextFieldPlaceholder(composer10, 0, this.label);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        unit = Unit.INSTANCE;
        break;
    }
    return unit;
  }
}
