/*
 * Stateless cancel-form event with one shared INSTANCE, compared by identity.
 */
package app.setup.events;

public final class OnCancelForm extends FormEvent {
    public static final int $stable = 0;
    public static final OnCancelForm INSTANCE = new OnCancelForm();
}
