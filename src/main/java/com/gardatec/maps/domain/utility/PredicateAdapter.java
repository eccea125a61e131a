/*
 * Wraps a function object as a java.util.function.Predicate and uses the integer type to decide
 * how to cast and call it. Types 0, 1 and 2 take the same path, while 3 and 4 each cast to a
 * different function class. Any other value hands the function and argument to a helper. In the
 * numbered cases the function must return a Boolean, because the result is unboxed.
 */
package com.gardatec.maps.domain.utility;

import com.amazonaws.kinesisvideo.signaling.model.Event;
import com.gardatec.dortavio.view.screens.fragments.ViewEventHandler;
import com.gardatec.dortavio.viewmodel.setting_new.SettingOptionMapper;
import dortavio.feature.emergency.data.local.dao.DaoActionFunction;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function or small code block to use as a Java Predicate
 */
public final class PredicateAdapter implements Predicate {
    /**
     * Chooses the branch in test and is fixed at construction.
     */
    public final int type;
    public final Function1 function;

    /**
     * The type must match the runtime class of the function, or test throws ClassCastException.
     */
    public PredicateAdapter(Function1 function, int type) {
        this.function = function;
        this.type = type;
    }

    @Override
    public final boolean test(Object predicate) {
        boolean result;
        switch (type) {
            case 0:
                // A null or non-Boolean result throws here during the cast or the unboxing.
                result = ((Boolean) ((androidx.compose.runtime.snapshots.h) function).invoke(predicate)).booleanValue();

                return result;

            case 1:
                result = ((Boolean) ((androidx.compose.runtime.snapshots.h) function).invoke(predicate)).booleanValue();

                return result;

            case 2:
                result = ((Boolean) ((androidx.compose.runtime.snapshots.h) function).invoke(predicate)).booleanValue();

                return result;

            case 3:
                result = ((Boolean) ((SettingOptionMapper) function).invoke(predicate)).booleanValue();

                return result;

            case 4:
                result = ((Boolean) ((ViewEventHandler) function).invoke(predicate)).booleanValue();

                return result;

            default:
                result = ((Event.Companion) null).d((DaoActionFunction) function, predicate);
                return result;
        }
    }
}
