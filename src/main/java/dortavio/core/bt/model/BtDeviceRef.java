/*
 * Wraps one DortaVioBtDevice in a final field, set once at construction.
 */
package dortavio.core.bt.model;

import org.jetbrains.annotations.NotNull;

public final class BtDeviceRef {
  final DortaVioBtDevice device;

  public BtDeviceRef(@NotNull DortaVioBtDevice device) {
    this.device = device;
  }
}
