/*
 * Holds a BtCommandModel, a device connection and a cancellable Unit continuation in final fields,
 * all set once at construction.
 */
package dortavio.core.bt.model;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class ModelOperationContinuation {
  final BtCommandModel model;

  final BleDeviceConnection connection;

  final CancellableContinuation<Unit> continuation;

  public ModelOperationContinuation(
      @NotNull BtCommandModel model,
      @NotNull DortaVioBtDevice connection,
      @NotNull CancellableContinuation continuation
  ) {
    this.model = model;
    this.connection = connection;
    // The raw CancellableContinuation parameter is stored unchecked as
    // CancellableContinuation<Unit>.
    this.continuation = continuation;
  }
}
