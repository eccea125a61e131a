/*
 * Empty interface: it declares no methods or constants for implementers.
 */
package dortavio.core.bt.usecase;

public interface BleSettingsSource {
}
