/*
 * Holds no state; the class has only an empty no-argument constructor.
 */
package dortavio.core.bt.model;

public final class AccountViewEvents {

	public AccountViewEvents() {

	}
}
