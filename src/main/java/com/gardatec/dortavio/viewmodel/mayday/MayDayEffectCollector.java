/*
 * Branches on the kind of ResultWrapper emitted by the emergency-info flow. A generic error
 * becomes a ShowError effect carrying the error's message, and loading becomes a Loading effect. A
 * success either copies the contact into the MayDay view state or redirects to emergency setup.
 * Each write is a getValue/compareAndSet retry loop on a MutableStateFlow taken from
 * MayDayViewModel. For the view state this matters, because the new value is a copy of the one
 * just read.
 */
package com.gardatec.dortavio.viewmodel.mayday;

import dortavio.core.common.network.ResultWrapper;
import dortavio.feature.emergency.domain.model.EmergencyAllInfo;
import dortavio.feature.emergency.domain.model.EmergencyContact;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import dortavio.core.ui.utils.PhoneNumberFormatter;

/**
 * Maps emergency info results to MayDay view effects, or fills the view state
 * with the emergency contact and starts the timer.
 */
public final class MayDayEffectCollector implements FlowCollector {
    final MayDayViewModel mayDayViewModel;


    @Override
    public final Object emit(Object value, Continuation continuation)
    {
        Object previousState;
        MutableStateFlow stateFlow;
        ResultWrapper result;
        result = (ResultWrapper) value;
        EmergencyContact contact=null;
        // The GenericError case is handled in the final else branch.
        if(!(result instanceof ResultWrapper.GenericError)) {
            if(result instanceof ResultWrapper.Loading) {
                stateFlow=MayDayViewModel.getMutableViewEffect(this.mayDayViewModel);
                do{
                    previousState = stateFlow.getValue();
                }while(!stateFlow.compareAndSet(previousState,new Loading(MayDayViewEffect.Loading.Status.LOADING)));


            }
            else if(result instanceof ResultWrapper.NetworkError) {
                stateFlow=MayDayViewModel.getMutableViewEffect(this.mayDayViewModel);
                // A NetworkError resets the effect to MayDayIdleState rather than showing an error.
                do{
                    previousState = stateFlow.getValue();
                }while(!stateFlow.compareAndSet(previousState,MayDayIdleState.INSTANCE));
            }
            else {
                if(!(result instanceof ResultWrapper.Success)) {

                    // Any other ResultWrapper kind is unexpected and throws.
                    throw new NoWhenBranchMatchedException();

                }
                // Success data may be null; contact then stays null and the setup route is chosen
                // below.
                EmergencyAllInfo data=(EmergencyAllInfo) ((ResultWrapper.Success) result).getData();

                if(data != null) {
                    contact = data.getContact();
                }

                // A contact is usable only if it is present with a non-blank email and a non-blank
                // mobile number. Null data, a missing contact or an email of only spaces all send
                // the user to SETUP_EMERGENCY instead.
                if(contact != null &&!StringsKt.isBlank(contact.getEmail()) && !StringsKt.isBlank(contact.getMobileNumber())) {
                    stateFlow=MayDayViewModel.getMutableViewState(this.mayDayViewModel);
                    // The copy keeps remainingSeconds from the state just read and replaces the
                    // names, email and formatted phone, so the seconds already held are preserved.
                    do{
                        previousState = stateFlow.getValue();
                    }while(!stateFlow.compareAndSet(previousState,((MayDayViewState) previousState).copy(((MayDayViewState) previousState).getRemainingSeconds(),contact.getFirstName(),contact.getLastName(),contact.getEmail(),PhoneNumberFormatter.INSTANCE.formatPhoneNumber(contact.getMobileNumber()))));

                    // Reached only on success with a usable contact, after the view state already
                    // holds it.
                    MayDayViewModel.startTimer(this.mayDayViewModel);

                }
                else {
                    stateFlow=MayDayViewModel.getMutableViewEffect(this.mayDayViewModel);
                    do{
                        previousState = stateFlow.getValue();
                    }while(!stateFlow.compareAndSet(previousState,new NavigateTo(MayDayViewEffect.NavigateTo.Route.SETUP_EMERGENCY)));
                }
            }
        }
        else {
                ResultWrapper.ErrorResponse error;
                String messageString;
                stateFlow=MayDayViewModel.getMutableViewEffect(this.mayDayViewModel);

                do{
                    previousState = stateFlow.getValue();
                    messageString=null;
                    // A GenericError with a null error yields ShowError(null). The message is read
                    // again on every retry of the loop.
                    error =((ResultWrapper.GenericError) result).getError();
                    if(error!=null)
                    {
                         messageString=error.getMessage();
                    }


                }while(!stateFlow.compareAndSet(previousState,new ShowError(messageString)));
        }
        return Unit.INSTANCE;
    }

    public MayDayEffectCollector(MayDayViewModel mayDayViewModel) {
        this.mayDayViewModel = mayDayViewModel;
    }
}
