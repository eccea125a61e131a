/*
 * Defers a predicate test on one GATT characteristic; invoke applies the stored Function1 to it
 * and returns a Boolean.
 */
package dortavio.core.bt.model;

import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CharacteristicPredicate implements Function0 {
	public final int mode;
	public final Function1 predicate;
	public final BluetoothGattCharacteristic characteristic;

	public CharacteristicPredicate(Function1 predicate, BluetoothGattCharacteristic characteristic, int mode) {
		this.mode = mode;
		this.predicate = predicate;
		this.characteristic = characteristic;
	}

	@Override
	public final Object invoke() {
		// Every mode reaches the same call, so mode does not change the result.
		switch(mode) {
			case 0:
				return (Boolean)predicate.invoke(characteristic);
		}
		return (Boolean)predicate.invoke(characteristic);
	}
}
