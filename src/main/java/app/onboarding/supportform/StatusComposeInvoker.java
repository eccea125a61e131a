/*
 * Renders one of four text parts of a form field in the Function2 shape that Compose invokes with
 * a Composer and an Integer, each from the same stored text and flags. The variant picks the call:
 * 0 gives the error text, 1 the required label, 2 the field label, and any other value the
 * placeholder.
 */
package app.onboarding.supportform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusComposeInvoker implements Function2 {
    public final int variant;
    public final int advanceLap;
    public final String text;

    public StatusComposeInvoker(String text, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.advanceLap = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        int flags;
        switch (this.variant) {
            case 0: {
                composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The incoming Integer is unboxed only as a check; each branch passes advanceLap
                // with its lowest bit set, run through updateChangedFlags, and hands the composer
                // before the flags and text.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.advanceLap | 1);
                TextFieldComposablesKt.ErrorTextView(composer, flags, this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.advanceLap | 1);
                TextFieldComposablesKt.RequiredLabel(composer, flags, this.text);
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.advanceLap | 1);
                TextFieldComposablesKt.TextFieldLabel(composer, flags, this.text);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.advanceLap | 1);
                TextFieldComposablesKt.TextFieldPlaceholder(composer, flags, this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
