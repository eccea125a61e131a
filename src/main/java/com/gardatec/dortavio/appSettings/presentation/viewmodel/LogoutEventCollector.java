/*
 * Handles each ResultState passed to it on behalf of a DeleteAccountViewModel. Loading sets the
 * view state to true. Failure sets it to false and posts an error snackbar event. Success asks the
 * view model's auth handler to log out with ACCOUNT_DELETE. Both kinds of state update use
 * compare-and-set retry loops on the view model's MutableStateFlow accessors, and emit returns
 * Unit without suspending.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import dortavio.core.common.network.ResultState;
import dortavio.core.common.network.ResultState.Failure;
import dortavio.core.common.network.ResultState.Loading;
import dortavio.core.common.network.ResultState.Success;

import com.gardatec.dortavio.R;

import dortavio.core.common.model.LogoutType;
import dortavio.core.ui.view.SnackBarType;

import com.gardatec.dortavio.utility.SessionLogoutManager;

import ui.state.ShowSnackBar;
import ui.state.StableMarker;

import com.gardatec.dortavio.appSettings.presentation.model.DeleteAccountViewState;

public final class LogoutEventCollector implements FlowCollector {
	final DeleteAccountViewModel deleteAccountViewModel;

	public LogoutEventCollector(DeleteAccountViewModel deleteAccountViewModel) {
		this.deleteAccountViewModel = deleteAccountViewModel;
	}

	@Override
	public final Object emit(Object o, Continuation continuation) {
		// A value that is not a ResultState fails this cast with ClassCastException.
		ResultState result = (ResultState) o;
		if (result instanceof Failure) {
			// Stop the progress indicator, then show an error snackbar
			MutableStateFlow mutableViewState = DeleteAccountViewModel.getMutableViewState(deleteAccountViewModel);
			Object value;
			// The new state does not depend on the old one, so the loop only retries until a
			// compareAndSet succeeds. The cast and the getClass() call throw if the flow holds
			// another type or null.
			do {
				value = mutableViewState.getValue();
				((DeleteAccountViewState) value).getClass();
			} while (!mutableViewState.compareAndSet(value, new DeleteAccountViewState(false)));
			MutableStateFlow mutableEventState = DeleteAccountViewModel.getMutableEventState(deleteAccountViewModel);
			Object event;
			do {
				// The event flow holds a single value, so this replaces any event not yet consumed
				// instead of queuing it.
				event = mutableEventState.getValue();
				StableMarker marker = (StableMarker) event;
			} while (!mutableEventState.compareAndSet(event, new ShowSnackBar(R.string.delete_account_failed_error, SnackBarType.ERROR)));
		} else if (result instanceof Loading) {
			// The loading state sets the flag to true, the reverse of the Failure branch above.
			MutableStateFlow mutableViewState = DeleteAccountViewModel.getMutableViewState(deleteAccountViewModel);
			Object value;
			do {
				value = mutableViewState.getValue();
				((DeleteAccountViewState) value).getClass();
			} while (!mutableViewState.compareAndSet(value, new DeleteAccountViewState(true)));
		} else if (result instanceof Success) {
			((SessionLogoutManager) DeleteAccountViewModel.getAuthHandler(deleteAccountViewModel)).logout(LogoutType.ACCOUNT_DELETE);
		} else {
			// Reached only by a ResultState subtype other than Failure, Loading and Success.
			throw new NoWhenBranchMatchedException();
		}
		return Unit.INSTANCE;
	}
}
