/*
 * Turns the service-discovery outcome into a coroutine resumption: found resumes the waiter with
 * Unit, not found resumes it with a failure.
 */
package dortavio.core.bt.model;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.error2.ServicesDiscoverError;
import bluetooth.session.ConnectionCallback;

public final class ResumeOnCompleteCallback extends ConnectionCallback {
	final DortaVioBtDevice device;
	final Continuation<Unit> continuation;

	public ResumeOnCompleteCallback(
			@NotNull DortaVioBtDevice device,
			@NotNull Continuation continuation
	) {
		this.device = device;
		this.continuation = continuation;
	}

	@Override
	public final void onServicesFound() {
		// The callback is removed before resuming so it acts once; a second resumeWith on the same
		// continuation would throw.
		device.removeConnectionCallback(this);
		continuation.resumeWith(Unit.INSTANCE);
	}

	@Override
	public final void onServicesNotFound() {
		device.removeConnectionCallback(this);
		// The waiting coroutine resumes by throwing ServicesDiscoverError.
		continuation.resumeWith(ResultKt.createFailure(new ServicesDiscoverError()));
	}
}
