/*
 * Shared INSTANCE is a PriorityLevel whose getPriority returns 10.
 */
package app.intro;

public final class Priority10 extends PriorityLevel {
   public static final Priority10 INSTANCE = new Priority10(10);

   public Priority10(int priority) {
      super(priority);
   }
}
