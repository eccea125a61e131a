package app.mapui.geometry;

public final class IdleRouteState extends RouteEvent {
   /**
    * Shared instance; this class declares no fields of its own.
    */
   public static final IdleRouteState INSTANCE = new IdleRouteState();
}
