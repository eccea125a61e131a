/*
 * Holds a UUID, a device connection and an EntityId-typed continuation in final fields, all set
 * once at construction.
 */
package dortavio.core.bt.model;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

import bluetooth.session.EntityId;

import kotlin.coroutines.Continuation;

public final class ConnectContinuation {
  final UUID uuid;

  final BleDeviceConnection connection;

  final Continuation<EntityId> continuation;

  public ConnectContinuation(
      @NotNull UUID uuid,
      @NotNull DortaVioBtDevice connection,
      @NotNull Continuation continuation
  ) {
    this.uuid = uuid;
    // The DortaVioBtDevice argument is stored through its BleDeviceConnection type.
    this.connection = connection;
    this.continuation = continuation;
  }
}
