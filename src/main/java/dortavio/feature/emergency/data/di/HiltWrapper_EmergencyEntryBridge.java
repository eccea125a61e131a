/*
 * Dagger module whose only effect is to include EmergencyEntryBridge's bindings.
 */
package dortavio.feature.emergency.data.di;

@dagger.Module(includes = EmergencyEntryBridge.class)
public final class HiltWrapper_EmergencyEntryBridge {
}
