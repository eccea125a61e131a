package event;

public final class LoadingState extends ApiResult {
  /**
   * Stateless marker. INSTANCE is the one shared value to pass around.
   */
  public static final LoadingState INSTANCE = new LoadingState();
}
