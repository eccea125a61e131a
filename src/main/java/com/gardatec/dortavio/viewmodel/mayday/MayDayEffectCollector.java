package com.gardatec.dortavio.viewmodel.mayday;

import app.mayday.EmergencyAllInfo;
import app.mayday.EmergencyContact;

import event.ApiResult;
import event.ApiSuccess;
import event.ErrorResponse;
import event.ErrorState;
import event.GenericError;
import event.LoadingState;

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
        MutableStateFlow fl;
        ApiResult result;
        result = (ApiResult) value;
        EmergencyContact contact=null;
        // GenericError is tested before the other result kinds; its handling is the final else.
        if(!(result instanceof GenericError)) {
            if(result instanceof LoadingState) {
                fl=MayDayViewModel.getMutableViewEffect(this.mayDayViewModel);
                // Retry until compareAndSet succeeds against the value just read, as
                // MutableStateFlow.update does.
                do{
                    previousState = fl.getValue();
                }while(!fl.compareAndSet(previousState,new Loading(MayDayViewEffect$Loading$Status.LOADING)));


            }
            else if(result instanceof ErrorState) {
                fl=MayDayViewModel.getMutableViewEffect(this.mayDayViewModel);
                // An ErrorState resets the effect to MayDayIdleState rather than showing an error.
                do{
                    previousState = fl.getValue();
                }while(!fl.compareAndSet(previousState,MayDayIdleState.INSTANCE));
            }
            else {
                if(!(result instanceof ApiSuccess)) {

                    // Any other ApiResult kind is unexpected and throws.
                    throw new NoWhenBranchMatchedException();

                }
                EmergencyAllInfo data=(EmergencyAllInfo) ((ApiSuccess) result).getData();

                // Null data leaves contact null, which leads to emergency setup below.
                if(data != null) {
                    contact = data.getContact();
                }

                // Needs both a non-blank email and mobile number; otherwise the user is sent to
                // emergency setup.
                if(contact != null &&!StringsKt.isBlank(contact.getEmail()) && !StringsKt.isBlank(contact.getMobileNumber())) {
                    fl=MayDayViewModel.getMutableViewState(this.mayDayViewModel);
                    do{
                        previousState = fl.getValue();
                    }while(!fl.compareAndSet(previousState,MayDayViewState.copy( ((MayDayViewState) previousState),0,contact.getFirstName(),contact.getLastName(),contact.getEmail(),PhoneNumberFormatter.formatPhoneNumber(contact.getMobileNumber()),1)));

                    // The timer starts only after the state holds the contact.
                    MayDayViewModel.startTimer(this.mayDayViewModel);

                }
                else {
                    fl=MayDayViewModel.getMutableViewEffect(this.mayDayViewModel);
                    do{
                        previousState = fl.getValue();
                    }while(!fl.compareAndSet(previousState,new NavigateTo(MayDayViewEffect$NavigateTo$Route.SETUP_EMERGENCY)));
                }
            }
        }
        else {
                ErrorResponse error;
                String messageString;
                fl=MayDayViewModel.getMutableViewEffect(this.mayDayViewModel);

                do{
                    previousState = fl.getValue();
                    messageString=null;
                    // A null error yields ShowError with a null message.
                    error =((GenericError) result).getError();
                    if(error!=null)
                    {
                         messageString=error.getMessage();
                    }


                }while(!fl.compareAndSet(previousState,new ShowError(messageString)));
        }
        return Unit.INSTANCE;
    }

    public MayDayEffectCollector(MayDayViewModel mayDayViewModel) {
        this.mayDayViewModel = mayDayViewModel;
    }
}
