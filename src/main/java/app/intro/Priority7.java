/*
 * Shared INSTANCE is a PriorityLevel whose getPriority returns 7.
 */
package app.intro;

public final class Priority7 extends PriorityLevel {
   public static final Priority7 INSTANCE = new Priority7(7);

   public Priority7(int priority) {
      super(priority);
   }
}
