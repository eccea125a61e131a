/*
 * Event that carries whether daylight saving is on. It always asks to be tracked by passing true
 * up to TrackableEvent. Equality and hashing depend only on that flag, so any two instances with
 * the same flag are equal and share a hash.
 */
package com.gardatec.dortavio.viewmodel.timezone;

import app.util.Helpers;

public final class OnDayLightSavingChanged extends TrackableEvent{

    private final boolean isDayLightSaving;

    public OnDayLightSavingChanged(boolean isDayLightSaving) {
        super(true);
        this.isDayLightSaving = isDayLightSaving;
    }

    public boolean isDayLightSaving(){ return isDayLightSaving; }

    @Override
    public boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof OnDayLightSavingChanged)) return false;

        OnDayLightSavingChanged that = (OnDayLightSavingChanged) other;

        return isDayLightSaving == that.isDayLightSaving;
    }

    @Override
    public int hashCode(){
        return Boolean.hashCode(isDayLightSaving);
    }

    @Override
    public String toString() {
      // The text is built by Helpers.concatBoolean from the prefix, the suffix and the flag.
      return Helpers.concatBoolean("OnSavingDayLightChanged(isDayLightSaving=", ")", isDayLightSaving);
    }
}
