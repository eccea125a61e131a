/*
 * Forwards two kinds of values into one coroutine producer channel: toggle states as Booleans, and
 * Firebase token lookups as Strings or null. A successful lookup with a non-null token first
 * writes it to AppSession.pref under "firebaseToken", then offers the stored value. A failed
 * lookup offers null. A successful lookup whose result is null offers nothing. Because offer never
 * suspends, both callbacks may run on any thread that delivers them.
 */
package com.gardatec.dortavio.auto;

import android.content.SharedPreferences;

import com.gardatec.dortavio.AppSession;
import com.gardatec.dortavio.utility.ToggleCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Feeds both toggle changes and token lookups into one producer scope. offer hands over each value
 * without suspending.
 */
public final class FirebaseTokenCallback implements ToggleCallback, OnCompleteListener<String> {

    /**
     * The same scope receives both Boolean and String-or-null values, so whoever reads it sees the
     * two kinds interleaved in arrival order.
     */
    public final ProducerScope producerScope;

    public FirebaseTokenCallback(ProducerScope scope) {
        this.producerScope = scope;
    }

    @Override
    public void onStateChanged(boolean isEnabled) {
        producerScope.offer(isEnabled);
    }

    @Override
    public void onComplete(Task<String> task) {
        SendChannel channel = producerScope;
        if (task.isSuccessful()) {
            final String token = task.getResult();

            // A successful task with a null result falls through without offering anything, so the
            // collector gets no value for that lookup.
            if (token != null) {
                SharedPreferences pref = AppSession.pref;
                if (pref != null) {
                    SharedPreferences.Editor editor = pref.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updated = editor.putString("firebaseToken", token);
                        if (updated != null) {
                            updated.apply();
                        }
                    }
                }
                // Send the token as it is now stored in the preferences.
                SharedPreferences current = AppSession.pref;
                // apply() updates the in-memory preferences at once, so the read-back returns the
                // new token. If AppSession.pref is null, no write happens and null is offered
                // instead.
                channel.offer(current != null ? current.getString("firebaseToken", "") : null);
            }

        } else {
            task.getException();
            // Failure is signalled as null, the same value sent when preferences are unavailable,
            // so the collector cannot tell the two cases apart.
            channel.offer(null);
        }
    }
}
