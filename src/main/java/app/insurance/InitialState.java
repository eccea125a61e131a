package app.insurance;

public final class InitialState extends ContactChange {
   /**
    * Shared instance; this class declares no fields of its own.
    */
   public static final InitialState INSTANCE = new InitialState();
}
