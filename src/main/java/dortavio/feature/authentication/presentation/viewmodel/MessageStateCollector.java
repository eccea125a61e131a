/*
 * Collects result states and, when one yields a user with a non-null email, writes that email into
 * the login form state and keeps every other field. A null result from successOrNull or a null
 * email leaves the state unchanged.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dortavio.core.common.network.ResultState;
import dortavio.feature.authentication.domain.model.UserInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.presentation.state.LoginFormViewState;

public final class MessageStateCollector implements FlowCollector {

    final LoginViewModel viewModel;

    public MessageStateCollector(LoginViewModel loginViewModel) {
        viewModel = loginViewModel;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        UserInfo userInfo = (UserInfo) ((ResultState) result).successOrNull();

        if (userInfo != null) {
            String email = userInfo.getEmail();
            if (email != null) {
                MutableStateFlow mutableStateFlow = LoginViewModel.getMutableViewState(viewModel);
                LoginFormViewState viewState;
                // Reading and then calling compareAndSet in a loop means a concurrent write
                // between the read and the write causes a retry, not a lost update. Only the
                // second copy argument, the email, changes.
                do {
                    viewState = (LoginFormViewState) mutableStateFlow.getValue();
                }  while (!mutableStateFlow.compareAndSet(
                        viewState,
                        viewState.copy(viewState.isLoading(), email, viewState.getPassword(), viewState.getEmailError(), viewState.getPasswordError(), viewState.isNotVerified())
                ));
            }
        }
        return Unit.INSTANCE;
    }

}
