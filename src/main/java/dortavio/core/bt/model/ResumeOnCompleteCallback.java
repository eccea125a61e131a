package dortavio.core.bt.model;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.error2.ServicesDiscoverError;
import bluetooth.session.ConnectionCallback;

/**
 * One-shot callback that turns success or failure into the result of a suspended call.
 */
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
		// Unregistered before resuming, since resuming a SafeContinuation twice throws
		// IllegalStateException.
		device.removeConnectionCallback(this);
		Continuation<Unit> pending = continuation;
		Result.Companion companion = Result.Companion;
		pending.resumeWith(Unit.INSTANCE);
	}

	@Override
	public final void onServicesNotFound() {
		device.removeConnectionCallback(this);
		Continuation pending = continuation;
		Result.Companion companion = Result.Companion;
		// The waiting coroutine gets ServicesDiscoverError thrown at its suspension point instead
		// of returning.
		pending.resumeWith(ResultKt.createFailure((Throwable) (new ServicesDiscoverError())));
	}
}
