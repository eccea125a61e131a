package dortavio.feature.authentication.presentation.viewmodel;

import auth.UserInfo;
import event.RouteResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.presentation.state.LoginFormViewState;

/**
 * Copies the signed-in user's email into the login form state when a route result carries one.
 */
public final class MessageStateCollector implements FlowCollector {

    final LoginViewModel viewModel;

    public MessageStateCollector(LoginViewModel loginViewModel) {
        viewModel = loginViewModel;
    }

    @Override
    public final Object emit(Object result, Continuation p) {
        UserInfo userInfo = (UserInfo) ((RouteResult) result).getOrNull();

        // A failed result, a missing user or a null email leaves the form state unchanged.
        if (userInfo != null) {
            String email = userInfo.getEmail();
            if (email != null) {
                MutableStateFlow mutableStateFlow = LoginViewModel.getMutableViewState(viewModel);
                LoginFormViewState viewState;
                // Retries until compareAndSet wins, so a concurrent update is not overwritten.
                do {
                    viewState = (LoginFormViewState) mutableStateFlow.getValue();
                }  while (!mutableStateFlow.compareAndSet(
                        viewState,
                        LoginFormViewState.copy$default(viewState, false, email, null, null, null, false, 61)
                ));
            }
        }
        return Unit.INSTANCE;
    }

}
