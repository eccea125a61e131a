/*
 * Shared INSTANCE is a PriorityLevel whose getPriority returns 2.
 */
package app.intro;

public final class Priority2 extends PriorityLevel {
   public static final Priority2 INSTANCE = new Priority2(2);

   public Priority2(int priority) {
      super(priority);
   }
}
