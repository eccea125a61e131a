/*
 * Contract for objects that can give a string form of themselves for saving.
 */
package app.mapui.data;

public interface Saveable {
    String getValueForSave();
}
