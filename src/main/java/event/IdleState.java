package event;

public final class IdleState extends Result2{
  /**
   * Stateless marker. INSTANCE is the one shared value to pass around.
   */
  public static final IdleState INSTANCE = new IdleState();
}
