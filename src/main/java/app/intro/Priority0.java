/*
 * Shared INSTANCE is a PriorityLevel whose getPriority returns 0.
 */
package app.intro;

public final class Priority0 extends PriorityLevel {
   public static final Priority0 INSTANCE = new Priority0(0);

   public Priority0(int priority) {
      super(priority);
   }
}
