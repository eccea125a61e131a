package dortavio.core.bt.model;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import bluetooth.session.ConnectionCallback;

/**
 * One-shot callback that resumes the waiting coroutine with Unit once the MTU is set or refused, so the
 * waiter cannot tell which happened.
 */
public final class MtuResumeCallback extends ConnectionCallback {
	final BleDeviceConnection device;
	final Continuation<Unit> continuation;

	public MtuResumeCallback(
			@NotNull BleDeviceConnection device,
			@NotNull Continuation continuation
	) {
		this.device = device;
		this.continuation = continuation;
	}

	@Override
	public final void onMtuSet() {
		// Unregistered before resuming; a SafeContinuation resumed twice throws
		// IllegalStateException.
		device.removeConnectionCallback(this);
		continuation.resumeWith(Unit.INSTANCE);
	}

	@Override
	public final void onMtuFailed() {
		// Same order as onMtuSet: unregister, then resume.
		device.removeConnectionCallback(this);
		continuation.resumeWith(Unit.INSTANCE);
	}
}
