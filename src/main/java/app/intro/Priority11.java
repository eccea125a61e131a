/*
 * Shared INSTANCE is a PriorityLevel whose getPriority returns 11.
 */
package app.intro;

public final class Priority11 extends PriorityLevel {
   public static final Priority11 INSTANCE = new Priority11(11);

   public Priority11(int priority) {
      super(priority);
   }
}
