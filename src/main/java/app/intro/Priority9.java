/*
 * Shared INSTANCE is a PriorityLevel whose getPriority returns 9.
 */
package app.intro;

public final class Priority9 extends PriorityLevel {
   public static final Priority9 INSTANCE = new Priority9(9);

   public Priority9(int priority) {
      super(priority);
   }
}
