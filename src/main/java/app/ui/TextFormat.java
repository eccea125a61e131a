/*
 * Exposes one shared StyleCompanion as Companion and holds no other state.
 */
package app.ui;

public abstract class TextFormat {
   public static final StyleCompanion Companion = new StyleCompanion();

}
