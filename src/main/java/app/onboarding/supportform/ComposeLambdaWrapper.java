/*
 * Adapts three composable calls to the Function2 form that Compose invokes with a Composer and an
 * Integer. Four generic fields and the int advanceLap are stored unchanged at construction and
 * cast back in invoke according to variant: 0 calls InputTextField, 1 calls UserNameField, and any
 * other value forwards to ComposableLambdaImpl.j.
 */
package app.onboarding.supportform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final int advanceLap;
    public final int variant;

    public ComposeLambdaWrapper(Object value1, Object value2, Object value3, Object value4, int advanceLap, int type) {
        this.variant = type;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.advanceLap = advanceLap;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                String nameValue = (String) this.value1;
                String emailValue = (String) this.value2;
                String messageValue = (String) this.value3;
                Function1 callback = (Function1) (this.value4);
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // For both text-field variants the incoming changed value is only cast for its
                // type; the flags used come from advanceLap with the lowest bit set, run through
                // updateChangedFlags.
                int changedMask = RecomposeScopeImplKt.updateChangedFlags(this.advanceLap | 1);
                InputTextField.InputTextField(nameValue, emailValue, messageValue, callback, composer, changedMask);
                return Unit.INSTANCE;
            }
            case 1: {
                String textVal1 = (String) this.value1;
                String textVal2 = (String) this.value2;
                String textVal3 = (String) this.value3;
                Function1 callback = (Function1) (this.value4);
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedMask = RecomposeScopeImplKt.updateChangedFlags(this.advanceLap | 1);
                UserNameFieldKt.UserNameField(textVal1, textVal2, textVal3, callback, composer, changedMask);
                return Unit.INSTANCE;
            }
            default:
                // Here value1 must hold a ComposableLambdaImpl; values two to four, advanceLap and
                // the incoming int go to j unchanged, and its result is returned.
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.value1;
                Composer composer = (Composer) composerObject;
                int flagsInt = (Integer) changedObject;
                return ComposableLambdaImpl.j(composableLambda, this.value2, this.value3, this.value4, this.advanceLap, composer, flagsInt);
        }
    }
}
