/*
 * Adapts one of three composable calls to the two-argument function that Compose invokes with a
 * Composer and an Integer. Arguments are stored in generic fields at construction and cast back in
 * invoke according to variant: 0 draws the description text field, 1 the email text field, and
 * anything else the time-picker call. The second constructor always sets variant 2.
 */
package app.onboarding.supportform;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeInvoker implements Function2 {
    /**
     * Selects the branch in invoke; the first constructor takes it from the caller, so it must be
     * 0 or 1 there, because any other value sends String fields into the Shape cast, which throws.
     */
    public final int variant;
    public final boolean enabledBox;
    public final int flags;
    public final Function callbackField;
    /**
     * The three value fields and callbackField change meaning with the variant: label, value,
     * error text and onValueChange for the text fields, or shape, onClick, colors and content for
     * the time picker.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;

    public ComposeInvoker(String label, String value, String errorText, boolean enabled, Function1 onValueChange, int flags, int variant) {
        this.variant = variant;
        this.value1 = label;
        this.value2 = value;
        this.value3 = errorText;
        this.enabledBox = enabled;
        this.callbackField = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                String label = (String) this.value1;
                String value = (String) this.value2;
                String errorText = (String) this.value3;
                Function1 onValueChange = (Function1) (this.callbackField);
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The incoming changed value is only cast to check that it is an Integer; the
                // flags passed on come from the stored flags with the lowest bit set, run through
                // updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DescriptionTextField.DescriptionTextField(label, value, errorText, this.enabledBox, onValueChange, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                String label = (String) this.value1;
                String value = (String) this.value2;
                String errorText = (String) this.value3;
                Function1 onValueChange = (Function1) (this.callbackField);
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                EmailTextField.EmailTextField(label, value, errorText, this.enabledBox, onValueChange, composer, flags);
                return Unit.INSTANCE;
            }
            default:
                Shape shape = (Shape) this.value1;
                Function0 onClick = (Function0) (this.value2);
                TimePickerColors colors = (TimePickerColors) this.value3;
                Function3 content = (Function3) (this.callbackField);
                Composer composer = (Composer) composerObject;
                // Unlike the text-field branches, this one forwards the incoming Integer and the
                // stored flags unchanged to TimePickerKt.u and returns its result.
                int appliedFlagsInt = (Integer) changedObject;
                return TimePickerKt.u(
                        this.enabledBox,
                        shape,
                        onClick,
                        colors,
                        content,
                        this.flags,
                        composer,
                        appliedFlagsInt
                );
        }
    }

    public ComposeInvoker(boolean enabledBox, Shape shape, Function0 onClick, TimePickerColors colors, Function3 content, int flags) {
        this.variant = 2;
        this.enabledBox = enabledBox;
        this.value1 = shape;
        this.value2 = onClick;
        this.value3 = colors;
        this.callbackField = content;
        this.flags = flags;
    }
}
