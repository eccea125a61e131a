package app.mapui.geometry;

public final class LoadingRouteState extends RouteEvent {
   /**
    * Shared instance; this class declares no fields of its own.
    */
   public static final LoadingRouteState INSTANCE = new LoadingRouteState();
}
