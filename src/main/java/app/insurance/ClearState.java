package app.insurance;

public final class ClearState extends AccountLoader {
   /**
    * Shared instance; this class declares no fields of its own.
    */
   public static final ClearState INSTANCE = new ClearState();
}
