package event;

public final class ErrorState extends ApiResult{

  /**
   * Stateless marker. INSTANCE is the one shared value to pass around.
   */
  public static final ErrorState INSTANCE = new ErrorState();
}
