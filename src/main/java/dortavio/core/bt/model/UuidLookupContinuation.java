/*
 * Holds a UUID, a device connection and an Object-typed continuation in final fields, set once at
 * construction.
 */
package dortavio.core.bt.model;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public final class UuidLookupContinuation {
  final UUID uuid;

  /**
   * Assigned from a DortaVioBtDevice argument.
   */
  final BleDeviceConnection connection;

  final Continuation<Object> continuation;

  public UuidLookupContinuation(
      @NotNull UUID uuid,
      @NotNull DortaVioBtDevice connection,
      @NotNull Continuation continuation
  ) {
    this.uuid = uuid;
    this.connection = connection;
    this.continuation = continuation;
  }
}
