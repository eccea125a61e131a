/*
 * Shared INSTANCE holds priority 9, like Priority9, but as a separate type.
 */
package app.intro;

public final class Priority9Alt extends PriorityLevel {
   public static final Priority9Alt INSTANCE = new Priority9Alt(9);

   public Priority9Alt(int priority) {
      super(priority);
   }
}
