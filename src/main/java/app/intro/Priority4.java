/*
 * Shared INSTANCE is a PriorityLevel whose getPriority returns 4.
 */
package app.intro;

public final class Priority4 extends PriorityLevel {
   public static final Priority4 INSTANCE = new Priority4(4);

   public Priority4(int priority) {
      super(priority);
   }
}
